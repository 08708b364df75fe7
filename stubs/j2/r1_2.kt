// Minified name of androidx.compose.ui.graphics.Color (a value class, so Kotlin): the box holds the
// real Color; Java passes a color as its packed long.
package j2

import androidx.compose.ui.graphics.Color

class r1_2 private constructor(private val color: Color) {
    /** unbox-impl */
    fun x(): Long = color.value.toLong()

    override fun equals(other: Any?): Boolean = other is r1_2 && other.color == color

    override fun hashCode(): Int = color.hashCode()

    override fun toString(): String = color.toString()

    /** Color.Companion: the getters the code uses, named in the order of their real names. */
    class a_2 internal constructor() {
        /** getBlack */
        fun a(): Long = Color.Black.value.toLong()

        /** getTransparent */
        fun f(): Long = Color.Transparent.value.toLong()

        /** getUnspecified */
        fun g(): Long = Color.Unspecified.value.toLong()

        /** getWhite */
        fun h(): Long = Color.White.value.toLong()

        /** getYellow */
        fun i(): Long = Color.Yellow.value.toLong()
    }

    companion object {
        /** Color.Companion */
        @JvmField
        val b = a_2()

        /** The real Color of a packed value. */
        @JvmStatic
        fun real(value: Long): Color = Color(value.toULong())

        /** box-impl */
        @JvmStatic
        fun j(value: Long): r1_2 = r1_2(real(value))

        /** copy(alpha, red, green, blue) with its $default mask (bits 0-3). */
        @JvmStatic
        fun n(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = real(value)
            return c.copy(
                alpha = if (mask and 1 != 0) c.alpha else alpha,
                red = if (mask and 2 != 0) c.red else red,
                green = if (mask and 4 != 0) c.green else green,
                blue = if (mask and 8 != 0) c.blue else blue,
            ).value.toLong()
        }

        /** equals-impl0 */
        @JvmStatic
        fun p(a: Long, b: Long): Boolean = real(a) == real(b)

        /** hashCode-impl */
        @JvmStatic
        fun v(value: Long): Int = real(value).hashCode()

        /** toString-impl */
        @JvmStatic
        fun w(value: Long): String = real(value).toString()
    }
}
