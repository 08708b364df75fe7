// Minified name of androidx.compose.material.icons.Icons (and its nested icon-style objects): hands on to the real ones.
package u0;

import androidx.compose.material.icons.Icons;

public final class a_2 {
    /** INSTANCE */
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** getDefault: the Filled style */
    public Icons.Filled a() {
        return Icons.INSTANCE.getDefault();
    }

    /** Icons.AutoMirrored */
    public static final class a_3 {
        /** INSTANCE */
        public static final a_3 a = new a_3();

        private a_3() {
        }

        /** getDefault: the AutoMirrored Filled style */
        public Icons.AutoMirrored.Filled a() {
            return Icons.AutoMirrored.INSTANCE.getDefault();
        }

        /** Icons.AutoMirrored.Filled */
        public static final class a_4 {
            /** INSTANCE */
            public static final Icons.AutoMirrored.Filled a = Icons.AutoMirrored.Filled.INSTANCE;

            private a_4() {
            }
        }
    }

    /** Icons.Filled */
    public static final class b_2 {
        /** INSTANCE */
        public static final Icons.Filled a = Icons.Filled.INSTANCE;

        private b_2() {
        }
    }

    /** Icons.Rounded */
    public static final class d_2 {
        /** INSTANCE */
        public static final Icons.Rounded a = Icons.Rounded.INSTANCE;

        private d_2() {
        }
    }
}
