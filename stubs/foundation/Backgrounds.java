// Readable name of androidx.compose.foundation.BackgroundKt used by some callers (Modifier.background with a
// colour): hands on to the minified one (t.i_2).
package foundation;

import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** Modifier.background(color, shape = RectangleShape when masked) */
    public static Modifier background(Modifier m, long color, Object shape, int mask, Object marker) {
        return t.i_2.d(m, color, shape, mask, marker);
    }

    /** Modifier.background(color, shape = RectangleShape when masked), for callers holding the minified Modifier */
    public static Modifier background(b2.m_2 m, long color, Object shape, int mask, Object marker) {
        return b2.m_2.unwrap(t.i_2.d(m, color, shape, mask, marker));
    }
}
