package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.repositories.team.TeamMembersOnlineCacheRepository
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper

/** Syncs the team members when the user's kind of account changes. */
class SyncInteractor(
    private val appStorage: AppStorage,
    private val syncServiceHelper: SyncServiceHelper,
    private val teamMembersCache: TeamMembersOnlineCacheRepository,
    private val teamMembersInteractor: TeamMembersInteractor,
) {
    /** Requests a fresh team member list (forced) when the user is signed in and has a team. */
    suspend fun sync() {
        if (teamMembersInteractor.shouldSyncMembers()) {
            syncServiceHelper.requestTeamMembersList(true)
        }
    }
}
