// Minified name of androidx.compose.material.icons.filled.WarningKt (Icons.Filled.Warning): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

public final class o_2 {
    private o_2() {
    }

    /** getWarning: the warning sign */
    public static o2.d_2 a(Icons.Filled icons) {
        return o2.d_2.of(WarningKt.getWarning(icons));
    }
}
