/*
 * Deletes session log database rows by id, running the repository call on the IO dispatcher
 * instead of the caller's thread.
 */
package app.sessionlogs

import app.lorrerex.SessionLogsDaoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLogsDbCleaner(
    private val sessionLogsDaoRepository: SessionLogsDaoRepository
) {

    suspend fun deleteSessionLogsByIds(ids: List<Long>) {
        withContext(Dispatchers.IO) {
            sessionLogsDaoRepository.deleteByIds(ids)
        }
    }
}
