// Minified name of androidx.compose.ui.graphics.vector.VectorKt: hands on to the real one.
package o2;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class o_2 {
    private o_2() {
    }

    /** getDefaultFillType */
    public static int a() {
        return VectorKt.getDefaultFillType();
    }

    /** getDefaultStrokeLineCap */
    public static int b() {
        return VectorKt.getDefaultStrokeLineCap();
    }

    /** getDefaultStrokeLineJoin */
    public static int c() {
        return VectorKt.getDefaultStrokeLineJoin();
    }
}
