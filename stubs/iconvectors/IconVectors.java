// Readable name of Material's search icon (androidx.compose.material.icons.filled.SearchKt) that the app uses: the real icon.
package iconvectors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconVectors {
    private IconVectors() {
    }

    /** Icons.Filled.Search */
    public static ImageVector iconOf(Icons.Filled icons) {
        return SearchKt.getSearch(icons);
    }
}
