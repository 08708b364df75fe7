package storage;

import android.content.SharedPreferences;

/**
 * The app's private key-value storage: a preferences file of its own, apart from the settings, that
 * holds the account's API key, crypto material and device data.
 */
public class KeyValueStorage extends app.keyvalue.KeyValueStorage {
    public KeyValueStorage(SharedPreferences preferences) {
        super(preferences);
    }
}
