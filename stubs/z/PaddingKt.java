// Readable name of androidx.compose.foundation.layout.PaddingKt used by some callers: hands on to the minified one (b2_2).
package z;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** PaddingValues(start, top, end, bottom) */
    public static e2_2 h(float start, float top, float end, float bottom) {
        return b2_2.h(start, top, end, bottom);
    }

    /** Modifier.padding(start, top, end, bottom) with 0 for the masked arguments */
    public static b2.m_2 r(b2.m_2 modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return b2_2.r(modifier, start, top, end, bottom, mask, marker);
    }

    /** Modifier.padding(start, top, end, bottom) with 0 for the masked arguments, for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier r(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return b2_2.r(modifier, start, top, end, bottom, mask, marker);
    }
}
