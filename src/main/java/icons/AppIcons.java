/*
 * Builds every icon once, when the class is first loaded, by passing a name, a flag and a path
 * string to IconShapes and keeping the resulting vector. Callers read the static fields directly.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

import jr.IconShapes;

/**
 * The app's own icons of its arrow-key overlay and promotions. They are plain placeholders, one solid shape each:
 * an arrow's level (1 to 3) is the size of its triangle.
 */
public final class AppIcons {
    public static final AppIcons INSTANCE = new AppIcons();

    /**
     * For level 1 the up arrow has its tip at (12,4) and its base along y 17 from x 4 to 20, which
     * is 16 units wide. The other directions turn the same triangle.
     */
    public static final ImageVector ArrowUpLevel1 = IconShapes.icon("ArrowUpLevel1", false, "M12,4 L20,17 L4,17 Z").getVector();
    public static final ImageVector ArrowDownLevel1 = IconShapes.icon("ArrowDownLevel1", false, "M12,20 L4,7 L20,7 Z").getVector();
    public static final ImageVector ArrowLeftLevel1 = IconShapes.icon("ArrowLeftLevel1", false, "M4,12 L17,4 L17,20 Z").getVector();
    public static final ImageVector ArrowRightLevel1 = IconShapes.icon("ArrowRightLevel1", false, "M20,12 L7,20 L7,4 Z").getVector();
    /**
     * Level 2 widens the base to 20 units, from 2 to 22.
     */
    public static final ImageVector ArrowUpLevel2 = IconShapes.icon("ArrowUpLevel2", false, "M12,2 L22,18 L2,18 Z").getVector();
    public static final ImageVector ArrowDownLevel2 = IconShapes.icon("ArrowDownLevel2", false, "M12,22 L2,6 L22,6 Z").getVector();
    public static final ImageVector ArrowLeftLevel2 = IconShapes.icon("ArrowLeftLevel2", false, "M2,12 L18,2 L18,22 Z").getVector();
    public static final ImageVector ArrowRightLevel2 = IconShapes.icon("ArrowRightLevel2", false, "M22,12 L6,22 L6,2 Z").getVector();
    /**
     * Level 3 spans the full 0 to 24 range, 24 units wide.
     */
    public static final ImageVector ArrowUpLevel3 = IconShapes.icon("ArrowUpLevel3", false, "M12,0 L24,19 L0,19 Z").getVector();
    public static final ImageVector ArrowDownLevel3 = IconShapes.icon("ArrowDownLevel3", false, "M12,24 L0,5 L24,5 Z").getVector();
    public static final ImageVector ArrowLeftLevel3 = IconShapes.icon("ArrowLeftLevel3", false, "M0,12 L19,0 L19,24 Z").getVector();
    public static final ImageVector ArrowRightLevel3 = IconShapes.icon("ArrowRightLevel3", false, "M24,12 L5,24 L5,0 Z").getVector();

    /** A link, drawn as one ring-shaped block. */
    public static final ImageVector LinkIcon = IconShapes.icon("Link", true, "M3,8 L21,8 L21,16 L3,16 Z M5,10 L19,10 L19,14 L5,14 Z").getVector();

    private AppIcons() {
    }
}
