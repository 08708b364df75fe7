// Minified name of androidx.compose.foundation.ScrollKt: hands on to the real one.
package t;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import z.G3Bridge;

public final class h3_2 {
    private h3_2() {
    }

    /** rememberScrollState(initial = 0 when masked) */
    public static s3_2 d(int initial, Object composer, int changed, int defaults) {
        return s3_2.of(ScrollKt.rememberScrollState(initial, androidx.compose.runtime.r_2.unwrap(composer), changed, defaults));
    }

    /** Modifier.verticalScroll(state, enabled = true, flingBehavior = default, reverseScrolling = false) for the masked arguments */
    public static b2.m_2 i(b2.m_2 modifier, s3_2 state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        boolean resolvedEnabled = (mask & 2) != 0 || enabled;
        FlingBehavior fling = (mask & 4) != 0 ? null : (FlingBehavior) G3Bridge.real(flingBehavior);
        boolean reverse = (mask & 8) == 0 && reverseScrolling;
        return b2.m_2.of(ScrollKt.verticalScroll(G3Bridge.mod(modifier), state.getState(), resolvedEnabled, fling, reverse));
    }
}
