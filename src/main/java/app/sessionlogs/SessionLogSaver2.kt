/*
 * Saves a session log again with its bookmark revised, then reports the bookmark to analytics.
 * saveSessionLog loads the stored log and stops unless the last connection's vault is reachable.
 * It then builds a revised copy, writes it, and sends the last connection record with the event.
 */
package app.sessionlogs

import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.login.IsLoginedRepository
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SessionLogSaver2(
    private val isLoginedRepository: IsLoginedRepository,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val lorreRexDaoRepository: LorreRexRepository,
    private val canEditSessionLogBookmarkUseCase: LastConnectionVaultChecker,
    private val avoAnalytics: AvoAnalytics
) {

    suspend fun saveSessionLog(sessionId: Long) {
        // An unknown id ends the call with nothing saved or tracked.
        val sessionLog = withContext(Dispatchers.IO) {
            sessionLogsDaoRepository.getById(sessionId)
        } ?: return

        val hasAccessToLastConnectionVault =
            canEditSessionLogBookmarkUseCase.hasAccessToLastConnectionVault(sessionLog.lastConnectionId)
        if (hasAccessToLastConnectionVault.not()){
            return
        }

        // The bookmark is kept only when the remote id is not -1 and the user is logged in;
        // otherwise the copy gets null.
        val bookmark = if (sessionLog.remoteId != -1L && isLoginedRepository.isLogined()) {
            sessionLog.bookmark?.run { copy(comment, 2) }
        } else {
            null
        }

        val newSessionLog = with(sessionLog) { copy(lastConnectionId, remoteId, size, checksum, disconnectedAt, updatedAt, uploadStatus, ipAddress, location, bookmark) }
        val lastConnectionResult = withContext(Dispatchers.IO) {
            async {
                lorreRexDaoRepository.getByLocalId(sessionLog.lastConnectionId)
            }
        }

        withContext(Dispatchers.IO) {
            sessionLogsDaoRepository.save(newSessionLog)
        }
        // hasNickname reads the log as loaded, so a non-blank comment counts even when the saved
        // copy has no bookmark.
        avoAnalytics.trackBookmark(
            id = lastConnectionResult.await(),
            hasNickname = sessionLog.bookmark?.comment.isNullOrBlank().not()
        )
    }
}
