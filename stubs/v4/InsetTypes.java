// Minified name of androidx.core.view.WindowInsetsCompat.Type: hands on to it.
package v4;

import androidx.core.view.WindowInsetsCompat;

public final class InsetTypes {
    private InsetTypes() {
    }

    public static int systemBars() {
        return WindowInsetsCompat.Type.systemBars();
    }

    public static int ime() {
        return WindowInsetsCompat.Type.ime();
    }
}
