/*
 * Sets the bookmark text on a stored session log and reports the change to analytics. The log is
 * loaded on the IO dispatcher, and the method returns silently if the log is missing or the vault
 * access check for its last connection fails. A copy of the log with the new bookmark is built.
 * The connection record is looked up before the save. After saving, an "updated" or "added" event
 * is tracked, depending on whether the log had a bookmark before.
 */
package app.sessionlogs

import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.SessionLogBookmark
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SessionLogBookmarkUpdater(
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val lorreRexDaoRepository: LorreRexRepository,
    private val canEditSessionLogBookmarkUseCase: LastConnectionVaultChecker,
    private val avoAnalytics: AvoAnalytics,
) {

    companion object {}

    suspend fun updateSessionLogBookmark(id: Long, bookmark: String) {
        val sessionLog = withContext(Dispatchers.IO) {
            sessionLogsDaoRepository.getById(id)
        } ?: return

        val lastConnectionId = sessionLog.lastConnectionId
        val hasAccess = canEditSessionLogBookmarkUseCase
            .hasAccessToLastConnectionVault(lastConnectionId)
        // When access is denied, nothing is saved and no analytics event is sent.
        if (!hasAccess) return

        // This is captured before the update because it picks the analytics event: a non-null old
        // bookmark means "updated", and null means "added".
        val containsBookmark = sessionLog.bookmark != null

        // Bookmark text is trimmed and limited to 2000 characters
        val str = bookmark.trim().take(2000)

        // An existing bookmark is copied with the new text, and otherwise a new one is built; both
        // paths pass the same second argument.
        val updatedBookmark = sessionLog.bookmark?.run {
            copy(str, 1)
        } ?: SessionLogBookmark(str, 1)

        val updatedSessionLog = with(sessionLog) {
            copy(lastConnectionId, remoteId, size, checksum, disconnectedAt, updatedAt, uploadStatus, ipAddress, location, updatedBookmark)
        }

        val latestAsync = withContext(Dispatchers.IO) {
            // withContext returns only after this child finishes, so the lookup completes before
            // the save and the await below does not suspend.
            async {
                lorreRexDaoRepository.getByLocalId(lastConnectionId)
            }
        }

        withContext(Dispatchers.IO) {
            sessionLogsDaoRepository.save(updatedSessionLog)
        }

        when {
            // The flag is whether the trimmed text has any content. For example, a bookmark of "
            // " trims to "", so the event is still tracked, with false.
            containsBookmark -> avoAnalytics.trackSessionLogBookmarkUpdated(latestAsync.await(), str.isNotBlank())
            else -> avoAnalytics.trackSessionLogBookmarkAdded(latestAsync.await(), str.isNotBlank())
        }
    }
}
