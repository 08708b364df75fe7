// Minified name of androidx.compose.material.icons.filled.SearchKt (Icons.Filled.Search): hands on to the real one.
package w0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class m_2 {
    private m_2() {
    }

    /** getSearch: the search (magnifier) icon */
    public static ImageVector a(Icons.Filled filled) {
        return SearchKt.getSearch(filled);
    }
}
