// Minified name of androidx.compose.foundation.lazy.grid.LazyGridSpanKt: hands on to the real one.
package c0;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

public final class b1_2 {
    private b1_2() {
    }

    /** GridItemSpan(currentLineSpan), packed */
    public static long a(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }
}
