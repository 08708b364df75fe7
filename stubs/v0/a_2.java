// Minified name of androidx.compose.material.icons.automirrored.filled.ArrowBackKt (Icons.AutoMirrored.Filled.ArrowBack): hands on to the real one.
package v0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    /** getArrowBack: the back arrow, mirrored in right-to-left layouts */
    public static ImageVector a(Icons.AutoMirrored.Filled filled) {
        return ArrowBackKt.getArrowBack(filled);
    }
}
