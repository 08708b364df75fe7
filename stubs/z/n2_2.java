// Minified name of androidx.compose.foundation.layout.RowKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.RowKt;

public final class n2_2 {
    private n2_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static z2.s0_2 b(i_2.e_2 horizontalArrangement, b2.c_2.c_3 verticalAlignment, Object composer, int changed) {
        return z2.s0_2.of(RowKt.rowMeasurePolicy(horizontalArrangement.getHorizontal(), verticalAlignment.getVertical(), androidx.compose.runtime.r_2.unwrap(composer), changed));
    }
}
