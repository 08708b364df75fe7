// Decompiler's name (in package unit) of androidx.compose.ui.unit.IntSize: its boxed form, holding the packed value.
package unit

import androidx.compose.ui.unit.IntSize

class PackedIntSize private constructor(private val value: Long) {
    fun packedValue(): Long = value

    override fun equals(other: Any?): Boolean = other is PackedIntSize && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = real(value).toString()

    class Companion internal constructor() {
        /** IntSize.Zero, packed */
        fun zero(): Long = of(IntSize.Zero).value
    }

    companion object Boxes {
        @JvmField val COMPANION = Companion()

        @JvmStatic fun box(packed: Long): PackedIntSize = PackedIntSize(packed)

        @JvmStatic fun of(size: IntSize): PackedIntSize =
            PackedIntSize((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))

        @JvmStatic fun real(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
    }
}
