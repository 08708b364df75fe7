// Readable name of androidx.compose.material.icons.Icons (its Filled style) that the app uses: the real style object.
package icons;

import androidx.compose.material.icons.Icons;

public final class IconCatalog {
    private IconCatalog() {
    }

    public static final class IconGroup {
        private IconGroup() {
        }

        /** Icons.Filled */
        public static final class Icon {
            private Icon() {
            }

            public static Icons.Filled getIcon() {
                return Icons.Filled.INSTANCE;
            }
        }
    }
}
