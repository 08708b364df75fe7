// Minified name of androidx.compose.foundation.layout.AspectRatioKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.AspectRatioKt;

public final class k_2 {
    private k_2() {
    }

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst = false when masked) */
    public static b2.m_2 b(b2.m_2 modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) {
        boolean first = (mask & 2) == 0 && matchHeightConstraintsFirst;
        return b2.m_2.of(AspectRatioKt.aspectRatio(G3Bridge.mod(modifier), ratio, first));
    }
}
