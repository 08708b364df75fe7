// Minified name of androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator, LinearProgressIndicator): hands on to the real one.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package a1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

object yb_2 {
    private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

    /**
     * An int matching none of the three caps makes first throw NoSuchElementException, whereas the
     * library's parameter is a StrokeCap and needs no lookup.
     */
    private fun cap(v: Int): StrokeCap = caps.first { it.hashCode() == v }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate */
    @JvmStatic
    fun p(
        modifier: Any?, colorValue: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?,
        changed: Int, defaults: Int
    ) = compose(composer) {
        CircularProgressIndicator(
            modifier = modifier(modifier),
            color = if (defaults.dflt(1)) ProgressIndicatorDefaults.circularColor else color(colorValue, 0, 0),
            strokeWidth = if (defaults.dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else dp(strokeWidth),
            trackColor = if (defaults.dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor, 0, 0),
            strokeCap = if (defaults.dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(strokeCap),
            gapSize = if (defaults.dflt(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else dp(gapSize),
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    @JvmStatic
    fun s(
        progress: Any?, modifier: Any?, colorValue: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        val progressFn = progress as Function0<Any?>
        val stroke = if (defaults.dflt(4)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap)
        val col = if (defaults.dflt(2)) ProgressIndicatorDefaults.linearColor else color(colorValue, 0, 0)
        // The progress lambda here may return any Number, converted with toFloat, while the
        // library's lambda returns a Float; a result that is not a Number throws
        // ClassCastException.
        LinearProgressIndicator(
            progress = { (progressFn.invoke() as Number).toFloat() },
            modifier = modifier(modifier),
            color = col,
            trackColor = if (defaults.dflt(3)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor, 0, 0),
            strokeCap = stroke,
            gapSize = if (defaults.dflt(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else dp(gapSize),
            drawStopIndicator = if (defaults.dflt(6) || drawStopIndicator == null) ({
                // This default runs when bit 6 is set and also when drawStopIndicator is null, a
                // value the library's non-null parameter does not accept.
                ProgressIndicatorDefaults.drawStopIndicator(
                    drawScope = this, stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color = col, strokeCap = stroke
                )
            }) else ({ (drawStopIndicator as Function1<Any?, Any?>).invoke(this) }),
        )
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate */
    @JvmStatic
    fun t(modifier: Any?, colorValue: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            LinearProgressIndicator(
                modifier = modifier(modifier),
                color = if (defaults.dflt(1)) ProgressIndicatorDefaults.linearColor else color(colorValue, 0, 0),
                trackColor = if (defaults.dflt(2)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor, 0, 0),
                strokeCap = if (defaults.dflt(3)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
                gapSize = if (defaults.dflt(4)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else dp(gapSize),
            )
        }
}
