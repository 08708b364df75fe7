package prefs;

import android.content.SharedPreferences;

import app.preferences.LiveInsensitiveKeyValueStorage;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The session store: the insensitive preferences as live values, with the scope that work started
 * for them runs in (the locator's app scope).
 */
public final class PreferencesStore extends LiveInsensitiveKeyValueStorage {
    private final CoroutineScope scope;

    public PreferencesStore(SharedPreferences insensitiveKeyValueRepository, CoroutineScope scope) {
        super(insensitiveKeyValueRepository);
        this.scope = scope;
    }

    public PreferencesStore(SharedPreferences insensitiveKeyValueRepository) {
        this(insensitiveKeyValueRepository, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
    }

}
