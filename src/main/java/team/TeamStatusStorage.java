package team;

import kotlinx.serialization.json.Json;
import storage.KeyValueStorage;

/** The team members' online status, kept as JSON in the private key-value storage. */
public final class TeamStatusStorage {
    private final KeyValueStorage keyValueStorage;
    private final Json json;

    public TeamStatusStorage(KeyValueStorage keyValueStorage, Json json) {
        this.keyValueStorage = keyValueStorage;
        this.json = json;
    }
}
