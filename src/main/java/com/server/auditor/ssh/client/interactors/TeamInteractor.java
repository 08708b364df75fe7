/*
 * Holds the team collaborators given to it: the members cache, the team API repositories,
 * key-value storage, the sync helper, a dispatcher and a JSON instance. All of them are final and
 * stored as passed.
 */
package com.server.auditor.ssh.client.interactors;

import app.assist.KeyValueStorageRepository;
import app.assist.TeamApiRepository;
import app.assist.TeamMembersApiRepository;
import com.server.auditor.ssh.client.repositories.team.TeamMembersOnlineCacheRepository;
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.json.Json;
import locator.InsensitiveKeyValueRepository;

/** The team: members cache, team APIs and stored team state, worked on a single thread of its own. */
public final class TeamInteractor {
    private final TeamMembersOnlineCacheRepository teamMembersOnlineCacheRepository;
    private final KeyValueStorageRepository keyValueStorageRepository;
    private final TeamMembersApiRepository teamMembersApiRepository;
    private final TeamApiRepository teamApiRepository;
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;
    private final SyncServiceHelper syncServiceHelper;
    /**
     * This is a coroutine dispatcher backed by an executor. Work meant for the team thread is
     * dispatched through it.
     */
    private final ExecutorCoroutineDispatcher singleThreadExecutor;
    private final Json json;

    /**
     * Arguments are assigned in declaration order. The dispatcher is stored here, not created, so
     * its owner starts and closes it.
     */
    public TeamInteractor(TeamMembersOnlineCacheRepository teamMembersOnlineCacheRepository, KeyValueStorageRepository keyValueStorageRepository, TeamMembersApiRepository teamMembersApiRepository, TeamApiRepository teamApiRepository, InsensitiveKeyValueRepository insensitiveKeyValueRepository, SyncServiceHelper syncServiceHelper, ExecutorCoroutineDispatcher singleThreadExecutor, Json json) {
        this.teamMembersOnlineCacheRepository = teamMembersOnlineCacheRepository;
        this.keyValueStorageRepository = keyValueStorageRepository;
        this.teamMembersApiRepository = teamMembersApiRepository;
        this.teamApiRepository = teamApiRepository;
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
        this.syncServiceHelper = syncServiceHelper;
        this.singleThreadExecutor = singleThreadExecutor;
        this.json = json;
    }
}
