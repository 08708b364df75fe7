// Minified name of androidx.compose.material.icons.filled.AddKt (Icons.Filled.Add): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    /** getAdd: the add (plus) icon */
    public static ImageVector a(Icons.Filled filled) {
        return AddKt.getAdd(filled);
    }
}
