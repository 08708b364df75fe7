// Decompiler's name (in package geometry) of androidx.compose.ui.geometry.Offset: its boxed form, holding the packed value.
package geometry

import androidx.compose.ui.geometry.Offset

class PackedOffset private constructor(private val value: Long) {
    fun packedValue(): Long = value

    override fun equals(other: Any?): Boolean = other is PackedOffset && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = real(value).toString()

    class Companion internal constructor() {
        /** Offset.Zero, packed */
        fun zero(): Long = pack(Offset.Zero)
    }

    companion object Boxes {
        @JvmField val COMPANION = Companion()

        @JvmStatic fun box(packed: Long): PackedOffset = PackedOffset(packed)

        /** Offset(packed) */
        @JvmStatic fun create(packed: Long): Long = pack(real(packed))

        /** Offset minus Offset */
        @JvmStatic fun minus(a: Long, b: Long): Long = pack(real(a) - real(b))

        @JvmStatic fun real(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic fun pack(o: Offset): Long =
            (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
