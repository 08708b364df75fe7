/*
 * Enables or disables one fixed share-target component of the app through PackageManager. It
 * writes only when the wanted state differs from the current one, and it logs any failure instead
 * of throwing.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.logging.ErrorLogger;

public final class ShareTargetToggler {
    public static final ShareTargetToggler instance;

    private ShareTargetToggler() {
    }

    public final void setShareTargetEnabled(Context context, boolean enabled) {
        // Share target alias whose enabled state is switched
        ComponentName componentName = new ComponentName(context,
                "com.server.auditor.ssh.client.navigation.ShareToActiveTerminal");
        int newState;
        // 1 and 2 are PackageManager's COMPONENT_ENABLED_STATE_ENABLED and
        // COMPONENT_ENABLED_STATE_DISABLED.
        if (enabled) {
            newState = 1;
        } else {
            newState = 2;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // A component never toggled reports COMPONENT_ENABLED_STATE_DEFAULT (0), which matches
            // neither value, so the first call always writes.
            if (packageManager.getComponentEnabledSetting(componentName) != newState) {
                // Flag 1 is DONT_KILL_APP, so the app keeps running when the component state
                // changes.
                packageManager.setComponentEnabledSetting(componentName, newState, 1);
                return;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e, "Failed to toggle the share target alias");
        }

    }

    static {
        ShareTargetToggler toggler = new ShareTargetToggler();
        instance = toggler;
    }
}
