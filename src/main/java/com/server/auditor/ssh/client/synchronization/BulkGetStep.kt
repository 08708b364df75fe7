/*
 * Wraps one bulk-get sync request by gathering the vault key data, the validated keys and two
 * sync-mode flags from the service's storage, then forwarding them all to
 * TerminalSyncApiInteractor.
 */
package com.server.auditor.ssh.client.synchronization

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import keyvalidation.KeyValidationResult
import vault.PersonalVaultKeyData

internal class BulkGetStep(
    private val terminalSyncApiInteractor: TerminalSyncApiInteractor,
    private val personalVaultKeyData: PersonalVaultKeyData,
    private val keyValidationResult: KeyValidationResult,
    private val service: SyncIntentService,
) {

    /**
     * The storage flags are read on each call, so a later run sees changed settings.
     */
    suspend fun run(): TerminalSyncApiInteractor.TerminalSyncResult {
        // No last-synced marker: request the full data set
        return terminalSyncApiInteractor.sendBulkGet(
            null,
            personalVaultKeyData,
            keyValidationResult.validKeys(),
            service.termiusStorage.isFullSyncEnabled(),
            service.termiusStorage.isExtendedSyncEnabled()
        )
    }
}
