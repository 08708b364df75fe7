/*
 * Maps HostConnection objects to and from rows of the last_connections table through RoomSql,
 * which runs a SQL string with an argument array and turns rows into objects with a reader
 * function. Every write builds its arguments from values, so the column order in COLUMNS,
 * INSERT_SQL and UPDATE_SQL has to stay in step with it. Every full-row query decodes through
 * read, which finds columns by name. Each member is a single RoomSql call, except two that only
 * throw UnsupportedOperationException.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.flow.Flow

/** The last_connections table, in the forms LorreRexRepository calls (see its names there). */
class SyncDaoImpl(private val db: RoomDatabase) : SyncDao {

    /**
     * Holds the SQL and the row mapping that all members share, so the DAO needs no state beyond
     * the database.
     */
    companion object {
        const val TABLE = "last_connections"

        /**
         * `id` uses AUTOINCREMENT, so SQLite hands out fresh ids. The nullable columns are the
         * ones read turns into null, and `tags` holds the newline-joined list that values writes.
         */
        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS `last_connections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`remote_id` INTEGER NOT NULL, `host_id` INTEGER, `connection_key` TEXT, `connection_type` TEXT NOT NULL, " +
            "`is_standalone` INTEGER NOT NULL, `is_quick_connection` INTEGER NOT NULL, `os_model_type` TEXT NOT NULL, " +
            "`tags` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `user_id` INTEGER, `device_id` INTEGER, " +
            "`vault_id` INTEGER, `vault_key_id` INTEGER, `session_log_filename` TEXT, `session_log_created_at` TEXT, " +
            "`session_log_file_status` TEXT NOT NULL, `status` INTEGER NOT NULL, `status_message` TEXT, " +
            "`start_time` TEXT, `created_at` TEXT)"

        /**
         * Every column except `id`, in exactly the order values emits them. INSERT_SQL binds `id`
         * first and then these.
         */
        private const val COLUMNS = "`remote_id`,`host_id`,`connection_key`,`connection_type`,`is_standalone`," +
            "`is_quick_connection`,`os_model_type`,`tags`,`first_name`,`last_name`,`user_id`,`device_id`,`vault_id`," +
            "`vault_key_id`,`session_log_filename`,`session_log_created_at`,`session_log_file_status`,`status`," +
            "`status_message`,`start_time`,`created_at`"

        /**
         * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id,
         * for example 15 for a new connection. A nonzero id is stored as given, and with a plain
         * INSERT it fails the primary key if that id already exists.
         */
        private const val INSERT_SQL = "INSERT INTO `last_connections` (`id`,$COLUMNS) " +
            "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Sets the same columns in the same order as COLUMNS, with the id bound last for the
         * WHERE. updateArgs builds exactly that order.
         */
        private const val UPDATE_SQL = "UPDATE `last_connections` SET `remote_id`=?,`host_id`=?,`connection_key`=?," +
            "`connection_type`=?,`is_standalone`=?,`is_quick_connection`=?,`os_model_type`=?,`tags`=?,`first_name`=?," +
            "`last_name`=?,`user_id`=?,`device_id`=?,`vault_id`=?,`vault_key_id`=?,`session_log_filename`=?," +
            "`session_log_created_at`=?,`session_log_file_status`=?,`status`=?,`status_message`=?,`start_time`=?," +
            "`created_at`=? WHERE `id`=?"

        private const val SELECT_ALL = "SELECT * FROM `last_connections`"

        /**
         * Bind values in COLUMNS order. Tags ["prod", "db"] are stored as prod and db separated by
         * a newline. The vault key is stored as its id, and a null VaultKeyId is stored as NULL.
         */
        private fun values(c: HostConnection): Array<Any?> = arrayOf(
            c.remoteId, c.hostId, c.connectionKey, c.connectionType, c.isStandalone, c.isQuickConnection,
            c.osModelType, c.tags.joinToString("\n"), c.firstName, c.lastName, c.userId, c.deviceId, c.vaultId,
            c.vaultKeyId?.id, c.sessionLogFilename, c.sessionLogCreatedAt, c.sessionLogFileStatus, c.status,
            c.statusMessage, c.startTime, c.createdAt
        )

        /**
         * Puts the id first, matching the nullif(?, 0) slot at the front of INSERT_SQL.
         */
        private fun insertArgs(c: HostConnection): Array<Any?> = arrayOf<Any?>(c.id, *values(c))

        /**
         * Puts the id last, matching the WHERE `id`=? at the end of UPDATE_SQL.
         */
        private fun updateArgs(c: HostConnection): Array<Any?> = arrayOf(*values(c), c.id)

        /**
         * Checks for SQL NULL before reading, so nullable columns come back as null instead of a
         * converted value.
         */
        private fun SQLiteStatement.text(name: String): String? = column(name).let { if (isNull(it)) null else getText(it) }

        private fun SQLiteStatement.long(name: String): Long? = column(name).let { if (isNull(it)) null else getLong(it) }

        /**
         * Scans the result's column names for a match. If the query has no such column, first
         * throws NoSuchElementException, so read needs rows from a SELECT * query.
         */
        private fun SQLiteStatement.column(name: String): Int =
            (0 until getColumnCount()).first { getColumnName(it) == name }

        /**
         * Decodes one row by column name, so the order of columns in the SELECT does not matter. A
         * missing id reads as 0 and a missing remote_id as -1. NULL enum text falls back to the
         * none or NONE constant, while unknown text makes valueOf throw. Flags are true unless the
         * stored value is 0. Tag text is split on newlines and empty pieces are dropped, so an
         * empty string gives an empty list.
         */
        @JvmStatic
        fun read(s: SQLiteStatement): HostConnection = HostConnection(
            id = s.long("id") ?: 0L,
            remoteId = s.long("remote_id") ?: -1L,
            hostId = s.long("host_id"),
            connectionKey = s.text("connection_key"),
            connectionType = ConnectionType.valueOf(s.text("connection_type") ?: ConnectionType.none.name),
            isStandalone = s.long("is_standalone") != 0L,
            isQuickConnection = s.long("is_quick_connection") != 0L,
            osModelType = HostIconUtil.OsModelType.valueOf(s.text("os_model_type") ?: HostIconUtil.OsModelType.none.name),
            tags = s.text("tags").orEmpty().split("\n").filter { it.isNotEmpty() },
            firstName = s.text("first_name"),
            lastName = s.text("last_name"),
            userId = s.long("user_id"),
            deviceId = s.long("device_id"),
            vaultId = s.long("vault_id"),
            vaultKeyId = VaultKeyId(s.long("vault_key_id")), // the personal vault's is VaultKeyId(null), as VaultKeyId.getDefault()
            sessionLogFilename = s.text("session_log_filename"),
            sessionLogCreatedAt = s.text("session_log_created_at"),
            sessionLogFileStatus = SessionLogFileStatus.valueOf(s.text("session_log_file_status") ?: SessionLogFileStatus.NONE.name),
            status = (s.long("status") ?: 0L).toInt(),
            statusMessage = s.text("status_message"),
            startTime = s.text("start_time"),
            createdAt = s.text("created_at"),
        )
    }

    /** The (local id, remote id) pairs of the stored rows whose local or remote id is listed. */
    override suspend fun replaceSyncData(syncState: List<*>, lorreRex: List<*>): Any? =
        RoomSql.query(
            db,
            "SELECT `id`, `remote_id` FROM `last_connections` WHERE `id` IN (${RoomSql.placeholders(syncState)}) " +
                "OR `remote_id` IN (${RoomSql.placeholders(lorreRex)})",
            (syncState + lorreRex).toTypedArray(),
            { ConnectionIdPair(it.getLong(0), it.getLong(1)) }
        )

    /**
     * Matches with = ?, so a null remoteId matches no row, because NULL = NULL is not true in
     * SQLite.
     */
    override suspend fun loadSyncItemsByRemoteId(remoteId: Long?): Any? =
        RoomSql.queryOne(db, "$SELECT_ALL WHERE `remote_id` = ?", arrayOf(remoteId), ::read)

    /**
     * Uses IS ? rather than = ?, so a null vaultKeyId selects the rows whose vault_key_id is NULL.
     * Those are the rows that read turns into VaultKeyId(null).
     */
    override suspend fun loadSyncState(vaultKeyId: Long?): Any? =
        RoomSql.query(db, "$SELECT_ALL WHERE `vault_key_id` IS ?", arrayOf(vaultKeyId), ::read)

    /** Stored rows with the listed connections' local ids. */
    override suspend fun insertSyncItems(syncState: List<*>): Any? =
        RoomSql.query(
            db,
            "$SELECT_ALL WHERE `id` IN (${RoomSql.placeholders(syncState)})",
            syncState.map { (it as HostConnection).id }.toTypedArray(),
            ::read
        )

    /**
     * Inserts one row. An id of 0 lets SQLite choose the id (see INSERT_SQL).
     */
    override suspend fun insertConnection(connection: HostConnection): Any? =
        RoomSql.execute(db, INSERT_SQL, insertArgs(connection))

    /** The newest `limit` connections. */
    override suspend fun loadSyncItemsByType(type: Int): Any? =
        RoomSql.query(db, "$SELECT_ALL ORDER BY `created_at` DESC, `id` DESC LIMIT ?", arrayOf(type), ::read)

    /**
     * Runs INSERT_SQL once per connection. Each element must be a HostConnection, or the cast
     * throws ClassCastException.
     */
    override suspend fun insertLorreRex(connections: List<*>): Any? =
        RoomSql.executeEach(db, INSERT_SQL, connections.map { it as HostConnection }, ::insertArgs)

    /** Stores the connection's changed row (LorreRexRepository.deleteOne, e.g. a new session-log status). */
    override suspend fun updateConnection(connection: HostConnection): Any? =
        RoomSql.execute(db, UPDATE_SQL, updateArgs(connection))

    /**
     * Deletes every row. AUTOINCREMENT still keeps the old ids from being handed out again
     * afterwards.
     */
    override suspend fun clearSyncData(): Any? =
        RoomSql.execute(db, "DELETE FROM `last_connections`", arrayOf())

    /**
     * Looks the row up by the local `id` column, using the given value.
     */
    override suspend fun loadSyncItem(remoteId: Long): Any? =
        RoomSql.queryOne(db, "$SELECT_ALL WHERE `id` = ?", arrayOf(remoteId), ::read)

    /**
     * Passes the table name to RoomSql.observe together with the full-table query; each row is
     * decoded through read.
     */
    override fun observeSyncState(): Flow<*> =
        RoomSql.observe(db, arrayOf(TABLE), SELECT_ALL, arrayOf(), ::read)

    /** Inserts the connections, replacing stored rows of the same id (LorreRexRepository.insertInChunks). */
    override suspend fun deleteSyncItems(syncState: List<*>): Any? =
        RoomSql.executeEach(db, INSERT_SQL.replace("INSERT INTO", "INSERT OR REPLACE INTO"), syncState.map { it as HostConnection }, ::insertArgs)

    /**
     * Always throws UnsupportedOperationException; no query runs.
     */
    override suspend fun deleteSyncItem(remoteId: Long): Any? =
        throw UnsupportedOperationException("No caller counts connections by time")

    override suspend fun loadAllSyncItems(): Any? =
        RoomSql.query(db, SELECT_ALL, arrayOf(), ::read)

    /**
     * Always throws UnsupportedOperationException; no query runs.
     */
    override suspend fun markSyncItemSynced(remoteId: Long): Any? =
        throw UnsupportedOperationException("No caller marks a connection synced")

    /**
     * Runs UPDATE_SQL once per connection, matched by local id. A connection whose id has no row
     * changes nothing.
     */
    override suspend fun updateSyncItems(syncState: List<*>): Any? =
        RoomSql.executeEach(db, UPDATE_SQL, syncState.map { it as HostConnection }, ::updateArgs)
}
