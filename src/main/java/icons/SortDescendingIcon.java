package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app icon set's "sorted descending" arrow (the same art as {@link AppIcons#ArrowDownLevel1}). */
public final class SortDescendingIcon {
    private SortDescendingIcon() {
    }

    public static ImageVector get(AppIcons icons) {
        return AppIcons.ArrowDownLevel1;
    }
}
