// Minified name of androidx.compose.ui.text.font.FontFamily: wraps the real one.
package p3;

import androidx.compose.ui.text.font.FontFamily;

public final class l_2 {
    private final FontFamily family;

    private l_2(FontFamily family) {
        this.family = family;
    }

    public static l_2 of(FontFamily family) {
        return family == null ? null : new l_2(family);
    }

    /** The real FontFamily. */
    public FontFamily getFamily() {
        return family;
    }

    /** The real FontFamily behind a wrapper (null stays null). */
    public static FontFamily unwrap(l_2 family) {
        return family == null ? null : family.family;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).family.equals(family);
    }

    @Override
    public int hashCode() {
        return family.hashCode();
    }
}
