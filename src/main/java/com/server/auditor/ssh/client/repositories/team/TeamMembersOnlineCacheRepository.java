package com.server.auditor.ssh.client.repositories.team;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.u0_2;

import app.assist.OnlineStatusCache;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import storage.KeyValueStorage;
import team.TeamMembersStorage;
import team.TeamStatusStorage;

/** The team members and their online status, cached in the private key-value storage. */
public final class TeamMembersOnlineCacheRepository {
    private final OnlineStatusCache onlineStatusCache;
    private final TeamMembersStorage teamMembersStorage;
    private final TeamStatusStorage teamStatusStorage;
    private final KeyValueStorage keyValueStorage;

    public TeamMembersOnlineCacheRepository(OnlineStatusCache onlineStatusCache, TeamMembersStorage teamMembersStorage, TeamStatusStorage teamStatusStorage, KeyValueStorage keyValueStorage) {
        this.onlineStatusCache = onlineStatusCache;
        this.teamMembersStorage = teamMembersStorage;
        this.teamStatusStorage = teamStatusStorage;
        this.keyValueStorage = keyValueStorage;
    }

    private final MutableLiveData<Object> data = new MutableLiveData<>();

    /**
     * The cached team members as an observable list (empty when none are stored), refreshed from
     * storage on each call.
     */
    public synchronized u0_2.LiveValue getData() {
        List<Object> members = new ArrayList<>();
        String membersJson = getCachedMembersJson();
        if (membersJson != null) {
            JsonElement parsed = Json.Default.parseToJsonElement(membersJson);
            if (parsed instanceof JsonArray) {
                members.addAll((JsonArray) parsed);
            }
        }
        data.postValue(members);
        return u0_2.LiveValue.of(data);
    }

    /**
     * Stores the team members (a JSON array) fetched from the server. Synchronized with getData, so
     * a read of the storage from before the save cannot post its list after this one.
     */
    public synchronized void saveMembers(JsonArray members) {
        teamMembersStorage.saveMembersJson(members.toString());
        data.postValue(new ArrayList<Object>(members));
    }

    /** The team members kept in storage, as JSON; null when none are stored. */
    public String getCachedMembersJson() {
        return teamMembersStorage.getMembersJson();
    }
}
