// Minified name of androidx.compose.ui.res.PrimitiveResources_androidKt: hands on to the real one.
package g3;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** booleanResource; the composer is the wrapper r_2 or a real Composer. */
    public static boolean a(int id, Object composer, int changed) {
        return PrimitiveResources_androidKt.booleanResource(id, r_2.unwrap(composer), changed);
    }

    /** dimensionResource (a Dp value). */
    public static float b(int id, Object composer, int changed) {
        return PrimitiveResources_androidKt.dimensionResource(id, r_2.unwrap(composer), changed);
    }
}
