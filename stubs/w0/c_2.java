// Minified name of androidx.compose.material.icons.filled.CheckKt (Icons.Filled.Check): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

public final class c_2 {
    private c_2() {
    }

    /** getCheck: the check mark */
    public static o2.d_2 a(Icons.Filled icons) {
        return o2.d_2.of(CheckKt.getCheck(icons));
    }
}
