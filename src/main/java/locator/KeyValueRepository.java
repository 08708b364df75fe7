package locator;

import android.content.SharedPreferences;

/**
 * A key-value store the app reads and writes through the SharedPreferences API (getBoolean, edit,
 * contains, ...). TermiusStorage hands out the insensitive one (the app's default preferences) and
 * the key-value storage (the private one).
 */
public interface KeyValueRepository extends SharedPreferences {
}
