package team;

import kotlinx.serialization.json.Json;
import storage.KeyValueStorage;

/** The team members, kept as JSON in the private key-value storage. */
public final class TeamMembersStorage {
    private final KeyValueStorage keyValueStorage;
    private final Json json;

    public TeamMembersStorage(KeyValueStorage keyValueStorage, Json json) {
        this.keyValueStorage = keyValueStorage;
        this.json = json;
    }

    /** The stored members as JSON; null when nothing is stored. */
    public String getMembersJson() {
        return keyValueStorage.getString("team_members", null);
    }

    /** Keeps these members (JSON) in place of the stored ones. */
    public void saveMembersJson(String membersJson) {
        keyValueStorage.edit().putString("team_members", membersJson).apply();
    }
}
