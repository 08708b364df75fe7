// Minified name of androidx.compose.foundation.layout.WindowInsets: wraps the real one (of() in, getInsets() out).
package z;

import androidx.compose.foundation.layout.WindowInsets;

public final class e3_2 {
    /** WindowInsets.Companion */
    public static final a_2 a = new a_2();

    private final WindowInsets insets;

    private e3_2(WindowInsets insets) {
        this.insets = insets;
    }

    public static e3_2 of(WindowInsets insets) {
        return insets == null ? null : new e3_2(insets);
    }

    /** The real WindowInsets. */
    public WindowInsets getInsets() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e3_2 && ((e3_2) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    /** WindowInsets.Companion */
    public static final class a_2 {
        a_2() {
        }

        /** The real WindowInsets.Companion. */
        public WindowInsets.Companion getCompanion() {
            return WindowInsets.Companion;
        }
    }
}
