/*
 * Uploads session logs not yet synced, through the service's use case.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.app.TermiusApplication

internal class UploadSessionLogsStep(
    private val service: SyncIntentService,
) {

    suspend fun run() {
        // Kotlin's run makes the use case the receiver here.
        service.uploadNotSyncedSessionLogsUseCase.run {
            uploadNotSyncedSessionLogs(TermiusApplication.getTermiusAppContext())
        }
    }
}
