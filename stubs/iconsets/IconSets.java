// Readable name of androidx.compose.material.icons.Icons (the icon sets) that the app uses: the real objects.
package iconsets;

import androidx.compose.material.icons.Icons;

public final class IconSets {
    public static final IconSets INSTANCE = new IconSets();

    private IconSets() {
    }

    /** Icons.Default (the filled set) */
    public Icons.Filled defaultSet() {
        return Icons.Filled.INSTANCE;
    }

    /** Icons.Filled */
    public static final class Standard {
        public static final Icons.Filled INSTANCE = Icons.Filled.INSTANCE;

        private Standard() {
        }
    }
}
