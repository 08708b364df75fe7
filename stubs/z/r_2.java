// Minified name of androidx.compose.foundation.layout.BoxKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.BoxKt;

public final class r_2 {
    private r_2() {
    }

    /** Box(modifier) with no content */
    public static void b(b2.m_2 modifier, Object composer, int changed) {
        BoxKt.Box(G3Bridge.mod(modifier), androidx.compose.runtime.r_2.unwrap(composer), changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static z2.s0_2 i(b2.c_2 alignment, boolean propagateMinConstraints) {
        return z2.s0_2.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment.getAlignment(), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), for callers holding the real Alignment */
    public static androidx.compose.ui.layout.MeasurePolicy i(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content, for callers holding the real Modifier */
    public static void b(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        BoxKt.Box(modifier, androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}
