package icons;

import androidx.compose.ui.graphics.painter.Painter;

/** The painters of the app's icon resources. */
public final class IconPainterKt {
    private IconPainterKt() {
    }

    /** The painter of the app's avatar icon. */
    public static Painter painterFor(IconResources resources) {
        return resources.avatar;
    }
}
