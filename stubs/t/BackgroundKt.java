// Readable name of androidx.compose.foundation.BackgroundKt that some callers import under this package, taking
// the real Modifier: hands on to the minified one (i_2).
package t;

import androidx.compose.ui.Modifier;
import b2.m_2;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** Modifier.background(color, shape = RectangleShape when masked) */
    public static Modifier d(Modifier m, long color, Object shape, int mask, Object marker) {
        return m_2.unwrap(i_2.d(m_2.of(m), color, shape, mask, marker));
    }

    /** Modifier.background(brush, shape, alpha) with the masked arguments at their defaults */
    public static Modifier background$default(Modifier m, Object brush, Object shape, float alpha, int mask, Object marker) {
        return m_2.unwrap(i_2.b(m_2.of(m), brush, shape, alpha, mask, marker));
    }
}
