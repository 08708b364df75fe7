// Readable name of androidx.compose.foundation.layout.SpacerKt used by some callers: hands on to the minified one (t2_2).
package z;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier) */
    public static void a(b2.m_2 modifier, Object composer, int changed) {
        t2_2.a(modifier, composer, changed);
    }

    /** Spacer(modifier), for callers holding the real Modifier */
    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        t2_2.a(modifier, composer, changed);
    }

    /** Spacer(modifier) */
    public static void Spacer(b2.m_2 modifier, Object composer, int changed) {
        t2_2.a(modifier, composer, changed);
    }

    /** Spacer(modifier), for callers holding the real Modifier */
    public static void Spacer(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        t2_2.a(modifier, composer, changed);
    }
}
