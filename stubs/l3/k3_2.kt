// Minified name of androidx.compose.ui.text.SpanStyle: wraps the real one; colors and text units are
// packed longs, brushes j2.h1_2 boxes.
package l3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import x3.G2Values

class k3_2 private constructor(val style: SpanStyle) {
    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
     * shadow, platformStyle, drawStyle) with its $default mask.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: p3.d0_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: p3.l_2?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: w3.k_2?, shadow: Any?, platformStyle: Any?,
        drawStyle: Any?, mask: Int, marker: Any?,
    ) : this(
        SpanStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unit(fontSize),
            fontWeight = fontWeight?.weight,
            fontStyle = (fontStyle as? p3.y_2)?.style ?: fontStyle as FontStyle?,
            fontSynthesis = fontSynthesis as FontSynthesis?,
            fontFamily = fontFamily?.family,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else unit(letterSpacing),
            baselineShift = baselineShift as BaselineShift?,
            textGeometricTransform = textGeometricTransform as TextGeometricTransform?,
            localeList = localeList as LocaleList?,
            background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = textDecoration?.decoration,
            shadow = shadow as Shadow?,
            platformStyle = platformStyle as PlatformSpanStyle?,
            drawStyle = drawStyle as DrawStyle?,
        )
    )

    /**
     * SpanStyle(brush, alpha, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow, platformStyle, drawStyle) with its $default mask.
     */
    constructor(
        brush: j2.h1_2?, alpha: Float, fontSize: Long, fontWeight: p3.d0_2?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: p3.l_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: w3.k_2?, shadow: Any?,
        platformStyle: Any?, drawStyle: Any?, mask: Int, marker: Any?,
    ) : this(
        SpanStyle(
            brush = brush?.brush,
            alpha = if (mask and 2 != 0) Float.NaN else alpha,
            fontSize = if (mask and 4 != 0) TextUnit.Unspecified else unit(fontSize),
            fontWeight = fontWeight?.weight,
            fontStyle = (fontStyle as? p3.y_2)?.style ?: fontStyle as FontStyle?,
            fontSynthesis = fontSynthesis as FontSynthesis?,
            fontFamily = fontFamily?.family,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = if (mask and 0x100 != 0) TextUnit.Unspecified else unit(letterSpacing),
            baselineShift = baselineShift as BaselineShift?,
            textGeometricTransform = textGeometricTransform as TextGeometricTransform?,
            localeList = localeList as LocaleList?,
            background = if (mask and 0x1000 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = textDecoration?.decoration,
            shadow = shadow as Shadow?,
            platformStyle = platformStyle as PlatformSpanStyle?,
            drawStyle = drawStyle as DrawStyle?,
        )
    )

    override fun equals(other: Any?): Boolean = other is k3_2 && other.style == style

    override fun hashCode(): Int = style.hashCode()

    /**
     * b builds its result with SpanStyle.merge rather than copy, so a null or unspecified value
     * keeps the old one even when its mask bit is clear. SpanStyle.copy sets whatever it is given,
     * so passing a null text decoration removes the old one there but leaves it in place here.
     */
    companion object {
        @JvmStatic
        fun of(style: SpanStyle?): k3_2? = style?.let { k3_2(it) }

        private fun unit(packed: Long): TextUnit = G2Values.boxLong(TextUnit::class.java, packed) as TextUnit

        /** copy(...) with its $default mask, same parameters as the first constructor: the given values are merged over the style. */
        @JvmStatic
        fun b(
            style: k3_2, color: Long, fontSize: Long, fontWeight: p3.d0_2?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: p3.l_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
            textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: w3.k_2?, shadow: Any?,
            platformStyle: Any?, drawStyle: Any?, mask: Int, marker: Any?,
        ): k3_2 = k3_2(
            style.style.merge(
                k3_2(
                    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                    baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle,
                    drawStyle, mask, marker,
                ).style
            )
        )
    }
}
