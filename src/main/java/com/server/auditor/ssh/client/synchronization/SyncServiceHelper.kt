package com.server.auditor.ssh.client.synchronization

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.sync2.DeviceActivationRepository
import app.sync2.EmailConfirmationRepository
import com.server.auditor.ssh.client.synchronization.api.models.MobileDevice
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator

/**
 * Asks the sync service for work: full, profile-and-bulk and reload syncs, device activation, app
 * settings upload, team members and email verification requests. The syncs start SyncIntentService
 * (which runs the sync steps of this package); device activation, team members and email verification
 * go to the server; the other requests have no service action or server request to hand on to and return at once.
 */
class SyncServiceHelper(private val context: Context) {
    fun startFullSync() {
        context.startService(Intent(context, SyncIntentService::class.java))
    }

    fun startProfileAndBulkSync() {
        startFullSync()
    }

    /**
     * Reports this device active or not to the server (its token is the device id the sync sends
     * too). It waits for the answer, so the signed-in key it goes out with is still there; no
     * answer (offline) leaves it to the next time. Called off the UI thread.
     */
    fun activateDevice(active: Boolean) {
        val token = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: context.packageName
        val repository = DeviceActivationRepository(ServiceLocator.INSTANCE.syncApiFactory, ServiceLocator.INSTANCE.ioExecutor)
        try {
            runBlocking { repository.updateActivationStatus(MobileDevice(Build.MODEL ?: "", token, active)) }
        } catch (e: IOException) {
            // Offline: the server learns of it with the next request.
        }
    }

    fun putAppSettings() {
    }

    fun reloadAllData(forced: Boolean) {
        startFullSync()
    }

    /** Fetches the team's members off the UI thread and keeps them for the team-online entry; offline keeps the stored ones. */
    fun requestTeamMembersList(forced: Boolean) {
        val locator = ServiceLocator.INSTANCE
        CoroutineScope(locator.ioExecutor).launch {
            locator.teamMembersApiRepository.fetchMembers()?.let { locator.teamMembersCache.saveMembers(it) }
        }
    }

    /** Asks the server to send the signed-in account's verification email (again), off the UI thread. */
    fun requestVerifyEmail() {
        val locator = ServiceLocator.INSTANCE
        CoroutineScope(locator.ioExecutor).launch {
            try {
                EmailConfirmationRepository(locator.syncApiFactory, locator.ioExecutor).requestEmailConfirmation()
            } catch (e: IOException) {
                // Offline: the user can ask again.
            }
        }
    }
}
