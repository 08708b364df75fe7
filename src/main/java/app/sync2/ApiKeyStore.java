/*
 * Reads and writes the API key, keeping two stores in step. getApiKey reads the key-value storage
 * through ApiKeyUtils. The app storage receives the key too and supplies the stored version
 * number.
 */
package app.sync2;

import apikey.ApiKeyUtils;
import com.server.auditor.ssh.client.app.AppStorage;
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey;

import gw.t_2;
import storage.KeyValueStorage;

public final class ApiKeyStore {
    private final KeyValueStorage keyValueStorage;
    private final AppStorage appStorage;

    public ApiKeyStore(KeyValueStorage keyValueStorage, AppStorage termiusStorage) {
        t_2.g(keyValueStorage, "keyValueStorage");
        t_2.g(termiusStorage, "termiusStorage");
        this.keyValueStorage = keyValueStorage;
        this.appStorage = termiusStorage;
    }

    public final ApiKey getApiKey() {
        return ApiKeyUtils.INSTANCE.readApiKey(this.keyValueStorage);
    }

    public final Integer getStoredVersion() {
        return this.appStorage.getStoredVersion();
    }

    /**
     * The key-value storage is written first, then the app storage. getApiKey reads only the first
     * store, so both writes are needed for the two stores to agree.
     */
    public final void saveApiKey(ApiKey apiKey) {
        t_2.g(apiKey, "apiKey");
        ApiKeyUtils.INSTANCE.writeApiKey(this.keyValueStorage, apiKey);
        this.appStorage.setApiKey(apiKey);
    }
}
