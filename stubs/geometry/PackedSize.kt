// Decompiler's name (in package geometry) of androidx.compose.ui.geometry.Size's packed form.
package geometry

import androidx.compose.ui.geometry.Size

object PackedSize {
    /** Size(packed) */
    @JvmStatic fun create(packed: Long): Long = pack(real(packed))

    @JvmStatic fun real(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun pack(s: Size): Long =
        (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
