/*
 * Sends local changes through sendBulkPut, supplying the last-sync marker, vault key data,
 * validated keys and the full and extended sync flags from the service's storage.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import keyvalidation.KeyValidationResult
import vault.PersonalVaultKeyData

internal class RestBulkPutStep(
    private val terminalSyncApiInteractor: TerminalSyncApiInteractor,
    private val lastSync: String?,
    private val personalVaultKeyData: PersonalVaultKeyData,
    private val keyValidationResult: KeyValidationResult,
    private val service: SyncIntentService
) {

    /**
     * Arguments keep the same order as in the bulk-get steps, and the flags are read on every
     * call.
     */
    suspend fun run(): TerminalSyncApiInteractor.TerminalSyncResult {
        return terminalSyncApiInteractor.sendBulkPut(
            lastSync,
            personalVaultKeyData,
            keyValidationResult.validKeys(),
            service.termiusStorage.isFullSyncEnabled(),
            service.termiusStorage.isExtendedSyncEnabled()
        )
    }
}
