/*
 * Reads feature and promotion switches from a key-value repository, each under its own fixed key
 * with its own default, and records one user action by writing a boolean.
 */
package app.sync2;

import android.content.SharedPreferences;

import gw.k_2;
import gw.t_2;
import locator.KeyValueRepository;

public final class FeatureFlagsStorage {
    public static final Companion Companion;
    public static final int BLOCK_SIZE = 8;
    private final KeyValueRepository keyValueRepository;

    public FeatureFlagsStorage(KeyValueRepository keyValueRepository) {
        t_2.g(keyValueRepository, "keyValueRepository");
        this.keyValueRepository = keyValueRepository;
    }

    /**
     * Defaults to false when the key is absent, as do the enterprise trial and business upgrade
     * checks below; only the create-team promo check defaults to true.
     */
    public final boolean isMultipleVaultsEnabled() {
        return this.keyValueRepository.getBoolean("AUTHORIZED_FEATURE_MULTIPLE_VAULTS", false);
    }

    public final boolean shouldShowCreateTeamPromo() {
        return this.keyValueRepository.getBoolean("authorized_feature_show_create_team_promo", true);
    }

    public final boolean isEnterpriseTrialPromotion() {
        return this.keyValueRepository.getBoolean("key_is_enterprise_trial_promotion", false);
    }

    public final boolean isUpgradeToBusinessViaVaults() {
        return this.keyValueRepository.getBoolean("promotions_upgrade_to_business_via_vaults", false);
    }

    /**
     * Only ever sets the flag to true; nothing in this class clears it. The edit is finished with
     * apply, which returns no success result, unlike commit.
     */
    public final void setUserPressedBackUpAndSync() {
        SharedPreferences.Editor editor = this.keyValueRepository.edit();
        editor.putBoolean("has_user_pressed_back_up_and_sync", true);
        editor.apply();
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }
}
