package app.ui.components2;

import android.content.res.Configuration;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Tells tablets from phones in a composition: the screen's smallest width is 600 dp or more. */
public final class DeviceTypeKt {
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceTypeKt() {
    }

    public static boolean isTablet(r_2 composer, int changed) {
        Configuration configuration = (Configuration) composer.p(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }
}
