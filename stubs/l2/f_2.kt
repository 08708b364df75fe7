// Minified name of androidx.compose.ui.graphics.drawscope.DrawScope: wraps the real one; colors,
// offsets and sizes are packed longs, brushes j2.h1_2 boxes.
package l2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import j2.r1_2
import x3.G2Values

/**
 * Wraps a real DrawScope and unpacks the long colors, offsets and sizes and the int blend modes
 * and caps that callers pass. Each parameter whose mask bit is set gets the drawing call's default
 * before the call is made on the real scope.
 */
open class f_2 internal constructor(open val scope: DrawScope) {
    fun getDensity(): Float = scope.density

    /** getSize (packed) */
    fun b(): Long = G2Values.unboxLong(scope.size)

    /** toPx(Dp) */
    fun C1(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    companion object {
        @JvmStatic
        fun of(scope: DrawScope): f_2 = f_2(scope)

        private fun offset(packed: Long): Offset = G2Values.boxLong(Offset::class.java, packed) as Offset

        private fun size(packed: Long): Size = G2Values.boxLong(Size::class.java, packed) as Size

        private fun blend(mode: Int): BlendMode = G2Values.boxInt(BlendMode::class.java, mode) as BlendMode

        /**
         * A null style whose mask bit is clear becomes Fill here, whereas the real DrawScope calls
         * take a non-null style.
         */
        private fun style(style: Any?): DrawStyle = (style as? k_2)?.stroke ?: style as DrawStyle? ?: Fill

        /** The size left from a top left offset to the scope's bottom right corner. */
        private fun DrawScope.rest(topLeft: Offset): Size = Size(size.width - topLeft.x, size.height - topLeft.y)

        /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) with its $default mask. */
        @JvmStatic
        fun A1(
            scope: f_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?,
            blendMode: Int, mask: Int, marker: Any?,
        ) {
            val s = scope.scope
            val tl = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            s.drawRect(
                r1_2.real(color), tl,
                if (mask and 4 != 0) s.rest(tl) else size(size),
                if (mask and 8 != 0) 1f else alpha,
                if (mask and 0x10 != 0) Fill else style(style),
                if (mask and 0x20 != 0) null else colorFilter as ColorFilter?,
                if (mask and 0x40 != 0) DrawScope.DefaultBlendMode else blend(blendMode),
            )
        }

        /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with its $default mask. */
        @JvmStatic
        fun P(
            scope: f_2, brush: j2.h1_2, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?,
            blendMode: Int, mask: Int, marker: Any?,
        ) {
            val s = scope.scope
            val tl = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            s.drawRect(
                brush.brush, tl,
                if (mask and 4 != 0) s.rest(tl) else size(size),
                if (mask and 8 != 0) 1f else alpha,
                if (mask and 0x10 != 0) Fill else style(style),
                if (mask and 0x20 != 0) null else colorFilter as ColorFilter?,
                if (mask and 0x40 != 0) DrawScope.DefaultBlendMode else blend(blendMode),
            )
        }

        /** drawPath(path, color, alpha, style, colorFilter, blendMode) with its $default mask. */
        @JvmStatic
        fun b0(
            scope: f_2, path: j2.u2_2, color: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int,
            mask: Int, marker: Any?,
        ) {
            scope.scope.drawPath(
                path.path, r1_2.real(color),
                if (mask and 4 != 0) 1f else alpha,
                if (mask and 8 != 0) Fill else style(style),
                if (mask and 0x10 != 0) null else colorFilter as ColorFilter?,
                if (mask and 0x20 != 0) DrawScope.DefaultBlendMode else blend(blendMode),
            )
        }

        /**
         * drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) with
         * its $default mask.
         */
        @JvmStatic
        fun z1(
            scope: f_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?,
            alpha: Float, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?,
        ) {
            scope.scope.drawLine(
                r1_2.real(color), offset(start), offset(end),
                if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (mask and 0x10 != 0) Stroke.DefaultCap else G2Values.boxInt(StrokeCap::class.java, cap) as StrokeCap,
                if (mask and 0x20 != 0) null else pathEffect as PathEffect?,
                if (mask and 0x40 != 0) 1f else alpha,
                if (mask and 0x80 != 0) null else colorFilter as ColorFilter?,
                if (mask and 0x100 != 0) DrawScope.DefaultBlendMode else blend(blendMode),
            )
        }
    }
}
