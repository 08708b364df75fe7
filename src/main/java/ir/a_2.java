package ir;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The app's themed-colour helpers (a minified name): pick a colour for the system's light or dark theme. */
public final class a_2 {
    private a_2() {
    }

    /** True while the system is in its dark theme, read from the composition's configuration. */
    public static boolean isDark(Object composer) {
        Configuration configuration = (Configuration) androidx.compose.runtime.r_2.unwrap(composer)
                .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The light colour in the light theme, the dark one in the dark theme. */
    public static long b(long light, long dark, Object composer, int changed) {
        return isDark(composer) ? dark : light;
    }

    /** Button colours of a container and its content colour; the disabled ones stay Material's. */
    public static a1.v0_2 a(long containerColor, long contentColor, Object composer, int changed) {
        return a1.w0_2.a.b(containerColor, contentColor, 0L, 0L, composer, 0, 12);
    }
}
