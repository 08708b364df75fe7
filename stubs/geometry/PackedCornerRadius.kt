// Decompiler's name (in package geometry) of androidx.compose.ui.geometry.CornerRadius's packed form.
package geometry

import androidx.compose.ui.geometry.CornerRadius

object PackedCornerRadius {
    /** CornerRadius(packed) */
    @JvmStatic fun create(packed: Long): Long = pack(real(packed))

    @JvmStatic fun real(packed: Long): CornerRadius =
        CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun pack(r: CornerRadius): Long =
        (r.x.toRawBits().toLong() shl 32) or (r.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
