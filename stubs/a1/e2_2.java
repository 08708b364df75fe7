// Minified name of androidx.compose.material3.ContentColorKt: hands on to the real one.
package a1;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e2_2 {
    private e2_2() {
    }

    /** getLocalContentColor */
    public static ProvidableCompositionLocal<?> a() {
        return ContentColorKt.getLocalContentColor();
    }
}
