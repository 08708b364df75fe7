/*
 * A Material 3 Switch that hands checked, the change callback, enabled and modifier straight
 * through, with its other parameters at their defaults.
 */
@file:JvmName("SettingSwitchKt")

package controls

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The on/off switch of a settings row. */
@Composable
fun SettingSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)
}
