package apikey;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey;

/** Reads and writes the account's API key in a key-value store, as JSON under one key. */
public final class ApiKeyUtils {
    public static final ApiKeyUtils INSTANCE = new ApiKeyUtils();
    private static final String KEY_API_KEY = "key_api_key";

    private final Gson gson = new Gson();

    private ApiKeyUtils() {
    }

    /** Null when no key is stored or the stored one can't be read. */
    public final ApiKey readApiKey(SharedPreferences storage) {
        String json = storage.getString(KEY_API_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, ApiKey.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A null key removes the stored one. */
    public final void writeApiKey(SharedPreferences storage, ApiKey apiKey) {
        SharedPreferences.Editor editor = storage.edit();
        if (apiKey == null) {
            editor.remove(KEY_API_KEY);
        } else {
            editor.putString(KEY_API_KEY, gson.toJson(apiKey));
        }
        editor.apply();
    }
}
