// Minified name of androidx.compose.material.icons.rounded.CheckKt (Icons.Rounded.Check): hands on to the real one.
package y0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;

public final class a_2 {
    private a_2() {
    }

    /** getCheck: the rounded check mark of a focused row */
    public static o2.d_2 a(Icons.Rounded icons) {
        return o2.d_2.of(CheckKt.getCheck(icons));
    }
}
