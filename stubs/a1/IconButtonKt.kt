// Readable name of androidx.compose.material3.IconButtonKt that the app also calls (the same as a1.c5_2): hands on to the real one.
package a1

object IconButtonKt {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) */
    @JvmStatic
    fun c(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) = c5_2.c(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults)
}
