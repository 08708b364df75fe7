package flags;

import prefs.PreferencesStore;

/** Reads flags from the session store. */
public final class PreferencesFlagReader {
    private final PreferencesStore preferencesStore;

    public PreferencesFlagReader(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }
}
