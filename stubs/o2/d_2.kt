// Minified name of androidx.compose.ui.graphics.vector.ImageVector: wraps the real one (of() in,
// vector out); a_2 is its Builder.
package o2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultTrimPathEnd
import androidx.compose.ui.graphics.vector.DefaultTrimPathOffset
import androidx.compose.ui.graphics.vector.DefaultTrimPathStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import x3.G2Values

class d_2 private constructor(val vector: ImageVector) {
    override fun equals(other: Any?): Boolean = other is d_2 && other.vector == vector

    override fun hashCode(): Int = vector.hashCode()

    /** ImageVector.Companion */
    class b_2 internal constructor()

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirror) with its $default mask.
     */
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int, marker: Any?,
    ) {
        private val builder = ImageVector.Builder(
            if (mask and 1 != 0) "" else name,
            Dp(defaultWidth),
            Dp(defaultHeight),
            viewportWidth,
            viewportHeight,
            if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
            if (mask and 0x40 != 0) BlendMode.SrcIn else G2Values.boxInt(BlendMode::class.java, tintBlendMode) as BlendMode,
            if (mask and 0x80 != 0) false else autoMirror,
        )

        /** addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData) */
        @Suppress("UNCHECKED_CAST")
        fun a(
            name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
            translationX: Float, translationY: Float, clipPathData: List<*>,
        ): a_2 {
            // Unlike the real addGroup, which gives every parameter a default, this addGroup takes
            // no $default mask, so every argument must be passed.
            builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData as List<PathNode>)
            return this
        }

        /** build */
        fun f(): d_2 = d_2(builder.build())

        /** clearGroup */
        fun g(): a_2 {
            builder.clearGroup()
            return this
        }

        companion object {
            /**
             * addPath(pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha,
             * strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart,
             * trimPathEnd, trimPathOffset) with its $default mask; brushes are j2.h1_2 boxes.
             */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun d(
                builder: a_2, pathData: List<*>, pathFillType: Int, name: String?, fill: Any?, fillAlpha: Float,
                stroke: Any?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int,
                strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float,
                mask: Int, marker: Any?,
            ): a_2 {
                // Fill and stroke may arrive as a j2.h1_2 box, which is unwrapped, or as a plain
                // Brush, whereas the real addPath takes only a Brush. A null name becomes an empty
                // name here, though the real addPath declares its name non-null.
                fun brush(b: Any?): Brush? = (b as? j2.h1_2)?.brush ?: b as Brush?
                builder.builder.addPath(
                    pathData as List<PathNode>,
                    G2Values.boxInt(PathFillType::class.java, if (mask and 2 != 0) o_2.a() else pathFillType) as PathFillType,
                    if (mask and 4 != 0) "" else name ?: "",
                    if (mask and 8 != 0) null else brush(fill),
                    if (mask and 0x10 != 0) 1f else fillAlpha,
                    if (mask and 0x20 != 0) null else brush(stroke),
                    if (mask and 0x40 != 0) 1f else strokeAlpha,
                    if (mask and 0x80 != 0) 0f else strokeLineWidth,
                    G2Values.boxInt(StrokeCap::class.java, if (mask and 0x100 != 0) o_2.b() else strokeLineCap) as StrokeCap,
                    G2Values.boxInt(StrokeJoin::class.java, if (mask and 0x200 != 0) o_2.c() else strokeLineJoin) as StrokeJoin,
                    if (mask and 0x400 != 0) 4f else strokeLineMiter,
                    if (mask and 0x800 != 0) DefaultTrimPathStart else trimPathStart,
                    if (mask and 0x1000 != 0) DefaultTrimPathEnd else trimPathEnd,
                    if (mask and 0x2000 != 0) DefaultTrimPathOffset else trimPathOffset,
                )
                return builder
            }
        }
    }

    companion object {
        /** ImageVector.Companion */
        @JvmField
        val k = b_2()

        @JvmStatic
        fun of(vector: ImageVector?): d_2? = vector?.let { d_2(it) }
    }
}
