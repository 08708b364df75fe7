// Minified name of androidx.compose.ui.res.PainterResources_androidKt: hands on to the real one.
package g3;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class d_2 {
    private d_2() {
    }

    /** painterResource; the composer is the wrapper r_2 or a real Composer. */
    public static androidx.compose.ui.graphics.painter.a_2 c(int id, Object composer, int changed) {
        return androidx.compose.ui.graphics.painter.a_2.of(
                PainterResources_androidKt.painterResource(id, r_2.unwrap(composer), changed));
    }
}
