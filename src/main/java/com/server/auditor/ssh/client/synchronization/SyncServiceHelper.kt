package com.server.auditor.ssh.client.synchronization

import android.content.Context
import android.content.Intent

/**
 * Asks the sync service for work: full, profile-and-bulk and reload syncs, device activation, app
 * settings upload, team members and email verification requests. The syncs start SyncIntentService
 * (which runs the sync steps of this package); the other requests have no service action to hand
 * on to and return at once.
 */
class SyncServiceHelper(private val context: Context) {
    fun startFullSync() {
        context.startService(Intent(context, SyncIntentService::class.java))
    }

    fun startProfileAndBulkSync() {
        startFullSync()
    }

    fun activateDevice(active: Boolean) {
    }

    fun putAppSettings() {
    }

    fun reloadAllData(forced: Boolean) {
        startFullSync()
    }

    fun requestTeamMembersList(forced: Boolean) {
    }

    fun requestVerifyEmail() {
    }
}
