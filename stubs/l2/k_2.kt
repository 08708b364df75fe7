// Minified name of androidx.compose.ui.graphics.drawscope.Stroke: wraps the real one.
package l2

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import x3.G2Values

class k_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int, marker: Any?) {
    /** Stroke(width, miter, cap, join, pathEffect) with its $default mask. */
    val stroke = Stroke(
        if (mask and 1 != 0) 0f else width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) Stroke.DefaultCap else G2Values.boxInt(StrokeCap::class.java, cap) as StrokeCap,
        if (mask and 8 != 0) Stroke.DefaultJoin else G2Values.boxInt(StrokeJoin::class.java, join) as StrokeJoin,
        if (mask and 0x10 != 0) null else pathEffect as PathEffect?,
    )
}
