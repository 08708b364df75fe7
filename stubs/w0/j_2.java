// Minified name of androidx.compose.material.icons.filled.KeyboardArrowDownKt (Icons.Filled.KeyboardArrowDown): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class j_2 {
    private j_2() {
    }

    /** getKeyboardArrowDown: the downward chevron */
    public static ImageVector a(Icons.Filled filled) {
        return KeyboardArrowDownKt.getKeyboardArrowDown(filled);
    }
}
