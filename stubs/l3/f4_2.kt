// Minified name of androidx.compose.ui.text.TextStyle: wraps the real one (of() in, style out). Kotlin,
// since its constructor and copy take value classes; Java passes colors and text units packed.
package l3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import x3.G2Values

/**
 * Wraps a real TextStyle built from packed colors and text units, int enum values and wrapper
 * boxes, where a set mask bit chooses the parameter's default. The brush form builds a style with
 * no color and merges the brush and alpha over it. Copy differs from the real one: the real copy
 * sets every parameter whose mask bit is clear, while this one merges the given values over the
 * style. An explicit null or Unspecified therefore keeps the style's own value instead of clearing
 * it.
 */
class f4_2 private constructor(val style: TextStyle) {
    /**
     * TextStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
     * shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle,
     * lineHeightStyle, lineBreak, hyphens, textMotion) with its $default mask (a set bit takes the
     * parameter's default).
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: p3.d0_2?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: p3.l_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: w3.k_2?,
        shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long,
        textIndent: Any?, platformStyle: n0_2?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int,
        textMotion: Any?, mask: Int, marker: Any?,
    ) : this(
        TextStyle(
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
            drawStyle = drawStyle as DrawStyle?,
            textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified
                else G2Values.boxInt(TextAlign::class.java, textAlign) as TextAlign,
            textDirection = if (mask and 0x10000 != 0) TextDirection.Unspecified
                else G2Values.boxInt(TextDirection::class.java, textDirection) as TextDirection,
            lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unit(lineHeight),
            textIndent = textIndent as TextIndent?,
            platformStyle = platformStyle?.style,
            lineHeightStyle = (lineHeightStyle as? paragraph.ParagraphStyleConfig)?.style ?: lineHeightStyle as LineHeightStyle?,
            lineBreak = if (mask and 0x200000 != 0) LineBreak.Unspecified
                else G2Values.boxInt(LineBreak::class.java, lineBreak) as LineBreak,
            hyphens = if (mask and 0x400000 != 0) Hyphens.Unspecified
                else G2Values.boxInt(Hyphens::class.java, hyphens) as Hyphens,
            textMotion = textMotion as TextMotion?,
        )
    )

    /**
     * TextStyle(brush, alpha, fontSize, ...): the same parameters as above after the brush and alpha,
     * with the $default mask shifted by one (bit 0 brush, bit 1 alpha).
     */
    constructor(
        brush: j2.h1_2?, alpha: Float, fontSize: Long, fontWeight: p3.d0_2?, fontStyle: Any?,
        fontSynthesis: Any?, fontFamily: p3.l_2?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long,
        textDecoration: w3.k_2?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
        lineHeight: Long, textIndent: Any?, platformStyle: n0_2?, lineHeightStyle: Any?, lineBreak: Int,
        hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ) : this(
        f4_2(
            0L, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
            shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle,
            lineHeightStyle, lineBreak, hyphens, textMotion, ((mask ushr 1) and 1.inv()) or 1, marker,
        ).style.merge(TextStyle(brush = brush?.brush, alpha = if (mask and 2 != 0) Float.NaN else alpha))
    )

    /** getColor (packed) */
    fun h(): Long = style.color.value.toLong()

    /** merge(other) */
    fun J(other: f4_2?): f4_2 = f4_2(style.merge(other?.style))

    override fun equals(other: Any?): Boolean = other is f4_2 && other.style == style

    override fun hashCode(): Int = style.hashCode()

    companion object {
        @JvmStatic
        fun of(style: TextStyle?): f4_2? = style?.let { f4_2(it) }

        /** The real TextStyle behind a wrapper (null stays null). */
        @JvmStatic
        fun unwrap(style: f4_2?): TextStyle? = style?.style

        private fun unit(packed: Long): TextUnit = G2Values.boxLong(TextUnit::class.java, packed) as TextUnit

        /**
         * copy(...) with its $default mask, same parameters as the constructor: the given values
         * are merged over the style, so a defaulted one keeps the style's own.
         */
        @JvmStatic
        fun c(
            style: f4_2, color: Long, fontSize: Long, fontWeight: p3.d0_2?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: p3.l_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
            textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: w3.k_2?,
            shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long,
            textIndent: Any?, platformStyle: n0_2?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int,
            textMotion: Any?, mask: Int, marker: Any?,
        ): f4_2 = f4_2(
            style.style.merge(
                f4_2(
                    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                    letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
                    shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle,
                    lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker,
                ).style
            )
        )
    }
}
