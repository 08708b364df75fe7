// Minified name of androidx.compose.foundation.layout.SpacerKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.SpacerKt;

public final class t2_2 {
    private t2_2() {
    }

    /** Spacer(modifier) */
    public static void a(b2.m_2 modifier, Object composer, int changed) {
        SpacerKt.Spacer(G3Bridge.mod(modifier), androidx.compose.runtime.r_2.unwrap(composer), changed);
    }

    /** Spacer(modifier), for callers holding the real Modifier */
    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        SpacerKt.Spacer(modifier, androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}
