// Readable-named alias of androidx.compose.ui.res.StringResources_androidKt in this package, as some
// files import it: hands on to the real one; the composer is the wrapper r_2 or a real Composer.
package g3;

import androidx.compose.runtime.r_2;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    /** stringResource(id) */
    public static String b(int id, Object composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, r_2.unwrap(composer), changed);
    }

    /** stringResource(id) */
    public static String stringResource(int id, Object composer, int changed) {
        return b(id, composer, changed);
    }
}
