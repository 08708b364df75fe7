// Readable name of androidx.compose.foundation.layout.BoxKt used by some callers: hands on to the minified one
// (z.r_2).
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy measureRule(Alignment alignment, boolean propagateMinConstraints) {
        return z.r_2.i(alignment, propagateMinConstraints);
    }
}
