package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The [light] colour in the light theme, the [dark] one in the dark theme. */
@Composable
fun themedColor(light: Color, dark: Color): Color = if (jm.a_2.a.isDark(currentComposer)) dark else light
