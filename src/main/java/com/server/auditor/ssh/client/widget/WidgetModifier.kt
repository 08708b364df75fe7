@file:JvmName("WidgetModifierKt")

package com.server.auditor.ssh.client.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * A loading placeholder: the shape filled with a light band that sweeps across it, on a dark or a
 * light base. The Java form of `Modifier.shimmer(isDarkTheme = false, shape, durationMillis = 1000)`:
 * bits 1, 4 and 8 of [mask] take the defaults of isDarkTheme, durationMillis and the two colours.
 */
fun shimmer(
    modifier: Modifier, isDarkTheme: Boolean, shape: Any?, durationMillis: Int, baseColor: Any?, highlightColor: Any?,
    mask: Int, marker: Any?,
): Modifier {
    val dark = if (mask and 1 != 0) false else isDarkTheme
    val duration = if (mask and 4 != 0 || durationMillis <= 0) 1000 else durationMillis
    val base = (if (mask and 8 != 0) null else baseColor as? Color)
        ?: if (dark) Color(0xFF3A3F4A) else Color(0xFFE3E5E9)
    val highlight = (if (mask and 16 != 0) null else highlightColor as? Color)
        ?: if (dark) Color(0xFF4A505C) else Color(0xFFF5F6F8)
    val fill = shape as? Shape ?: RectangleShape
    return modifier.composed {
        val progress = rememberInfiniteTransition(label = "shimmer").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(duration, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmer",
        )
        val x = progress.value * 1000f
        background(
            Brush.linearGradient(listOf(base, highlight, base), start = Offset(x - 300f, 0f), end = Offset(x, 0f)),
            fill,
        )
    }
}
