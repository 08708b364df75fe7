// Minified name of androidx.compose.ui.unit.IntOffset (a value class, so Kotlin): Java passes it as
// its packed long; the box holds the real IntOffset.
package x3

import androidx.compose.ui.unit.IntOffset

class n_2 private constructor(val offset: IntOffset) {
    /** unbox-impl */
    fun r(): Long = G2Values.unboxLong(offset)

    override fun equals(other: Any?): Boolean = other is n_2 && other.offset == offset

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = offset.toString()

    companion object {
        /** box-impl */
        @JvmStatic
        fun c(packed: Long): n_2 = n_2(G2Values.boxLong(IntOffset::class.java, packed) as IntOffset)

        /** constructor-impl */
        @JvmStatic
        fun f(packed: Long): Long = c(packed).r()
    }
}
