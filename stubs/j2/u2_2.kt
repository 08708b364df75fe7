// Minified name of androidx.compose.ui.graphics.Path: wraps the real one.
package j2

import androidx.compose.ui.graphics.Path

class u2_2 internal constructor(val path: Path) {
    /** getBounds */
    fun a(): i2.g_2 = i2.g_2(path.getBounds())

    /** moveTo */
    fun s(x: Float, y: Float) = path.moveTo(x, y)

    /** lineTo */
    fun w(x: Float, y: Float) = path.lineTo(x, y)

    /** arcTo(rect, startAngleDegrees, sweepAngleDegrees, forceMoveTo) */
    fun x(rect: i2.g_2, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean) =
        path.arcTo(rect.rect, startAngleDegrees, sweepAngleDegrees, forceMoveTo)
}
