package sessionprefs;

import utils.LiveInsensitiveKeyValueStorage;

/** The session store's preferences, as the host list reads them. */
public final class SessionPreferences {
    private final LiveInsensitiveKeyValueStorage liveSharedPreferences;

    public SessionPreferences(LiveInsensitiveKeyValueStorage liveSharedPreferences) {
        this.liveSharedPreferences = liveSharedPreferences;
    }
}
