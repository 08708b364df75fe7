// Readable name of androidx.compose.material.icons.Icons (its icon styles) that the app uses: the real style objects.
package icons;

import androidx.compose.material.icons.Icons;

public final class IconSet {
    public static final IconSet INSTANCE = new IconSet();

    private IconSet() {
    }

    /** Icons.Default: the Filled style. */
    public Icons.Filled defaultSet() {
        return Icons.INSTANCE.getDefault();
    }

    /** Icons.Filled */
    public static final class Solid {
        public static final Icons.Filled INSTANCE = Icons.Filled.INSTANCE;

        private Solid() {
        }
    }

    /** Icons.AutoMirrored */
    public static final class Mirrored {
        private Mirrored() {
        }

        /** Icons.AutoMirrored.Filled */
        public static final class Solid {
            public static final Icons.AutoMirrored.Filled INSTANCE = Icons.AutoMirrored.Filled.INSTANCE;

            private Solid() {
            }
        }
    }
}
