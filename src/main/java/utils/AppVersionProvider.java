package utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name, as the package manager reports it ("" when it can't be read). */
public final class AppVersionProvider {
    private AppVersionProvider() {
    }

    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
