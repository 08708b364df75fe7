// Minified name of androidx.compose.foundation.layout.IntrinsicKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.IntrinsicKt;

public final class d1_2 {
    private d1_2() {
    }

    /** Modifier.height(intrinsicSize) */
    public static b2.m_2 a(b2.m_2 modifier, f1_2 intrinsicSize) {
        return b2.m_2.of(IntrinsicKt.height(G3Bridge.mod(modifier), intrinsicSize.getSize()));
    }

    /** Modifier.width(intrinsicSize) */
    public static b2.m_2 b(b2.m_2 modifier, f1_2 intrinsicSize) {
        return b2.m_2.of(IntrinsicKt.width(G3Bridge.mod(modifier), intrinsicSize.getSize()));
    }

    /** Modifier.height(intrinsicSize), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, f1_2 intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize.getSize());
    }

    /** Modifier.width(intrinsicSize), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, f1_2 intrinsicSize) {
        return IntrinsicKt.width(modifier, intrinsicSize.getSize());
    }
}
