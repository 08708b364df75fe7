// Readable name of androidx.compose.foundation.layout.BoxKt used by some callers: hands on to the minified one (r_2).
package z;

public final class BoxKt {
    private BoxKt() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static z2.s0_2 i(b2.c_2 alignment, boolean propagateMinConstraints) {
        return r_2.i(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static z2.s0_2 maybeCachedBoxMeasurePolicy(b2.c_2 alignment, boolean propagateMinConstraints) {
        return r_2.i(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), for callers holding the real Alignment */
    public static androidx.compose.ui.layout.MeasurePolicy i(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return r_2.i(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), for callers holding the real Alignment */
    public static androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment,
            boolean propagateMinConstraints) {
        return r_2.i(alignment, propagateMinConstraints);
    }
}
