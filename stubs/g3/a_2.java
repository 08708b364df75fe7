// Minified name of androidx.compose.ui.res.ColorResources_androidKt: hands on to the real one.
package g3;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class a_2 {
    private a_2() {
    }

    /** colorResource; the composer is the wrapper r_2 or a real Composer. */
    public static long a(int id, Object composer, int changed) {
        return ColorResources_androidKt.colorResource(id, r_2.unwrap(composer), changed);
    }
}
