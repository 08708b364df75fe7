// Readable name of androidx.compose.foundation.layout.RowKt used by some callers: hands on to the minified one (n2_2).
package z;

public final class RowKt {
    private RowKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static z2.s0_2 b(i_2.e_2 horizontalArrangement, b2.c_2.c_3 verticalAlignment, Object composer, int changed) {
        return n2_2.b(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), for callers holding the real Arrangement and Alignment */
    public static androidx.compose.ui.layout.MeasurePolicy b(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, Object composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}
