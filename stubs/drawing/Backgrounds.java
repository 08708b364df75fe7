// Readable name of androidx.compose.foundation.BackgroundKt used by some callers (Modifier.background with a brush):
// hands on to the minified one (t.i_2).
package drawing;

import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** Modifier.background(brush, shape, alpha) with the masked arguments at their defaults */
    public static Modifier background(Modifier m, Object brush, Object shape, float alpha, int mask, Object marker) {
        return t.i_2.b(m, brush, shape, alpha, mask, marker);
    }
}
