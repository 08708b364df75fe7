package app.sessionlogs

import app.logs.VaultLogsSettingDbModel
import com.server.auditor.ssh.client.ui.sessionlogs.data.VaultLogsSettingApiPayload
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository

/**
 *  Synchronizes vault logs settings from API payloads with [VaultLogsSettingsDaoRepository]
 */
class VaultLogsSettingsSync(
    private val vaultLogsSettingsDaoRepository: VaultLogsSettingsDaoRepository
) {

    //Passes the cloud state and the locally known remote ids
    //missing from it to the repository
    private suspend fun syncSettingsWithRepository(cloudState: List<VaultLogsSettingDbModel>) {
        // Both sides become sets, so duplicate ids collapse. For example, local {1, 2, 3} and
        // cloud {2, 3} give [1] as the ids to reset.
        val localState = vaultLogsSettingsDaoRepository.getAll().map { it.vaultRemoteId }.toSet()
        val cloudSateIds = cloudState.map { it.vaultRemoteId }.toSet()
        val remoteIdsToReset = (localState - cloudSateIds).toList()
        vaultLogsSettingsDaoRepository.sync(remoteIdsToReset, cloudState)
    }

    suspend fun syncFromPayloads(payloads: List<VaultLogsSettingApiPayload>) {
        // Every payload becomes a model, in payload order, so the repository receives the full
        // cloud state.
        val cloudState = payloads.map {
            VaultLogsSettingDbModel(
                // Payloads without a vault remote id get a fallback id
                (it.vaultRemoteId ?: -1024L),
                it.isEnabled
            )
        }
        syncSettingsWithRepository(cloudState)
    }
}
