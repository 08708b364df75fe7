// Readable name of the receiver the decompiled painterResource calls pass first (androidx.compose.ui.graphics.painter.Painter's companion place): no value of its own.
package painter;

public final class Painter {
    private Painter() {
    }

    /** The receiver argument of PainterResources.painterResource; not read. */
    public static final Object placeholder = null;
}
