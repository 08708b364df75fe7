// Readable name of androidx.compose.ui.res.PainterResources_androidKt (painterResource): hands on to the real one through g3.d_2.
package resources;

public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id); the first argument is the receiver the decompiled call carries, unused by the real function. */
    public static androidx.compose.ui.graphics.painter.a_2 painterResource(Object receiver, int id, Object composer, int changed) {
        return g3.d_2.c(id, composer, changed);
    }

    /** painterResource(id), called without the receiver. */
    public static androidx.compose.ui.graphics.painter.a_2 painterResource(int id, Object composer, int changed) {
        return g3.d_2.c(id, composer, changed);
    }
}
