/*
 * Wraps one SharedPreferences so that each getLiveValue call makes a new LiveValue tied to one
 * key. read is the single typed lookup, and the constructor, onActive and the change listener all
 * call it, so a value is read the same way everywhere. A LiveValue listens to the preferences only
 * while it has active observers.
 */
package utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.Set;

/**
 * The insensitive preferences seen as live values: each LiveData holds the stored value of one key
 * (or the default while the key is unset) and follows every later change of that key while it is
 * observed.
 */
public class LiveInsensitiveKeyValueStorage {
    private final SharedPreferences sharedPreferences;

    public LiveInsensitiveKeyValueStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /** The value's type is the default's: Boolean, Integer, Long, Float, String or a String set. */
    public final <T> LiveData<T> getLiveValue(String key, T defaultValue) {
        return new LiveValue<>(sharedPreferences, key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    static <T> T read(SharedPreferences preferences, String key, T defaultValue) {
        // Checking contains first makes an unset key give the default, even for types that are
        // read through getAll.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        // The default's runtime class picks the getter. A stored value of another type makes that
        // getter throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Set) {
            return (T) preferences.getStringSet(key, (Set<String>) defaultValue);
        }
        // Strings, a null default and any default that matches no branch above are read from
        // getAll. A stored null gives the default.
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    private static final class LiveValue<T> extends LiveData<T>
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        private final SharedPreferences preferences;
        private final String key;
        private final T defaultValue;

        LiveValue(SharedPreferences preferences, String key, T defaultValue) {
            // Seeding the value here makes getValue right before anyone observes.
            super(read(preferences, key, defaultValue));
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        protected void onActive() {
            // The value is read again on becoming active, because changes made while inactive were
            // not heard.
            setValue(read(preferences, key, defaultValue));
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        protected void onInactive() {
            // Listening stops once no observer is active.
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
            // Android reports cleared preferences with a null key, so every LiveValue reads again
            // then. postValue lets the update arrive from any thread.
            if (changedKey == null || key.equals(changedKey)) {
                postValue(read(preferences, key, defaultValue));
            }
        }
    }
}
