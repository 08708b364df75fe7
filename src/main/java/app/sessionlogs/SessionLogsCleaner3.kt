/*
 * Deletes the stored log files of the host connections tied to a vault key. It then passes the
 * same connection list to the repository's chunked insert.
 */
package app.sessionlogs

import android.content.Context
import app.lorrerex.LorreRexRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

class SessionLogsCleaner3(
    private val lorreRexDaoRepository: LorreRexRepository,
    private val sessionLogsStorageRepository: SessionLogFiles
) {
    suspend fun deleteSessionLogFiles(context: Context, id: VaultKeyId) {
        val hostConnections = lorreRexDaoRepository.getByVaultKey(id)

        hostConnections.forEach { hostConnection ->
            hostConnection.logFileName?.let { logFileName ->
                sessionLogsStorageRepository.deleteLogFile(context, logFileName)
            }
        }

        lorreRexDaoRepository.insertInChunks(hostConnections)
    }
}
