/*
 * Deletes session log files for each vault whose log setting is disabled. It does nothing unless
 * the user is logged in and not offline. Settings whose vault cannot be found by remote id are
 * skipped.
 */
package app.sessionlogs

import android.content.Context
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository as VaultLogsSettingsRepository
import app.lorrerex.VaultsRepository

class VaultSessionLogsCleaner(
    private val termiusStorage: TermiusStorage,
    private val vaultsRepository: VaultsRepository,
    private val vaultLogsSettingsDaoRepository: VaultLogsSettingsRepository,
    private val deleteSessionLogsFromVaultUseCase: SessionLogsCleaner3,
) {

    suspend fun removeVaultSessionLogs(context: Context) {
        if (!termiusStorage.isUserLoggedIn()) return

        if (termiusStorage.isOffline()) return

        vaultLogsSettingsDaoRepository.getVaultLogsSettings().forEach { setting ->
            if (!setting.enabled) {
                // Files are looked up by the vault's key id, not by its remote id.
                vaultsRepository.getVaultByRemoteId(setting.vaultRemoteId)?.let { vault ->
                    deleteSessionLogsFromVaultUseCase.deleteSessionLogFiles(context, vault.toVaultKeyId())
                }
            }
        }
    }
}
