// Readable name of androidx.compose.material.icons.Icons that the app uses: the real icon-style objects.
package icons;

public final class Icons {
    private Icons() {
    }

    /** Icons.Filled */
    public static final class Filled {
        public static final androidx.compose.material.icons.Icons.Filled INSTANCE = androidx.compose.material.icons.Icons.Filled.INSTANCE;

        /** The same style, for callers that read it through an accessor. */
        public static final Filled instance = new Filled();

        private Filled() {
        }

        public androidx.compose.material.icons.Icons.Filled getIcon() {
            return INSTANCE;
        }
    }

    /** The other icon styles. */
    public static final class Variants {
        private Variants() {
        }

        /** Icons.Sharp */
        public static final class Sharp {
            public static final androidx.compose.material.icons.Icons.Sharp instance = androidx.compose.material.icons.Icons.Sharp.INSTANCE;

            private Sharp() {
            }
        }
    }
}
