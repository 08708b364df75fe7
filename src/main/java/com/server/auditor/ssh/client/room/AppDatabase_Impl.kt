/*
 * Implements AppDatabase for Room. Its open delegate creates seven tables, plus room_master_table
 * stamped with IDENTITY_HASH. The TABLES array drives dropping, clearing and the invalidation
 * tracker. Each DAO is built lazily on first request, and that same instance is returned by every
 * later call to its accessor. Schema validation always reports success, and the migration hooks do
 * nothing.
 */
package com.server.auditor.ssh.client.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.melsalia.db.DeviceBoundKeyDao
import app.melsalia.db.DeviceBoundKeyDaoImpl
import app.melsalia.db.MelsaLiaDao
import app.melsalia.db.MelsaLiaDaoImpl
import app.storage.ConnectionDao
import app.storage.ConnectionDaoImpl
import app.storage.SessionLogDao
import app.storage.SessionLogDaoImpl
import app.storage.SyncDao
import app.storage.SyncDaoImpl
import app.storage.VaultDao
import app.storage.VaultDaoImpl
import app.storage.TeamDao
import app.storage.TeamDaoImpl

/**
 * The AppDatabase that Room.databaseBuilder finds by name: the tables' schema and the DAOs, in the
 * form Room's generated code takes.
 */
@Suppress("ClassName")
class AppDatabase_Impl : AppDatabase() {

    private companion object {
        /**
         * Passed to RoomOpenDelegate as the schema version; onPreMigrate and onPostMigrate are
         * empty, so no step changes an existing file's tables.
         */
        const val VERSION = 1
        /**
         * Given as both hashes of the delegate and written into room_master_table when the tables
         * are created.
         */
        const val IDENTITY_HASH = "6d0f1a3e6c1b4f0e9a7c2b5d8e4f1a20"

        /**
         * The boolean flags are stored as INTEGER columns, which matches RoomSql.bind writing 1 or
         * 0.
         */
        const val SSH_ID_SQL = "CREATE TABLE IF NOT EXISTS `ssh_id` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`username` TEXT NOT NULL, `default_passkey_type` TEXT NOT NULL, `is_setup_completed` INTEGER NOT NULL, " +
            "`all_devices_biometric` INTEGER NOT NULL, `sk_passkeys_enabled` INTEGER NOT NULL)"

        const val DEVICE_BOUND_KEYS_SQL = "CREATE TABLE IF NOT EXISTS `local_device_bound_keys` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device` INTEGER NOT NULL, `public_key` TEXT NOT NULL, " +
            "`private_key` TEXT NOT NULL, `biometric_type` TEXT, `biometric_alias` TEXT, `type` TEXT NOT NULL)"

        /**
         * Must name every table that createAllTables makes: a table missing here is not dropped,
         * cleared or watched for changes.
         */
        val TABLES = arrayOf(
            SyncDaoImpl.TABLE, SessionLogDaoImpl.TABLE, ConnectionDaoImpl.TABLE, VaultDaoImpl.TABLE, TeamDaoImpl.TABLE,
            "ssh_id", "local_device_bound_keys"
        )
    }

    /**
     * Each DAO takes this database and is created once, on first use, then reused.
     */
    private val syncDao by lazy { SyncDaoImpl(this) }
    private val sessionLogDao by lazy { SessionLogDaoImpl(this) }
    private val vaultLogsSettingsDao by lazy { ConnectionDaoImpl(this) }
    private val vaultDao by lazy { VaultDaoImpl(this) }
    private val teamDao by lazy { TeamDaoImpl(this) }
    private val melsaLiaDao by lazy { MelsaLiaDaoImpl(this) }
    private val deviceBoundKeyDao by lazy { DeviceBoundKeyDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            // CREATE TABLE IF NOT EXISTS makes these statements harmless on a file that already
            // has the tables.
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(SyncDaoImpl.CREATE_SQL)
                connection.execSQL(SessionLogDaoImpl.CREATE_SQL)
                connection.execSQL(ConnectionDaoImpl.CREATE_SQL)
                connection.execSQL(VaultDaoImpl.CREATE_SQL)
                connection.execSQL(TeamDaoImpl.CREATE_SQL)
                connection.execSQL(SSH_ID_SQL)
                connection.execSQL(DEVICE_BOUND_KEYS_SQL)
                // Room keeps a single row, id 42, holding the identity hash; INSERT OR REPLACE
                // overwrites it rather than adding a second row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')"
                )
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the tables in TABLES are dropped; room_master_table stays.
                TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                // Sets up the invalidation tracker on the open connection, so that writes to
                // tracked tables reach observers such as RoomSql.observe.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}

            override fun onPostMigrate(connection: SQLiteConnection) {}

            // Every existing schema is accepted, with no check of columns or types.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                RoomOpenDelegate.ValidationResult(true, null)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        // Deletes the rows of every table in TABLES; false tells Room that no foreign-key handling
        // is needed.
        performClear(false, *TABLES)
    }

    override fun lorreRexDao(): SyncDao = syncDao

    override fun sessionLogDao(): SessionLogDao = sessionLogDao

    override fun vaultLogsSettingsDao(): ConnectionDao = vaultLogsSettingsDao

    override fun vaultDao(): VaultDao = vaultDao

    override fun teamDao(): TeamDao = teamDao

    override fun melsaLiaDao(): MelsaLiaDao = melsaLiaDao

    override fun deviceBoundKeyDao(): DeviceBoundKeyDao = deviceBoundKeyDao
}
