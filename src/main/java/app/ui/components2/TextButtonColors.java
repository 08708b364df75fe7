/*
 * Holds four packed color longs with value equality. equals compares each pair through r1_2.p and
 * hashCode combines r1_2.v of each, over the same four fields, so instances that are equal hash
 * alike.
 */
package app.ui.components2;

import gw.k_2;

import j2.r1_2;

public final class TextButtonColors {
    private final long disabledTextColor;
    private final long hoveredTextColor;
    private final long pressedTextColor;
    private final long textColor;

    /**
     * Ignores the k_2 argument, which TextButtonDefaults passes as null, and delegates to the
     * private constructor.
     */
    public TextButtonColors(long textColor, long pressedTextColor, long hoveredTextColor, long disabledTextColor, k_2 defaultConstructorMarker) {
        this(textColor, pressedTextColor, hoveredTextColor, disabledTextColor);
    }

    private TextButtonColors(long textColor, long pressedTextColor, long hoveredTextColor, long disabledTextColor) {
        this.textColor = textColor;
        this.pressedTextColor = pressedTextColor;
        this.hoveredTextColor = hoveredTextColor;
        this.disabledTextColor = disabledTextColor;
    }

    public final long getDisabledTextColor() {
        return this.disabledTextColor;
    }

    public final long getHoveredTextColor() {
        return this.hoveredTextColor;
    }

    public final long getPressedTextColor() {
        return this.pressedTextColor;
    }

    public final long getTextColor() {
        return this.textColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextButtonColors)) {
            return false;
        }
        TextButtonColors textButtonColors = (TextButtonColors) obj;
        if (!r1_2.p(this.textColor, textButtonColors.textColor) || !r1_2.p(this.pressedTextColor, textButtonColors.pressedTextColor) || !r1_2.p(this.hoveredTextColor, textButtonColors.hoveredTextColor) || !r1_2.p(this.disabledTextColor, textButtonColors.disabledTextColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the standard 31-multiplier fold: with r1_2.v values 1, 2, 3 and 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810. Int overflow simply wraps.
        return (((((r1_2.v(this.textColor) * 31) + r1_2.v(this.pressedTextColor)) * 31) + r1_2.v(this.hoveredTextColor)) * 31) + r1_2.v(this.disabledTextColor);
    }

    public String toString() {
        // Fields print through r1_2.w in constructor order.
        return "TermiusTextButtonColors(textColor=" + r1_2.w(this.textColor) + ", pressedTextColor=" + r1_2.w(this.pressedTextColor) + ", hoveredTextColor=" + r1_2.w(this.hoveredTextColor) + ", disabledTextColor=" + r1_2.w(this.disabledTextColor) + ")";
    }
}
