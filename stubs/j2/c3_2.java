// Minified name of androidx.compose.ui.graphics.RectangleShapeKt: hands on to the real one.
package j2;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class c3_2 {
    private c3_2() {
    }

    /** getRectangleShape */
    public static o3_2 a() {
        return o3_2.of(RectangleShapeKt.getRectangleShape());
    }
}
