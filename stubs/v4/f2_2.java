// Minified name of androidx.core.view.WindowInsetsCompat: only its Type (n_2) is named by the code.
package v4;

import androidx.core.view.WindowInsetsCompat;

public final class f2_2 {
    private f2_2() {
    }

    /** WindowInsetsCompat.Type: hands on to the real one. */
    public static final class n_2 {
        private n_2() {
        }

        /** ime */
        public static int d() {
            return WindowInsetsCompat.Type.ime();
        }

        /** systemBars */
        public static int i() {
            return WindowInsetsCompat.Type.systemBars();
        }
    }
}
