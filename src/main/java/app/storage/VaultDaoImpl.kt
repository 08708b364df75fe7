/*
 * Reads and writes VaultDbModel rows of the vaults table through RoomSql. Single reads and the
 * observed list decode through read, and the list writers run one statement per vault. Those list
 * members keep only VaultDbModel elements via filterIsInstance and skip anything else. The members
 * backed by noCaller throw UnsupportedOperationException.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.server.auditor.ssh.client.room.RoomSql
import kotlinx.coroutines.flow.Flow

/** The vaults table, in the forms VaultsRepository calls (its sync with the server's vaults too); the other members have no caller. */
class VaultDaoImpl(private val db: RoomDatabase) : VaultDao {

    companion object {
        const val TABLE = "vaults"

        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS `vaults` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`name` TEXT NOT NULL, `remote_id` INTEGER NOT NULL, `key_id` INTEGER, `role` TEXT NOT NULL, " +
            "`is_default` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL)"

        /**
         * Names the columns explicitly because read takes them by index in exactly this order.
         */
        private const val SELECT_ALL =
            "SELECT `local_id`, `name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked` FROM `vaults`"

        /**
         * key_id is nullable, so it is checked for NULL before reading. is_default and is_checked
         * are true for any nonzero value.
         */
        private fun read(s: SQLiteStatement) = VaultDbModel(
            s.getLong(0), s.getText(1), s.getLong(2), if (s.isNull(3)) null else s.getLong(3), s.getText(4),
            s.getLong(5) != 0L, s.getLong(6) != 0L
        )

        private fun noCaller(): Nothing = throw UnsupportedOperationException("No caller uses this vault query")
    }

    /**
     * Matches remote_id, not the local_id primary key.
     */
    override suspend fun loadVault(remoteId: Long): Any? =
        RoomSql.queryOne(db, "$SELECT_ALL WHERE `remote_id` = ?", arrayOf(remoteId), ::read)

    override fun observeVaults(): Flow<*> = RoomSql.observe(db, arrayOf(TABLE), SELECT_ALL, arrayOf(), ::read)

    override suspend fun clearVaults(): Any? = RoomSql.execute(db, "DELETE FROM `vaults`", arrayOf())

    override suspend fun insertVault(vault: VaultDbModel): Any? = noCaller()

    override suspend fun loadDefaultVault(): Any? = noCaller()

    override suspend fun updateVault(vault: VaultDbModel): Any? = noCaller()

    override suspend fun loadCheckedVaults(): Any? = noCaller()

    override suspend fun loadVaultByKeyId(keyId: Long?): Any? = noCaller()

    /**
     * Leaves local_id out so AUTOINCREMENT assigns it; originalKey is stored in key_id.
     */
    override suspend fun insertVaults(vaults: List<*>): Any? =
        RoomSql.executeEach(
            db,
            "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
            vaults.filterIsInstance<VaultDbModel>()
        ) { arrayOf(it.name, it.remoteId, it.originalKey, it.role, it.isDefault, it.isChecked) }

    override suspend fun countVaults(): Any? = noCaller()

    /**
     * Deletes by local_id, so a vault whose localId has no row deletes nothing.
     */
    override suspend fun deleteVaults(vaults: List<*>): Any? =
        RoomSql.executeEach(db, "DELETE FROM `vaults` WHERE `local_id` = ?", vaults.filterIsInstance<VaultDbModel>()) { arrayOf(it.localId) }

    /**
     * The arguments follow the SET order, with localId last for the WHERE.
     */
    override suspend fun updateVaults(vaults: List<*>): Any? =
        RoomSql.executeEach(
            db,
            "UPDATE `vaults` SET `name` = ?, `remote_id` = ?, `key_id` = ?, `role` = ?, `is_default` = ?, `is_checked` = ? WHERE `local_id` = ?",
            vaults.filterIsInstance<VaultDbModel>()
        ) { arrayOf(it.name, it.remoteId, it.originalKey, it.role, it.isDefault, it.isChecked, it.localId) }

    override suspend fun deleteVault(vault: VaultDbModel): Any? = noCaller()
}
