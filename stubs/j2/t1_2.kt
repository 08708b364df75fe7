// Minified name of androidx.compose.ui.graphics.ColorKt: hands on to the real one; colors are packed longs.
package j2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

object t1_2 {
    /** Color(argb int) */
    @JvmStatic
    fun b(color: Int): Long = Color(color).value.toLong()

    /** Color(argb long) */
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    /** compositeOver(foreground, background) */
    @JvmStatic
    fun g(foreground: Long, background: Long): Long =
        r1_2.real(foreground).compositeOver(r1_2.real(background)).value.toLong()

    /** toArgb */
    @JvmStatic
    fun j(color: Long): Int = r1_2.real(color).toArgb()
}
