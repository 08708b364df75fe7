// Minified name of androidx.compose.material3.SwitchKt (Switch): hands on to the real one.
package a1

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults

object xe_2 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    @JvmStatic
    fun c(
        checked: Boolean, onCheckedChange: Any?, modifier: Any?, thumbContent: Any?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange?.let { fn1<Boolean>(it) },
            modifier = modifier(modifier),
            thumbContent = if (defaults.dflt(3)) null else content2(thumbContent),
            enabled = if (defaults.dflt(4)) true else enabled,
            colors = if (defaults.dflt(5)) SwitchDefaults.colors() else colors as androidx.compose.material3.SwitchColors,
            interactionSource = if (defaults.dflt(6)) null else interactionSource(interactionSource),
        )
    }
}
