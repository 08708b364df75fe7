package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.content.Context
import app.sessionlogs.SessionLogsCleanup
import app.sessionlogs.VaultLogsSettingsSaver
import app.sessionlogs.VaultLogsSettingsSync
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.data.PersonalVaultLogsSettingApiPayload
import evrovan.EvroVanLocalSource
import evrovan.EvroVanRepository
import vaultkinds.isLocalVault
import vaultlogs.VaultLogsRemoteSource
import wv.e_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Turns a vault's session logs on or off. Signed out, the local vault's setting is kept on the
 * device only; otherwise the server takes the change and its answer replaces the stored settings.
 * Turning logs off removes the vault's logs from the device.
 */
class ChangeVaultLogsSettingUseCase(
    private val termiusStorage: TermiusStorage,
    private val vaultLogsRemoteSource: VaultLogsRemoteSource,
    private val evroVanRepository: EvroVanRepository,
    private val evroVanLocalSource: EvroVanLocalSource,
    private val vaultLogsSettingsDaoRepository: VaultLogsSettingsDaoRepository,
    private val sessionLogsCleanup: SessionLogsCleanup,
    private val vaultLogsSettingsSync: VaultLogsSettingsSync,
    private val vaultLogsSettingsSaver: VaultLogsSettingsSaver,
) {
    sealed class Result {
        data object Success : Result()
        data object Failure : Result()
    }

    suspend fun change(context: Context, vault: VaultDbModel, enabled: Boolean): Result {
        if (vault.isLocalVault && !termiusStorage.isAuthorizedUser) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                vaultLogsSettingsSaver.save(PersonalVaultLogsSettingApiPayload(enabled), e_2.of(it))
            }
        } else {
            val settings = vaultLogsRemoteSource.putVaultLogsSetting(
                if (vault.isLocalVault) null else vault.remoteId,
                enabled,
            ) ?: return Result.Failure
            vaultLogsSettingsSync.syncFromPayloads(settings)
        }
        if (!enabled) sessionLogsCleanup.deleteVaultSessionLogs(context, vault.toVaultKeyId())
        return Result.Success
    }
}
