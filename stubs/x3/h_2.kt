// Minified name of androidx.compose.ui.unit.Dp (a value class, so Kotlin): the box holds the real Dp.
package x3

import androidx.compose.ui.unit.Dp

class h_2 private constructor(private val dp: Dp) {
    /** unbox-impl */
    fun r(): Float = dp.value

    override fun equals(other: Any?): Boolean = other is h_2 && other.dp == dp

    override fun hashCode(): Int = dp.hashCode()

    override fun toString(): String = dp.toString()

    companion object {
        /** box-impl */
        @JvmStatic
        fun h(value: Float): h_2 = h_2(Dp(value))

        /** compareTo(a, b) */
        @JvmStatic
        fun l(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

        /** constructor-impl */
        @JvmStatic
        fun m(value: Float): Float = Dp(value).value

        /** equals-impl0 */
        @JvmStatic
        fun o(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

        /** hashCode-impl */
        @JvmStatic
        fun p(value: Float): Int = Dp(value).hashCode()

        /** toString-impl */
        @JvmStatic
        fun q(value: Float): String = Dp(value).toString()
    }
}
