// Readable name of androidx.compose.foundation.layout.SpacerKt used by some callers: hands on to the minified one
// (z.t2_2).
package layout;

public final class Spacer {
    private Spacer() {
    }

    /** Spacer(modifier) */
    public static void spacer(b2.m_2 modifier, Object composer, int changed) {
        z.t2_2.a(modifier, composer, changed);
    }

    /** Spacer(modifier), for callers holding the real Modifier */
    public static void spacer(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        z.t2_2.a(modifier, composer, changed);
    }
}
