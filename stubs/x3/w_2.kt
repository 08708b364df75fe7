// Minified name of androidx.compose.ui.unit.TextUnitKt: hands on to the real one; text units are packed longs.
package x3

import androidx.compose.ui.unit.sp

object w_2 {
    /** getSp(Double) */
    @JvmStatic
    fun d(value: Double): Long = G2Values.unboxLong(value.sp)

    /** getSp(Int) */
    @JvmStatic
    fun f(value: Int): Long = G2Values.unboxLong(value.sp)
}
