/*
 * Keeps session log metadata in the session_logs table, keyed by last connection id, behind the
 * SessionLogDao interface. Each method runs one SQL statement through RoomSql. Rows become
 * SessionLogDbModel through read, which finds columns by name. Writes bind through values, so the
 * column lists in INSERT_SQL and UPDATE_SQL must follow the order values produces. Lookups go by
 * last_connection_id, except loadSessionLog, which matches remote_id.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import kotlinx.coroutines.flow.Flow

/** The session_logs table (one row per last connection), in the forms SessionLogsDaoRepository calls. */
class SessionLogDaoImpl(private val db: RoomDatabase) : SessionLogDao {

    companion object {
        const val TABLE = "session_logs"

        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS `session_logs` (`last_connection_id` INTEGER PRIMARY KEY NOT NULL, " +
            "`remote_id` INTEGER NOT NULL, `size` INTEGER NOT NULL, `checksum` TEXT, `disconnected_at` TEXT, " +
            "`updated_at` TEXT, `upload_status` TEXT, `ip_address` TEXT, `location` TEXT, `bookmark_comment` TEXT, " +
            "`bookmark_status` INTEGER)"

        /**
         * Replaces any row with the same last connection id. The key comes first here, followed by
         * the ten columns in the order of values.
         */
        private const val INSERT_SQL = "INSERT OR REPLACE INTO `session_logs` (`last_connection_id`,`remote_id`,`size`," +
            "`checksum`,`disconnected_at`,`updated_at`,`upload_status`,`ip_address`,`location`,`bookmark_comment`," +
            "`bookmark_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * The key is bound last here, after the ten values.
         */
        private const val UPDATE_SQL = "UPDATE `session_logs` SET `remote_id`=?,`size`=?,`checksum`=?,`disconnected_at`=?," +
            "`updated_at`=?,`upload_status`=?,`ip_address`=?,`location`=?,`bookmark_comment`=?,`bookmark_status`=? " +
            "WHERE `last_connection_id`=?"

        private const val SELECT_ALL = "SELECT * FROM `session_logs`"

        /**
         * Ten values in the column order shared by INSERT_SQL and UPDATE_SQL. A missing bookmark
         * stores null in both bookmark columns.
         */
        private fun values(log: SessionLogDbModel): Array<Any?> = arrayOf(
            log.remoteId, log.size, log.checksum, log.disconnectedAt, log.updatedAt, log.uploadStatus,
            log.ipAddress, log.location, log.bookmark?.comment, log.bookmark?.status
        )

        /**
         * Eleven arguments: the key, then the ten values.
         */
        private fun insertArgs(log: SessionLogDbModel): Array<Any?> = arrayOf(log.lastConnectionId, *values(log))

        /**
         * Looks the column up by name because SELECT * fixes no column order in this code. A name
         * that isn't found throws NoSuchElementException.
         */
        private fun SQLiteStatement.column(name: String): Int =
            (0 until getColumnCount()).first { getColumnName(it) == name }

        private fun SQLiteStatement.text(name: String): String? = column(name).let { if (isNull(it)) null else getText(it) }

        @JvmStatic
        fun read(s: SQLiteStatement): SessionLogDbModel {
            val comment = s.text("bookmark_comment")
            val status = s.column("bookmark_status").let { if (s.isNull(it)) null else s.getLong(it).toInt() }
            // A bookmark needs both a comment and a status, so a row with status 1 and a null
            // comment reads back with no bookmark. The upload_status text must name a
            // SessionLogUploadStatus constant, or valueOf throws.
            return SessionLogDbModel(
                s.getLong(s.column("last_connection_id")),
                s.getLong(s.column("remote_id")),
                s.getLong(s.column("size")),
                s.text("checksum"),
                s.text("disconnected_at"),
                s.text("updated_at"),
                s.text("upload_status")?.let { SessionLogUploadStatus.valueOf(it) },
                s.text("ip_address"),
                s.text("location"),
                if (comment != null && status != null) SessionLogBookmark(comment, status) else null
            )
        }
    }

    /**
     * Despite the parameter name, the ids are matched against last_connection_id.
     */
    override suspend fun loadSessionLogsByIds(remoteIds: List<*>): Any? =
        RoomSql.query(
            db, "$SELECT_ALL WHERE `last_connection_id` IN (${RoomSql.placeholders(remoteIds)})",
            remoteIds.toTypedArray(), ::read
        )

    override suspend fun insertSessionLog(sessionLog: SessionLogDbModel): Any? =
        RoomSql.execute(db, INSERT_SQL, insertArgs(sessionLog))

    override suspend fun clearSessionLogs(): Any? =
        RoomSql.execute(db, "DELETE FROM `session_logs`", arrayOf())

    /**
     * Matches remote_id rather than the key and returns one row.
     */
    override suspend fun loadSessionLog(remoteId: Long): Any? =
        RoomSql.queryOne(db, "$SELECT_ALL WHERE `remote_id` = ?", arrayOf(remoteId), ::read)

    override suspend fun insertSessionLogs(sessionLogs: List<*>): Any? =
        RoomSql.executeEach(db, INSERT_SQL, sessionLogs.map { it as SessionLogDbModel }, ::insertArgs)

    /**
     * Looks up by the key, so at most one row matches.
     */
    override suspend fun loadSessionLogsForConnection(lastConnectionId: Long): Any? =
        RoomSql.queryOne(db, "$SELECT_ALL WHERE `last_connection_id` = ?", arrayOf(lastConnectionId), ::read)

    override suspend fun deleteSessionLogs(ids: List<*>): Any? =
        RoomSql.execute(
            db, "DELETE FROM `session_logs` WHERE `last_connection_id` IN (${RoomSql.placeholders(ids)})",
            ids.toTypedArray()
        )

    override suspend fun deleteSessionLog(id: Long): Any? =
        RoomSql.execute(db, "DELETE FROM `session_logs` WHERE `last_connection_id` = ?", arrayOf(id))

    /** Every stored session log (SessionLogsDaoRepository.getAllSessionLogs). */
    override suspend fun loadPendingSessionLogs(): Any? =
        RoomSql.query(db, SELECT_ALL, arrayOf(), ::read)

    override fun observeSessionLogs(): Flow<*> =
        RoomSql.observe(db, arrayOf(TABLE), SELECT_ALL, arrayOf(), ::read)

    /** Addressed by the log's last-connection id, the key SessionLogsDaoRepository.saveBookmark passes. */
    override suspend fun updateBookmark(remoteId: Long, comment: String?, status: Int): Any? =
        RoomSql.execute(
            db, "UPDATE `session_logs` SET `bookmark_comment` = ?, `bookmark_status` = ? WHERE `last_connection_id` = ?",
            arrayOf(comment, status, remoteId)
        )

    /**
     * COUNT returns a single row, narrowed to Int.
     */
    override suspend fun countSessionLogs(): Any? =
        RoomSql.queryOne(db, "SELECT COUNT(*) FROM `session_logs`", arrayOf(), { it.getLong(0).toInt() })

    /**
     * Filters on status alone, so a row with a status but no comment comes back without a
     * bookmark.
     */
    override suspend fun loadSessionLogsWithBookmark(): Any? =
        RoomSql.query(db, "$SELECT_ALL WHERE `bookmark_status` IS NOT NULL", arrayOf(), ::read)

    /**
     * Changes only an existing row. With no row for the key nothing is written, unlike
     * insertSessionLog.
     */
    override suspend fun updateSessionLog(sessionLog: SessionLogDbModel): Any? =
        RoomSql.execute(db, UPDATE_SQL, arrayOf(*values(sessionLog), sessionLog.lastConnectionId))

    /**
     * The status is bound first, then the ids for the IN list.
     */
    override suspend fun markSessionLogsUploaded(ids: List<*>): Any? =
        RoomSql.execute(
            db, "UPDATE `session_logs` SET `upload_status` = ? WHERE `last_connection_id` IN (${RoomSql.placeholders(ids)})",
            arrayOf(SessionLogUploadStatus.UPLOADED, *ids.toTypedArray())
        )
}
