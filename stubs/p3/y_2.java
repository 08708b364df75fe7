// Minified name of androidx.compose.ui.text.font.FontStyle (a value class): the box holds the real one.
package p3;

import androidx.compose.ui.text.font.FontStyle;

public final class y_2 {
    private final FontStyle style;

    private y_2(FontStyle style) {
        this.style = style;
    }

    public static y_2 of(FontStyle style) {
        return style == null ? null : new y_2(style);
    }

    /** The real (boxed) FontStyle. */
    public FontStyle getStyle() {
        return style;
    }

    /** The real FontStyle behind a wrapper (null stays null). */
    public static FontStyle unwrap(y_2 style) {
        return style == null ? null : style.style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).style.equals(style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}
