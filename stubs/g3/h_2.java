// Minified name of androidx.compose.ui.res.StringResources_androidKt: hands on to the real one.
package g3;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class h_2 {
    private h_2() {
    }

    /** pluralStringResource(id, count, formatArgs); the composer is the wrapper r_2 or a real Composer. */
    public static String a(int id, int count, Object[] formatArgs, Object composer, int changed) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, r_2.unwrap(composer), changed);
    }

    /** stringResource(id) */
    public static String b(int id, Object composer, int changed) {
        return StringResources_androidKt.stringResource(id, r_2.unwrap(composer), changed);
    }

    /** stringResource(id, formatArgs) */
    public static String c(int id, Object[] formatArgs, Object composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, r_2.unwrap(composer), changed);
    }
}
