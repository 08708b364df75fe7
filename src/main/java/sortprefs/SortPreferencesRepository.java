/*
 * Holds the SessionPreferences it is built with for the whole life of the repository.
 */
package sortprefs;

import sessionprefs.SessionPreferences;

/** The host list's sort preferences. */
public final class SortPreferencesRepository {
    private final SessionPreferences sessionPreferences;

    public SortPreferencesRepository(SessionPreferences sessionPreferences) {
        this.sessionPreferences = sessionPreferences;
    }
}
