// Minified name of androidx.compose.ui.graphics.GraphicsLayerModifierKt: hands on to the real one.
package j2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.DefaultShadowColor
import x3.G2Values

/**
 * Only two graphicsLayer forms are forwarded; the other public graphicsLayer overloads of
 * GraphicsLayerModifierKt have no counterpart here.
 */
object g2_2 {
    /** graphicsLayer(block); the block gets the scope as h2_2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: b2.m_2, block: Function1<*, *>): b2.m_2 =
        b2.m_2.of(modifier.modifier.graphicsLayer { (block as Function1<Any?, Any?>).invoke(h2_2(this)) })

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX,
     * rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip, renderEffect,
     * ambientShadowColor, spotShadowColor, compositingStrategy, blendMode, colorFilter) with its
     * $default mask.
     */
    @JvmStatic
    fun g(
        modifier: b2.m_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float,
        transformOrigin: Long, shape: Any?, clip: Boolean, renderEffect: Any?, ambientShadowColor: Long,
        spotShadowColor: Long, compositingStrategy: Int, blendMode: Int, colorFilter: Any?, mask: Int, marker: Any?,
    ): b2.m_2 {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        return b2.m_2.of(
            modifier.modifier.graphicsLayer(
                scaleX = if (set(0)) scaleX else 1f,
                scaleY = if (set(1)) scaleY else 1f,
                alpha = if (set(2)) alpha else 1f,
                translationX = if (set(3)) translationX else 0f,
                translationY = if (set(4)) translationY else 0f,
                shadowElevation = if (set(5)) shadowElevation else 0f,
                rotationX = if (set(6)) rotationX else 0f,
                rotationY = if (set(7)) rotationY else 0f,
                rotationZ = if (set(8)) rotationZ else 0f,
                cameraDistance = if (set(9)) cameraDistance else 8f,
                transformOrigin = if (set(10)) G2Values.boxLong(TransformOrigin::class.java, transformOrigin) as TransformOrigin
                    else TransformOrigin.Center,
                shape = if (set(11)) shape as Shape else RectangleShape,
                clip = set(12) && clip,
                renderEffect = if (set(13)) renderEffect as RenderEffect? else null,
                ambientShadowColor = if (set(14)) r1_2.real(ambientShadowColor) else DefaultShadowColor,
                spotShadowColor = if (set(15)) r1_2.real(spotShadowColor) else DefaultShadowColor,
                compositingStrategy = if (set(16)) G2Values.boxInt(CompositingStrategy::class.java, compositingStrategy) as CompositingStrategy
                    else CompositingStrategy.Auto,
                blendMode = if (set(17)) G2Values.boxInt(BlendMode::class.java, blendMode) as BlendMode else BlendMode.SrcOver,
                colorFilter = if (set(18)) colorFilter as ColorFilter? else null,
            )
        )
    }
}
