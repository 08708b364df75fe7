/*
 * Stores the desktop promo started flag under the key that DesktopPromoState reads, using the
 * repository's SharedPreferences editor. apply writes asynchronously and reports no failure to the
 * caller.
 */
package welcome.flow;

import android.content.SharedPreferences;

import gw.Intrinsics;
import locator.KeyValueRepository;

public final class DesktopPromoStateWriter {

    private final KeyValueRepository keyValueRepository;

    public DesktopPromoStateWriter(KeyValueRepository insensitiveKeyValueRepository) {
        Intrinsics.checkNotNullParameter(insensitiveKeyValueRepository, "insensitiveKeyValueRepository");
        this.keyValueRepository = insensitiveKeyValueRepository;
    }

    public final void setDesktopPromoStarted(boolean value) {
        SharedPreferences.Editor editor = keyValueRepository.edit();
        editor.putBoolean(
                "welcome_flow_step_desktop_promo_started",
                value
        );
        editor.apply();
    }
}
