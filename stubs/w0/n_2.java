// Minified name of androidx.compose.material.icons.filled.ShareKt (Icons.Filled.Share): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class n_2 {
    private n_2() {
    }

    /** getShare: the share icon */
    public static ImageVector a(Icons.Filled filled) {
        return ShareKt.getShare(filled);
    }
}
