package app.sessionlogs

import android.content.Context
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** Removes a vault's session logs: their files first (the rows hold the names), then their rows. */
class SessionLogsCleanup(
    private val lorreRexDaoRepository: LorreRexRepository,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val sessionLogsStorageRepository: SessionLogFiles,
) {
    suspend fun deleteVaultSessionLogs(context: Context, id: VaultKeyId) {
        val connections = lorreRexDaoRepository.getByVaultKey(id)
        SessionLogsCleaner3(lorreRexDaoRepository, sessionLogsStorageRepository).deleteSessionLogFiles(context, id)
        sessionLogsDaoRepository.deleteByConnections(connections)
    }
}
