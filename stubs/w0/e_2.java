// Minified name of androidx.compose.material.icons.filled.CloseKt (Icons.Filled.Close): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    private e_2() {
    }

    /** getClose: the close (cross) icon */
    public static ImageVector a(Icons.Filled filled) {
        return CloseKt.getClose(filled);
    }
}
