// Minified name of androidx.core.view.ViewCompat: hands on to the real one.
package v4;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class c1_2 {
    private c1_2() {
    }

    /** setOnApplyWindowInsetsListener */
    public static void E0(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
