// Minified name of androidx.compose.ui.res.VectorResources_androidKt: hands on to the real one.
package g3;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class i_2 {
    private i_2() {
    }

    /** ImageVector.Companion.vectorResource(id); the composer is the wrapper r_2 or a real Composer. */
    public static o2.d_2 b(o2.d_2.b_2 companion, int id, Object composer, int changed) {
        return o2.d_2.of(VectorResources_androidKt.vectorResource(ImageVector.Companion, id, r_2.unwrap(composer), changed));
    }
}
