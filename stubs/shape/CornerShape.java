// Readable name of androidx.compose.foundation.shape.CornerBasedShape that some callers hold: wraps the real one.
package shape;

import androidx.compose.ui.graphics.Shape;

public final class CornerShape {
    private final Shape shape;

    public CornerShape(Shape shape) {
        this.shape = shape;
    }

    /** The real shape. */
    public Shape getShape() {
        return shape;
    }
}
