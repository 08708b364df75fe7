// Readable name of androidx.compose.foundation.layout.PaddingKt used by some callers: hands on to the real one and
// the minified one (z.b2_2).
package layout;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import z.b2_2;

public final class Padding {
    private Padding() {
    }

    /** Modifier.padding(paddingValues) */
    public static Modifier padding(Modifier m, PaddingValues paddingValues) {
        return PaddingKt.padding(m, paddingValues);
    }

    /** Modifier.padding(horizontal, vertical) with defaults (0) for the masked arguments */
    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical, int mask, Object marker) {
        return b2_2.p(m, horizontal, vertical, mask, marker);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (0) for the masked arguments */
    public static Modifier paddingDefault(Modifier m, float start, float top, float end, float bottom, int mask, Object marker) {
        return b2_2.r(m, start, top, end, bottom, mask, marker);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (0) for the masked arguments */
    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask, Object marker) {
        return b2_2.r(m, start, top, end, bottom, mask, marker);
    }
}
