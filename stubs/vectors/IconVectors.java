// Readable name of Material's email icon (androidx.compose.material.icons.filled.EmailKt) that the app uses: the real icon.
package vectors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconVectors {
    private IconVectors() {
    }

    /** Icons.Filled.Email of the style given */
    public static ImageVector vectorOf(Icons.Filled icons) {
        return EmailKt.getEmail(icons);
    }
}
