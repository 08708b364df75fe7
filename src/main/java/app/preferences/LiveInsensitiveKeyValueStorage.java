/*
 * Wraps a SharedPreferences in the parent storage and adds a typed accessor. observeString passes
 * its key and default to the inherited getLiveValue and returns that LiveData of String.
 */
package app.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/** The live insensitive preferences, read by type. */
public class LiveInsensitiveKeyValueStorage extends utils.LiveInsensitiveKeyValueStorage {
    public LiveInsensitiveKeyValueStorage(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public final LiveData<String> observeString(String key, String defaultValue) {
        return getLiveValue(key, defaultValue);
    }
}
