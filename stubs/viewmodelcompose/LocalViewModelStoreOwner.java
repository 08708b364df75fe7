// Readable name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (minified r5.b_2): hands on to it.
package viewmodelcompose;

import androidx.compose.runtime.r_2;
import androidx.lifecycle.n1_2;

public final class LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();

    private LocalViewModelStoreOwner() {
    }

    /** getCurrent */
    public n1_2 getCurrent(Object composer, int changed) {
        return r5.b_2.a.c(composer, changed);
    }
}
