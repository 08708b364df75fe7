/*
 * Requests a bulk get from the sync API, differing from BulkGetStep only in passing a stored
 * last-synced marker in place of null.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import keyvalidation.KeyValidationResult
import vault.PersonalVaultKeyData

internal class RestBulkGetWithLastSyncedStep(
    private val terminalSyncApiInteractor: TerminalSyncApiInteractor,
    private val lastSynced: String?,
    private val personalVaultKeyData: PersonalVaultKeyData,
    private val keyValidationResult: KeyValidationResult,
    private val service: SyncIntentService
) {

    /**
     * A null lastSynced reaches sendBulkGet as null, the same argument BulkGetStep sends to
     * request the full data set.
     */
    suspend fun run(): TerminalSyncApiInteractor.TerminalSyncResult {
        return terminalSyncApiInteractor.sendBulkGet(
            lastSynced,
            personalVaultKeyData,
            keyValidationResult.validKeys(),
            service.termiusStorage.isFullSyncEnabled(),
            service.termiusStorage.isExtendedSyncEnabled()
        )
    }
}
