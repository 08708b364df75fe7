package sessionlog

/** Session log entries (connection UUID and log size) waiting to be reported to analytics. */
interface SessionLogAnalyticsRepository {
    suspend fun insertNewEntry(uuid: String, size: Long)

    suspend fun markAnalyticsSent(uuid: String)
}
