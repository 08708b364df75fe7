@file:JvmName("ColorHelpers")

package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Primary text (of the light theme, the welcome screens' own). */
val textPrimaryColor: Color = Color(0xFF1E2128)

/** Secondary text (of the light theme, the welcome screens' own). */
val textSecondaryColor: Color = Color(0xFF6C727F)

/** [color] toned down by its [level]: each level past the first lowers the alpha by a quarter. */
fun adjustedColor(color: Color, level: Any?): Color {
    val steps = (level as? Enum<*>)?.ordinal ?: 0
    return color.copy(alpha = color.alpha * (1f - 0.25f * steps).coerceAtLeast(0.25f))
}

/** A packed Color value as an ARGB int, for Android views. */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
