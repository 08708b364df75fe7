/*
 * Starts the session-log bookmarks syncing worker held by the service.
 */
package com.server.auditor.ssh.client.synchronization

internal class SessionLogsBookmarksSyncStep(
    private val service: SyncIntentService
) {

    fun run() {
        service.sessionLogsBookmarksSyncingWorkerRepository.startSyncing()
    }
}
