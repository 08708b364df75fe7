package tracking

import java.util.concurrent.ConcurrentHashMap
import sessionlog.SessionLogAnalyticsRepository

/**
 * Holds the session log entries not yet reported to analytics, by connection UUID, until they are
 * marked sent; one per process.
 */
class SessionLogDispatcher private constructor() : SessionLogAnalyticsRepository {
    private val pendingEntries = ConcurrentHashMap<String, Long>()

    override suspend fun insertNewEntry(uuid: String, size: Long) {
        pendingEntries[uuid] = size
    }

    override suspend fun markAnalyticsSent(uuid: String) {
        pendingEntries.remove(uuid)
    }

    companion object {
        private val instance = SessionLogDispatcher()

        fun getInstance(): SessionLogDispatcher = instance
    }
}
