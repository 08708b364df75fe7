// Minified name of androidx.compose.material.icons.filled.ArrowDropDownKt (Icons.Filled.ArrowDropDown): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;

public final class b_2 {
    private b_2() {
    }

    /** getArrowDropDown: the drop-down arrow */
    public static o2.d_2 a(Icons.Filled icons) {
        return o2.d_2.of(ArrowDropDownKt.getArrowDropDown(icons));
    }
}
