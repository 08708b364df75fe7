package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components2.BlueTermiusButton

/** The welcome forms' main (blue) button: [BlueTermiusButton], enabled by [isEnabled]. */
@Composable
fun RoBoxTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = BlueTermiusButton(onClick = onClick, modifier = modifier, enabled = isEnabled, content = content)
