// Minified name of androidx.compose.material3.adaptive.PostureKt: hands on to the real one.
package b1

import androidx.compose.material3.adaptive.allVerticalHingeBounds
import androidx.compose.material3.adaptive.occludingVerticalHingeBounds
import androidx.compose.material3.adaptive.separatingVerticalHingeBounds
import androidx.compose.ui.geometry.Rect

object g_2 {
    /** getAllVerticalHingeBounds */
    @JvmStatic
    fun a(posture: f_2): List<Rect> = posture.posture.allVerticalHingeBounds

    /** getOccludingVerticalHingeBounds */
    @JvmStatic
    fun b(posture: f_2): List<Rect> = posture.posture.occludingVerticalHingeBounds

    /** getSeparatingVerticalHingeBounds */
    @JvmStatic
    fun c(posture: f_2): List<Rect> = posture.posture.separatingVerticalHingeBounds
}
