/*
 * Draws a square indicator for an arrow gesture, with one arrow icon at each edge. The arrow that
 * matches the current direction is highlighted, filled according to progress, and shown with the
 * icon for the current level. ArrowGestureOverlay works out each arrow's colours, alpha and scale,
 * and a shared pulse briefly shrinks the active arrow when the jump interval or direction changes.
 * ArrowStack draws each arrow as a white icon in an offscreen layer and recolours it with two
 * rectangles split at a point that moves with progress. arrowLevel picks the icon vector.
 */
package ui.arrow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureDirection
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureLevel

import icons.AppIcons

/**
 * Serves as both the arrow box size and the distance the fill split travels, so progress 0 to 1
 * sweeps the whole icon.
 */
private val ArrowPadding = 16.dp

@Composable
fun ArrowGestureOverlay(
    direction: ArrowGestureDirection,
    level: ArrowGestureLevel,
    progress: Float,
    jumpIntervalMs: Long,
    accentColor: Color,
    surfaceColor: Color,
    arrowColor: Color,
    modifier: Modifier = Modifier
) {
    // Compositing 20% accent over 80% surface gives a translucent result with alpha 0.2 + 0.8 ×
    // 0.8 = 0.84, so content behind the overlay still shows slightly.
    val containerColor = accentColor.copy(alpha = 0.2f).compositeOver(surfaceColor.copy(alpha = 0.8f))
    val borderColor = accentColor.copy(alpha = 0.1f)
    // A single 0..1 value that drives both the shrink of the active arrow and the alpha of its
    // track.
    val pulse = remember { Animatable(0f) }
    // Used as an effect key, so the bounce restarts only when the interval value or the direction
    // changes. Two reports with an equal interval in a row do not retrigger it.
    val jumpInterval by rememberUpdatedState(jumpIntervalMs)
    // Short bounce each time a new jump is reported
    LaunchedEffect(jumpInterval, direction) {
        // With no direction, the pulse is reset so that no arrow is left shrunk or brightened.
        if (direction == ArrowGestureDirection.NONE) {
            pulse.snapTo(0f)
            return@LaunchedEffect
        }
        // A non-positive interval does not start a bounce.
        if (jumpInterval <= 0) return@LaunchedEffect
        // Snapping to 0 first makes every bounce start from rest, even if the previous run was
        // cancelled partway through. The whole bounce takes 90 ms up and 140 ms down.
        pulse.snapTo(0f)
        pulse.animateTo(1f, animationSpec = tween(durationMillis = 90))
        pulse.animateTo(0f, animationSpec = tween(durationMillis = 140))
    }
    // At the pulse peak the scale is 1 − 0.08 = 0.92, so the bounce briefly shrinks the arrow by
    // 8%.
    val bounceScale = 1f - (0.08f * pulse.value)

    // Ranges from 0.85 at rest to 1.0 at the peak.
    val baseAlpha = (0.85f + 0.15f * pulse.value).coerceIn(0f, 1f)

    Box(
        modifier = modifier
            .size(70.dp)
            .background(containerColor, RoundedCornerShape(15.dp))
            .border(1.dp, borderColor, RoundedCornerShape(15.dp))
            .padding(5.dp)
    ) {
        // The four arrows are composed in the same enum order every time, which keeps the
        // animateFloatAsState call inside the loop at a stable position.
        ArrowGestureDirection.entries.forEach { dir ->
            val alignment = when (dir) {
                ArrowGestureDirection.UP -> Alignment.TopCenter
                ArrowGestureDirection.DOWN -> Alignment.BottomCenter
                ArrowGestureDirection.LEFT -> Alignment.CenterStart
                ArrowGestureDirection.RIGHT -> Alignment.CenterEnd
                // NONE has no arrow of its own, so it is skipped. As a result, arrowLevel is never
                // called with NONE from here.
                ArrowGestureDirection.NONE -> null
            }
            if (alignment != null) {
                val isActive = direction == dir
                // With no direction, all arrows are at full alpha. Otherwise the active arrow
                // fades to 0.6 and the others to 0.2 over 100 ms.
                val arrowAlpha by animateFloatAsState(
                    targetValue = if (direction == ArrowGestureDirection.NONE) 1f else if (isActive) 0.6f else 0.2f,
                    animationSpec = tween(durationMillis = 100)
                )
                // Inactive arrows always show the level-1 icon, no progress, and no bounce.
                val dirLevel = if (isActive) level else ArrowGestureLevel.LEVEL_1
                val dirProgress = if (isActive) progress else 0f
                val dirScale = if (isActive) bounceScale else 1f

                ArrowStack(
                    icon = arrowLevel(dir, dirLevel),
                    direction = dir,
                    progress = dirProgress,
                    fillColor = accentColor.copy(alpha = arrowAlpha),
                    trackColor = arrowColor.copy(alpha = if (isActive) baseAlpha else 1f),
                    scale = dirScale,
                    modifier = Modifier.align(alignment)
                )
            }
        }
    }
}

@Composable
private fun ArrowStack(
    icon: ImageVector,
    direction: ArrowGestureDirection,
    progress: Float,
    fillColor: Color,
    trackColor: Color,
    scale: Float,
    modifier: Modifier = Modifier
) {
    // Progress outside 0..1 is clamped, so the split never moves past the full fill or the empty
    // state.
    val clamped = progress.coerceIn(0f, 1f)
    val basePadding = ArrowPadding
    Box(
        modifier = modifier
            .size(basePadding)
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                compositingStrategy = CompositingStrategy.Offscreen
            )
            .drawWithContent {
                drawContent()
                val padding = ArrowPadding.toPx()
                val line1 = when (direction) {
                    ArrowGestureDirection.UP -> {
                        // With the box size equal to padding p, this gives y = p − p × progress.
                        // For example, at 48 px and progress 0.5, y = 24 + 24 − 24 = 24, so the
                        // part below y covers the lower half and grows upward as progress rises.
                        val y = ((size.height / 2f) + padding / 2f - padding * clamped)
                            .coerceIn(0f, size.height)
                        OverlayPadding(
                            Offset(0f, y),
                            Size(size.width, size.height - y),
                            Offset.Zero,
                            Size(size.width, y)
                        )
                    }

                    ArrowGestureDirection.DOWN -> {
                        // This reduces to y = p × progress, so the region above y grows downward
                        // from the top edge.
                        val y = ((size.height / 2f) - padding / 2f + padding * clamped)
                            .coerceIn(0f, size.height)
                        OverlayPadding(
                            Offset.Zero,
                            Size(size.width, y),
                            Offset(0f, y),
                            Size(size.width, size.height - y)
                        )
                    }

                    ArrowGestureDirection.LEFT -> {
                        // The same arithmetic as UP, applied horizontally. The region right of x
                        // grows leftward as progress rises.
                        val x = ((size.width / 2f) + padding / 2f - padding * clamped)
                            .coerceIn(0f, size.width)
                        OverlayPadding(
                            Offset(x, 0f),
                            Size(size.width - x, size.height),
                            Offset.Zero,
                            Size(x, size.height)
                        )
                    }

                    ArrowGestureDirection.RIGHT -> {
                        // Reduces to x = p × progress, so the region left of x grows rightward
                        // from the left edge.
                        val x = ((size.width / 2f) - padding / 2f + padding * clamped)
                            .coerceIn(0f, size.width)
                        OverlayPadding(
                            Offset.Zero,
                            Size(x, size.height),
                            Offset(x, 0f),
                            Size(size.width - x, size.height)
                        )
                    }

                    ArrowGestureDirection.NONE -> {
                        // Without a direction, the first region is empty and the second covers the
                        // whole box.
                        OverlayPadding(Offset.Zero, Size.Zero, Offset.Zero, size)
                    }
                }
                // Paint the filled part and the remaining track, masked by the icon's alpha
                drawRect(
                    color = fillColor,
                    topLeft = line1.fillTopLeft,
                    size = line1.fillSize,
                    blendMode = BlendMode.SrcIn
                )
                drawRect(
                    color = trackColor,
                    topLeft = line1.trackTopLeft,
                    size = line1.trackSize,
                    blendMode = BlendMode.SrcIn
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // The white tint only supplies an opaque alpha mask. The SrcIn rectangles replace its
        // colour with the fill and track colours.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(basePadding),
            tint = Color.White
        )
    }
}

/**
 * LEVEL_0 reuses the level-1 icons, and NONE falls back to the upward icon for each level.
 */
private fun arrowLevel(
    direction: ArrowGestureDirection,
    level: ArrowGestureLevel
): ImageVector {
    return when (level) {
        ArrowGestureLevel.LEVEL_0, ArrowGestureLevel.LEVEL_1 -> when (direction) {
            ArrowGestureDirection.UP -> AppIcons.ArrowUpLevel1
            ArrowGestureDirection.DOWN -> AppIcons.ArrowDownLevel1
            ArrowGestureDirection.LEFT -> AppIcons.ArrowLeftLevel1
            ArrowGestureDirection.RIGHT -> AppIcons.ArrowRightLevel1
            ArrowGestureDirection.NONE -> AppIcons.ArrowUpLevel1
        }

        ArrowGestureLevel.LEVEL_2 -> when (direction) {
            ArrowGestureDirection.UP -> AppIcons.ArrowUpLevel2
            ArrowGestureDirection.DOWN -> AppIcons.ArrowDownLevel2
            ArrowGestureDirection.LEFT -> AppIcons.ArrowLeftLevel2
            ArrowGestureDirection.RIGHT -> AppIcons.ArrowRightLevel2
            ArrowGestureDirection.NONE -> AppIcons.ArrowUpLevel2
        }

        ArrowGestureLevel.LEVEL_3 -> when (direction) {
            ArrowGestureDirection.UP -> AppIcons.ArrowUpLevel3
            ArrowGestureDirection.DOWN -> AppIcons.ArrowDownLevel3
            ArrowGestureDirection.LEFT -> AppIcons.ArrowLeftLevel3
            ArrowGestureDirection.RIGHT -> AppIcons.ArrowRightLevel3
            ArrowGestureDirection.NONE -> AppIcons.ArrowUpLevel3
        }
    }
}
