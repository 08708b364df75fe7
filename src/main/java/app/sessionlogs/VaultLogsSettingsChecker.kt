/*
 * Decides whether vault logs are enabled, treating a missing vault, setting or enabled value as
 * enabled.
 */
package app.sessionlogs

import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import app.storage.VaultDbModel
import app.logs.VaultLogsSettingDbModel

class VaultLogsSettingsChecker(private val vaultLogsSettingsDaoRepository: VaultLogsSettingsDaoRepository) {
    suspend fun isVaultLogsEnabled(vault: VaultDbModel?): Boolean {
        // The let block always returns, so the elvis branch runs only for a null vault.
        vault?.let { data ->
            val vaultSettings = vaultLogsSettingsDaoRepository.getByRemoteId(remoteId = data.remoteId)
            return isSettingEnabled(vaultSettings)
        } ?: return true
    }

    fun isSettingEnabled(settings: VaultLogsSettingDbModel?) = settings?.enabled ?: true

    companion object
}
