// Readable name of Material's check-circle icon (androidx.compose.material.icons.sharp.CheckCircleKt) that the app uses: the real icon.
package vectors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.sharp.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconFactory {
    private IconFactory() {
    }

    /** Icons.Sharp.CheckCircle */
    public static ImageVector create(Icons.Sharp icons) {
        return CheckCircleKt.getCheckCircle(icons);
    }
}
