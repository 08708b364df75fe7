// Minified name of androidx.compose.material.icons.filled.MoreVertKt (Icons.Filled.MoreVert): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class k_2 {
    private k_2() {
    }

    /** getMoreVert: the vertical three-dot menu icon */
    public static ImageVector a(Icons.Filled filled) {
        return MoreVertKt.getMoreVert(filled);
    }
}
