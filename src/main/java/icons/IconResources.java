package icons;

import androidx.compose.ui.graphics.painter.Painter;

/** The app's painted icon resources. */
public final class IconResources {
    public static final IconResources INSTANCE = new IconResources();

    /** The user avatar: a plain placeholder, one solid shape. */
    final Painter avatar = new androidx.compose.ui.graphics.painter.BrushPainter(jr.IconShapes.solid(0xFF6C727FL));

    private IconResources() {
    }
}
