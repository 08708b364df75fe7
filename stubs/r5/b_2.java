// Minified name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: hands on to the real one.
package r5;

import androidx.compose.runtime.r_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** getCurrent */
    public n1_2 c(Object composer, int changed) {
        return n1_2.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(r_2.unwrap(composer), changed));
    }
}
