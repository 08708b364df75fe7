// Minified name of androidx.compose.ui.graphics.AndroidPathMeasure_androidKt: hands on to the real one.
package j2

import androidx.compose.ui.graphics.PathMeasure

object t0_2 {
    /** PathMeasure() */
    @JvmStatic
    fun a(): x2_2 = x2_2(PathMeasure())
}
