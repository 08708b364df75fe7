// Minified name of androidx.compose.ui.geometry.Offset (a value class, so Kotlin): Java passes it as
// its packed long; the box holds the real Offset.
package i2

import androidx.compose.ui.geometry.Offset
import x3.G2Values

class e_2 private constructor(val offset: Offset) {
    /** unbox-impl */
    fun t(): Long = G2Values.unboxLong(offset)

    override fun equals(other: Any?): Boolean = other is e_2 && other.offset == offset

    override fun hashCode(): Int = offset.hashCode()

    companion object {
        @JvmStatic
        fun of(offset: Offset): e_2 = e_2(offset)

        /** constructor-impl */
        @JvmStatic
        fun e(packed: Long): Long = G2Values.unboxLong(G2Values.boxLong(Offset::class.java, packed))
    }
}
