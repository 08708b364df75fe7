// Minified name of androidx.compose.ui.text.style.TextDecoration: wraps the real one.
package w3;

import androidx.compose.ui.text.style.TextDecoration;

public final class k_2 {
    /** TextDecoration.Companion */
    public static final a_2 b = new a_2();

    private final TextDecoration decoration;

    private k_2(TextDecoration decoration) {
        this.decoration = decoration;
    }

    public static k_2 of(TextDecoration decoration) {
        return decoration == null ? null : new k_2(decoration);
    }

    /** The real TextDecoration. */
    public TextDecoration getDecoration() {
        return decoration;
    }

    /** The real TextDecoration behind a wrapper (null stays null). */
    public static TextDecoration unwrap(k_2 decoration) {
        return decoration == null ? null : decoration.decoration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).decoration.equals(decoration);
    }

    @Override
    public int hashCode() {
        return decoration.hashCode();
    }

    /** TextDecoration.Companion: named in the order of the real names. */
    public static final class a_2 {
        a_2() {
        }

        /** getUnderline */
        public k_2 d() {
            return of(TextDecoration.Companion.getUnderline());
        }
    }
}
