package app.sessionlogs.ui;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Spacing and avatar metrics shared by the cells and header cells of the session logs table. Dp
 * values are plain floats, as the Java callers pass them.
 */
public final class CellSpacing {
    public static final CellSpacing INSTANCE = new CellSpacing();

    private CellSpacing() {
    }

    /** Padding on the left and right of every cell. */
    public final float getHorizontalPadding() {
        return 12f;
    }

    /** Side of the round user avatar in the user cell. */
    public final float getAvatarSize() {
        return 24f;
    }

    public final Shape getAvatarShape() {
        return RoundedCornerShapeKt.getCircleShape();
    }
}
