// Readable name of androidx.compose.ui.graphics.toArgb for a packed Color value: hands on to it.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The packed Color value as an ARGB colour int. */
fun Long.toColor(): Int = Color(toULong()).toArgb()
