// Minified name of androidx.compose.material3.TextKt (Text of a String or an AnnotatedString): hands on to the real one.
package a1

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object vf_2 {
    /**
     * Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
     */
    @JvmStatic
    fun j(
        text: String, modifier: Any?, colorValue: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        Text(
            text = text,
            modifier = modifier(modifier),
            color = color(colorValue, defaults, 2),
            autoSize = if (defaults.dflt(3)) null else autoSize as TextAutoSize?,
            fontSize = if (defaults.dflt(4)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (defaults.dflt(5)) null else fontStyle(fontStyle),
            fontWeight = if (defaults.dflt(6)) null else fontWeight(fontWeight),
            fontFamily = if (defaults.dflt(7)) null else fontFamily(fontFamily),
            letterSpacing = if (defaults.dflt(8)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (defaults.dflt(9)) null else textDecoration(textDecoration),
            textAlign = if (defaults.dflt(10)) null else textAlign(textAlign),
            lineHeight = if (defaults.dflt(11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults.dflt(12)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults.dflt(13)) true else softWrap,
            maxLines = if (defaults.dflt(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.dflt(15)) 1 else minLines,
            onTextLayout = if (defaults.dflt(16) || onTextLayout == null) null else layoutCallback(onTextLayout),
            style = if (defaults.dflt(17)) LocalTextStyle.current else textStyle(style)!!,
        )
    }

    /**
     * Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style) of an AnnotatedString
     */
    @JvmStatic
    fun k(
        text: Any?, modifier: Any?, colorValue: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) = compose(composer) {
        // A null inlineContent or onTextLayout is taken as its default, an empty map or an empty
        // lambda, even when its default bit is clear, whereas the real AnnotatedString Text
        // accepts neither as null.
        Text(
            text = annotatedString(text),
            modifier = modifier(modifier),
            color = color(colorValue, defaults, 2),
            autoSize = if (defaults.dflt(3)) null else autoSize as TextAutoSize?,
            fontSize = if (defaults.dflt(4)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (defaults.dflt(5)) null else fontStyle(fontStyle),
            fontWeight = if (defaults.dflt(6)) null else fontWeight(fontWeight),
            fontFamily = if (defaults.dflt(7)) null else fontFamily(fontFamily),
            letterSpacing = if (defaults.dflt(8)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (defaults.dflt(9)) null else textDecoration(textDecoration),
            textAlign = if (defaults.dflt(10)) null else textAlign(textAlign),
            lineHeight = if (defaults.dflt(11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults.dflt(12)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults.dflt(13)) true else softWrap,
            maxLines = if (defaults.dflt(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.dflt(15)) 1 else minLines,
            inlineContent = if (defaults.dflt(16) || inlineContent == null) mapOf() else inlineContent as Map<String, InlineTextContent>,
            onTextLayout = if (defaults.dflt(17) || onTextLayout == null) ({}) else layoutCallback(onTextLayout),
            style = if (defaults.dflt(18)) LocalTextStyle.current else textStyle(style)!!,
        )
    }

    /** The layout callback, handed the minified result (l3.x3_2) where its invoke takes that type. */
    private fun layoutCallback(f: Any): (TextLayoutResult) -> Unit {
        val fn = fn1<Any?>(f)
        val wantsMinified = f.javaClass.methods.any { it.name == "invoke" && it.parameterTypes.singleOrNull() == l3.x3_2::class.java }
        return { if (wantsMinified) fn(l3.x3_2.of(it)) else fn(it) }
    }
}
