// Readable-named alias of androidx.compose.ui.res.StringResources_androidKt (stringResource), as some files
// import it: hands on to the real one; the composer is the wrapper r_2 or a real Composer.
package res;

import androidx.compose.runtime.r_2;

public final class StringResourcesKt {
    private StringResourcesKt() {
    }

    /** stringResource(id) */
    public static String stringResource(int id, Object composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, r_2.unwrap(composer), changed);
    }

    /** stringResource(id, formatArgs) */
    public static String stringResource(int id, Object[] formatArgs, Object composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, r_2.unwrap(composer), changed);
    }
}
