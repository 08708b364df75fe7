/*
 * Stores the trial promo started flag under the key that TrialPromoState reads, using the
 * repository's SharedPreferences editor. apply writes asynchronously and reports no failure to the
 * caller.
 */
package welcome.flow;

import android.content.SharedPreferences;

import gw.Intrinsics;
import locator.KeyValueRepository;

public final class TrialPromoStateWriter {

    private final KeyValueRepository keyValueRepository;

    public TrialPromoStateWriter(KeyValueRepository insensitiveKeyValueRepository) {
        Intrinsics.checkNotNullParameter(insensitiveKeyValueRepository, "insensitiveKeyValueRepository");
        this.keyValueRepository = insensitiveKeyValueRepository;
    }

    public final void setTrialPromoStarted(boolean value) {
        SharedPreferences.Editor editor = keyValueRepository.edit();
        editor.putBoolean(
                "welcome_flow_step_trial_promo_started",
                value
        );
        editor.apply();
    }
}
