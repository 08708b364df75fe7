package settings;

import android.content.SharedPreferences;

/** Settings read from the insensitive preferences. */
public final class SettingsInteractor {
    private static final String KEY_SFTP_ONBOARDING_SHOWN = "key_is_new_sftp_onboarding_shown";

    private final SharedPreferences insensitiveKeyValueRepository;

    public SettingsInteractor(SharedPreferences insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }

    /** On until the SFTP onboarding is marked shown (the debug panel stores the inverse). */
    public final boolean isExportEnabled() {
        return !insensitiveKeyValueRepository.getBoolean(KEY_SFTP_ONBOARDING_SHOWN, false);
    }
}
