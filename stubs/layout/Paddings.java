// Readable name of androidx.compose.foundation.layout.PaddingKt used by some callers: hands on to the minified one
// (z.b2_2).
package layout;

import androidx.compose.ui.Modifier;
import b2.m_2;
import z.b2_2;

public final class Paddings {
    private Paddings() {
    }

    /** PaddingValues(horizontal, vertical) of Dp sizes */
    public static PaddingSet values(float horizontal, float vertical) {
        return PaddingSets.INSTANCE.values(horizontal, vertical);
    }

    /** Modifier.padding(all) */
    public static Modifier padding(Modifier m, float all) {
        return b2_2.n(m, all);
    }

    /** Modifier.padding(all) */
    public static m_2 padding(m_2 m, float all) {
        return b2_2.n(m, all);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static Modifier padding(Modifier m, float horizontal, float vertical) {
        return b2_2.o(m, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static m_2 padding(m_2 m, float horizontal, float vertical) {
        return b2_2.o(m, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults (0) for the masked arguments */
    public static Modifier padding(Modifier m, float horizontal, float vertical, int mask, Object marker) {
        return b2_2.p(m, horizontal, vertical, mask, marker);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (0) for the masked arguments */
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask, Object marker) {
        return b2_2.r(m, start, top, end, bottom, mask, marker);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static Modifier symmetricPadding(Modifier m, float horizontal, float vertical) {
        return b2_2.o(m, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (0) for the masked arguments */
    public static Modifier paddingWithMask(Modifier m, float start, float top, float end, float bottom, int mask, Object marker) {
        return b2_2.r(m, start, top, end, bottom, mask, marker);
    }
}
