package app.sessionlogs

import app.storage.VaultDbModel
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository

/**
 * Whether sessions in this vault are logged: its vault logs setting, on when the vault has no
 * setting; sessions outside any vault are logged too.
 */
class IsVaultLogsSettingEnabledUseCase(vaultLogsSettingsRepository: VaultLogsSettingsDaoRepository) {
    private val checker = VaultLogsSettingsChecker(vaultLogsSettingsRepository)

    suspend fun execute(vault: VaultDbModel?): Boolean = isVaultLogsEnabled(vault)

    // The session helpers read it under both names.
    suspend fun isVaultLogsEnabled(vault: VaultDbModel?): Boolean = checker.isVaultLogsEnabled(vault)
}
