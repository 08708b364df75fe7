// Minified name of androidx.compose.material3.SurfaceKt (Surface, clickable Surface): hands on to the real one.
package a1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape

/**
 * In c and e, changed and changed1 go unused, unlike in the real Surface, whose changed bits let a
 * recomposition skip unchanged calls.
 */
object se_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun c(
        modifier: Any?, shape: Any?, colorValue: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int
    ) = compose(composer) {
        val surfaceColor = if (defaults.dflt(2)) MaterialTheme.colorScheme.surface else color(colorValue, 0, 0)
        Surface(
            modifier = modifier(modifier),
            shape = if (defaults.dflt(1)) RectangleShape else shape(shape),
            color = surfaceColor,
            contentColor = if (defaults.dflt(3)) contentColorFor(surfaceColor) else color(contentColor, 0, 0),
            tonalElevation = if (defaults.dflt(4)) dp(0f) else dp(tonalElevation),
            shadowElevation = if (defaults.dflt(5)) dp(0f) else dp(shadowElevation),
            border = if (defaults.dflt(6)) null else border as BorderStroke?,
            content = content2(content)!!,
        )
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content) */
    @JvmStatic
    fun e(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colorValue: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, changed1: Int,
        defaults: Int
    ) = compose(composer) {
        val surfaceColor = if (defaults.dflt(4)) MaterialTheme.colorScheme.surface else color(colorValue, 0, 0)
        Surface(
            onClick = fn0(onClick),
            modifier = modifier(modifier),
            enabled = if (defaults.dflt(2)) true else enabled,
            shape = if (defaults.dflt(3)) RectangleShape else shape(shape),
            color = surfaceColor,
            contentColor = if (defaults.dflt(5)) contentColorFor(surfaceColor) else color(contentColor, 0, 0),
            tonalElevation = if (defaults.dflt(6)) dp(0f) else dp(tonalElevation),
            shadowElevation = if (defaults.dflt(7)) dp(0f) else dp(shadowElevation),
            border = if (defaults.dflt(8)) null else border as BorderStroke?,
            interactionSource = if (defaults.dflt(9)) null else interactionSource(interactionSource),
            content = content2(content)!!,
        )
    }
}
