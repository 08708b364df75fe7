// Minified name of androidx.compose.ui.graphics.AndroidPath_androidKt: hands on to the real one.
package j2

import androidx.compose.ui.graphics.Path

object u0_2 {
    /** Path() */
    @JvmStatic
    fun a(): u2_2 = u2_2(Path())
}
