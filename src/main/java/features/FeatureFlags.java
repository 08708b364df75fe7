/*
 * Reads and writes one boolean under a fixed key in the given SharedPreferences. isEnabled is the
 * same read as isFilterEnabled, and enable and disable overwrite that value.
 */
package features;

import android.content.SharedPreferences;

/** The debug panel's feature switch (the filter), kept in the insensitive preferences; off until enabled. */
public final class FeatureFlags {
    private static final String KEY_FILTER_ENABLED = "key_feature_filter_enabled";

    private final SharedPreferences insensitiveKeyValueRepository;

    public FeatureFlags(SharedPreferences insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }

    public final boolean isFilterEnabled() {
        return insensitiveKeyValueRepository.getBoolean(KEY_FILTER_ENABLED, false);
    }

    public final boolean isEnabled() {
        return isFilterEnabled();
    }

    public final void enable() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an isFilterEnabled call right after this already returns true.
        insensitiveKeyValueRepository.edit().putBoolean(KEY_FILTER_ENABLED, true).apply();
    }

    public final void disable() {
        insensitiveKeyValueRepository.edit().putBoolean(KEY_FILTER_ENABLED, false).apply();
    }
}
