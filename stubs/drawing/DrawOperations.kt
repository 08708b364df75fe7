// Decompiler's name (in package drawing) of androidx.compose.ui.graphics.drawscope.DrawScope's drawRoundRect: hands on to the real one.
package drawing

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object DrawOperations {
    /** The BlendModes in the order of their packed values (BlendMode's constructor is internal). */
    private val BLEND_MODES = with(BlendMode) {
        listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
            Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply,
            Hue, Saturation, Color, Luminosity)
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode) with $default mask (bit 0 = color) */
    @JvmStatic fun drawRoundRect(
        scope: DrawContentScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, alpha: Float,
        colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?
    ) {
        scope.scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else geometry.PackedOffset.real(topLeft),
            size = if (mask and 4 != 0) scope.scope.size else geometry.PackedSize.real(size),
            cornerRadius = if (mask and 8 != 0) androidx.compose.ui.geometry.CornerRadius.Zero else geometry.PackedCornerRadius.real(cornerRadius),
            style = if (mask and 16 != 0 || style == null) Fill else style as DrawStyle,
            alpha = if (mask and 32 != 0) 1.0f else alpha,
            colorFilter = if (mask and 64 != 0) null else colorFilter as ColorFilter?,
            blendMode = if (mask and 128 != 0) DrawScope.DefaultBlendMode else BLEND_MODES[blendMode]
        )
    }
}
