// Minified name of androidx.compose.foundation.lazy.grid.GridItemSpan (a value class): the box holds the packed value.
package c0

import androidx.compose.foundation.lazy.grid.GridItemSpan

class c_2 private constructor(
    /** The packed GridItemSpan value. */
    val packedValue: Long,
) {
    /** The real GridItemSpan (boxed). */
    fun span(): Any = GridItemSpan::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
        .invoke(null, packedValue)!!

    override fun equals(other: Any?): Boolean = other is c_2 && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        /** box-impl */
        @JvmStatic fun a(packedValue: Long): c_2 = c_2(packedValue)
    }
}
