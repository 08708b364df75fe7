package app.sync2;

import prefs.PreferencesStore;

/** Reads the user's preferences from the session store. */
public final class UserPreferencesReader {
    private final PreferencesStore preferencesStore;

    public UserPreferencesReader(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }
}
