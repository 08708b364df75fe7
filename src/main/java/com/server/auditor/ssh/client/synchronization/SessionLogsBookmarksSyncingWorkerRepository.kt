package com.server.auditor.ssh.client.synchronization

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/**
 * Schedules the session-log bookmark sync as unique background work that waits for a network; a
 * request while one is pending replaces nothing (the pending one runs).
 */
class SessionLogsBookmarksSyncingWorkerRepository(context: Context) {
    private val workManager = WorkManager.getInstance(context)

    fun startSyncing() {
        val request = OneTimeWorkRequestBuilder<SessionLogsBookmarksSyncWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    private companion object {
        const val WORK_NAME = "session_logs_bookmarks_sync"
    }
}
