// Readable name of androidx.compose.material3.TextKt that the app also calls (the same as a1.vf_2): hands on to the real one.
package a1

object TextKt {
    /** Text of a String (see vf_2.j) */
    @JvmStatic
    fun j(
        text: String, modifier: Any?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = vf_2.j(
        text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** Text of an AnnotatedString (see vf_2.k) */
    @JvmStatic
    fun k(
        text: Any?, modifier: Any?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = vf_2.k(
        text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults
    )
}
