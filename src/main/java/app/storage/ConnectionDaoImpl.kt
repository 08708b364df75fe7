/*
 * Stores and reads the vault_logs_settings rows behind the ConnectionDao interface, with each
 * method running one SQL statement through RoomSql. Rows become VaultLogsSettingDbModel through
 * read, and writes bind through args in the same column order.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.logs.VaultLogsSettingDbModel
import com.server.auditor.ssh.client.room.RoomSql
import kotlinx.coroutines.flow.Flow

/** The vault_logs_settings table (logs on/off per vault remote id), in the forms VaultLogsSettingsDaoRepository calls. */
class ConnectionDaoImpl(private val db: RoomDatabase) : ConnectionDao {

    companion object {
        const val TABLE = "vault_logs_settings"

        /**
         * One row per vault remote id. enabled is an integer column, read back as true for any
         * non-zero value.
         */
        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS `vault_logs_settings` " +
            "(`vault_remote_id` INTEGER PRIMARY KEY NOT NULL, `enabled` INTEGER NOT NULL)"

        /**
         * INSERT OR REPLACE makes both inserts and updates upserts, so a second setting for the
         * same vault replaces the first row.
         */
        private const val UPSERT_SQL = "INSERT OR REPLACE INTO `vault_logs_settings` (`vault_remote_id`,`enabled`) VALUES (?,?)"

        private const val SELECT_ALL = "SELECT `vault_remote_id`, `enabled` FROM `vault_logs_settings`"

        /**
         * Column 0 is the vault remote id and column 1 is enabled, matching the order in
         * SELECT_ALL.
         */
        private fun read(s: SQLiteStatement) = VaultLogsSettingDbModel(s.getLong(0), s.getLong(1) != 0L)

        private fun args(setting: VaultLogsSettingDbModel): Array<Any?> = arrayOf(setting.vaultRemoteId, setting.enabled)
    }

    override suspend fun loadConnections(): Any? =
        RoomSql.query(db, SELECT_ALL, arrayOf(), ::read)

    override suspend fun clearConnections(): Any? =
        RoomSql.execute(db, "DELETE FROM `vault_logs_settings`", arrayOf())

    /**
     * The id is the primary key, so at most one row matches.
     */
    override suspend fun loadConnection(id: Long): Any? =
        RoomSql.queryOne(db, "$SELECT_ALL WHERE `vault_remote_id` = ?", arrayOf(id), ::read)

    override fun observeConnections(): Flow<*> =
        RoomSql.observe(db, arrayOf(TABLE), SELECT_ALL, arrayOf(), ::read)

    /**
     * Every element must be a VaultLogsSettingDbModel, and the statement runs once per element.
     */
    override suspend fun insertConnections(connections: List<*>): Any? =
        RoomSql.executeEach(db, UPSERT_SQL, connections.map { it as VaultLogsSettingDbModel }, ::args)

    /** Drops the settings of the listed vault remote ids. */
    override suspend fun deleteConnections(connections: List<*>): Any? =
        RoomSql.execute(
            db, "DELETE FROM `vault_logs_settings` WHERE `vault_remote_id` IN (${RoomSql.placeholders(connections)})",
            connections.toTypedArray()
        )

    override suspend fun deleteConnection(id: Long): Any? =
        RoomSql.execute(db, "DELETE FROM `vault_logs_settings` WHERE `vault_remote_id` = ?", arrayOf(id))

    /** Stores the setting, replacing the vault's previous one (VaultLogsSettingsDaoRepository.upsert). */
    override suspend fun updateConnection(connection: VaultLogsSettingDbModel): Any? =
        RoomSql.execute(db, UPSERT_SQL, args(connection))
}
