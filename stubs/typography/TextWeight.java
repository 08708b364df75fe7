// Decompiler's name (in package typography) of androidx.compose.ui.text.font.FontWeight: wraps the real one.
package typography;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    /** FontWeight.Companion */
    public static final Companion COMPANION = new Companion();

    private final FontWeight fontWeight;

    public TextWeight(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }

    /** The real font weight. */
    public FontWeight getFontWeight() {
        return fontWeight;
    }

    public static final class Companion {
        private Companion() {
        }

        /** FontWeight.Normal */
        public TextWeight standard() {
            return new TextWeight(FontWeight.Companion.getNormal());
        }
    }
}
