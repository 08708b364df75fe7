// Minified name of androidx.compose.foundation.layout.WindowInsets_androidKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class x3_2 {
    private x3_2() {
    }

    /** WindowInsets.navigationBars */
    public static e3_2 d(e3_2.a_2 companion, Object composer, int changed) {
        return e3_2.of(WindowInsets_androidKt.getNavigationBars(companion.getCompanion(), androidx.compose.runtime.r_2.unwrap(composer), changed));
    }

    /** WindowInsets.statusBars */
    public static e3_2 f(e3_2.a_2 companion, Object composer, int changed) {
        return e3_2.of(WindowInsets_androidKt.getStatusBars(companion.getCompanion(), androidx.compose.runtime.r_2.unwrap(composer), changed));
    }

    /** WindowInsets.systemBars */
    public static e3_2 g(e3_2.a_2 companion, Object composer, int changed) {
        return e3_2.of(WindowInsets_androidKt.getSystemBars(companion.getCompanion(), androidx.compose.runtime.r_2.unwrap(composer), changed));
    }
}
