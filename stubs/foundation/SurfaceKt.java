// Readable name of androidx.compose.foundation.BackgroundKt that some callers import as a surface helper
// (Modifier.background with a brush): hands on to the minified one (t.i_2).
package foundation;

import androidx.compose.ui.Modifier;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** Modifier.background(brush, shape, alpha) with the masked arguments at their defaults */
    public static Modifier surface(Modifier m, Object brush, Object shape, float alpha, int mask, Object marker) {
        return t.i_2.b(m, brush, shape, alpha, mask, marker);
    }
}
