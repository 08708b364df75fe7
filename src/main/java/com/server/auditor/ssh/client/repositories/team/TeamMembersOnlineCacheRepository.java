package com.server.auditor.ssh.client.repositories.team;

import app.assist.OnlineStatusCache;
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

    /** The team members kept in storage, as JSON; null when none are stored. */
    public String getCachedMembersJson() {
        return teamMembersStorage.getMembersJson();
    }
}
