// Minified name of androidx.activity.EdgeToEdge (enable): hands on to the real one.
package androidx.activity;

import android.graphics.Color;

public final class r_2 {
    private r_2() {
    }

    /** enable$default(activity, statusBarStyle, navigationBarStyle, mask, marker) */
    public static void b(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            int mask, Object marker) {
        if ((mask & 3) == 3) {
            EdgeToEdge.enable(activity);
        } else if ((mask & 2) != 0) {
            EdgeToEdge.enable(activity, statusBarStyle);
        } else {
            SystemBarStyle status = (mask & 1) != 0
                    ? SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT) : statusBarStyle;
            EdgeToEdge.enable(activity, status, navigationBarStyle);
        }
    }
}
