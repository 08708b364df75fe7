// Minified name of androidx.compose.ui.graphics.SolidColor: a Brush box (h1_2) holding the real one.
package j2

import androidx.compose.ui.graphics.SolidColor

class q3_2(color: Long, marker: Any?) : h1_2(SolidColor(r1_2.real(color)))
