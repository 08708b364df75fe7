package app.keyvalue;

import android.content.SharedPreferences;
import android.util.Base64;

import locator.InsensitiveKeyValueRepository;

/** A key-value store that also keeps byte arrays (as Base64 strings). */
public class KeyValueStorage extends InsensitiveKeyValueRepository {
    public KeyValueStorage(SharedPreferences preferences) {
        super(preferences);
    }

    /** The stored bytes, or defaultValue when the key is unset or its value isn't Base64. */
    public final byte[] getBytes(String key, byte[] defaultValue) {
        String encoded = getString(key, null);
        if (encoded == null) {
            return defaultValue;
        }
        try {
            return Base64.decode(encoded, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    /** Null removes the key. */
    public final void putBytes(String key, byte[] value) {
        SharedPreferences.Editor editor = edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, Base64.encodeToString(value, Base64.NO_WRAP));
        }
        editor.apply();
    }
}
