// Readable name of Material 3's Text composable that the app also calls: hands on to the minified stubs of package a1, and so to the real one.
package material

/**
 * Unlike the library's CompositionLocalProvider, provideContentColor takes content and composer
 * untyped and casts them: content must be a Function2 and composer an r_2 or a Composer, or a
 * ClassCastException is thrown.
 */
object Text {
    /** Text of a String (a1.vf_2.j) */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = a1.vf_2.j(
        text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** Text of an AnnotatedString (a1.vf_2.k) */
    @JvmStatic
    fun text(
        text: Any?, modifier: Any?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = a1.vf_2.k(
        text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** CompositionLocalProvider(LocalContentColor provides color, content) */
    @JvmStatic
    fun provideContentColor(color: Long, content: Any?, composer: Any?, changed: Int) =
        androidx.compose.runtime.d0_2.c(
            androidx.compose.runtime.a4_2.of(
                androidx.compose.material3.LocalContentColor.provides(androidx.compose.ui.graphics.Color(color.toULong()))
            ),
            content as Function2<Any?, Any?, Any?>,
            composer as? androidx.compose.runtime.r_2 ?: androidx.compose.runtime.r_2.of(composer as androidx.compose.runtime.Composer),
            changed,
        )
}
