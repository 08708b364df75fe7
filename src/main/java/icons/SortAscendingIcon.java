package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app icon set's "sorted ascending" arrow (the same art as {@link AppIcons#ArrowUpLevel1}). */
public final class SortAscendingIcon {
    private SortAscendingIcon() {
    }

    public static ImageVector get(AppIcons icons) {
        return AppIcons.ArrowUpLevel1;
    }
}
