package com.server.auditor.ssh.client.synchronization

import android.content.Context

/**
 * Asks the sync service for work: full, profile-and-bulk and reload syncs, device activation, app
 * settings upload, team members and email verification requests. The sync service itself (the
 * SyncIntentService that runs the sync steps of this package) is not in the code yet, so for now
 * each request has nothing to hand on to and returns at once.
 */
class SyncServiceHelper(private val context: Context) {
    fun startFullSync() {
    }

    fun startProfileAndBulkSync() {
    }

    fun activateDevice(active: Boolean) {
    }

    fun putAppSettings() {
    }

    fun reloadAllData(forced: Boolean) {
    }

    fun requestTeamMembersList(forced: Boolean) {
    }

    fun requestVerifyEmail() {
    }
}
