// Readable name of Material 3's IconButton composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

object IconButton {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) */
    @JvmStatic
    fun iconButton(
        onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) = a1.c5_2.c(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults)
}
