// Minified name of androidx.compose.foundation.layout.ColumnKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.ColumnKt;

public final class e0_2 {
    private e0_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static z2.s0_2 a(i_2.n_2 verticalArrangement, b2.c_2.b_2 horizontalAlignment, Object composer, int changed) {
        return z2.s0_2.of(ColumnKt.columnMeasurePolicy(verticalArrangement.getVertical(), horizontalAlignment.getHorizontal(), androidx.compose.runtime.r_2.unwrap(composer), changed));
    }
}
