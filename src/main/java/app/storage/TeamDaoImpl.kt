/*
 * Reads the cached team devices from the team_devices table through RoomSql and turns each row
 * into a TeamDeviceDbModel. Only loadTeamDevices runs a query; the insert and delete members throw
 * UnsupportedOperationException.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType

/** The team's devices as cached on this device, in the forms GetTeamDeviceInfoUseCase calls; the other members have no caller. */
class TeamDaoImpl(private val db: RoomDatabase) : TeamDao {

    companion object {
        const val TABLE = "team_devices"

        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS `team_devices` (`id` INTEGER PRIMARY KEY NOT NULL, " +
            "`device_type` TEXT NOT NULL, `name` TEXT NOT NULL)"

        /**
         * Reads by position, so it depends on the column order of the SELECT in loadTeamDevices.
         * An unknown device_type makes valueOf throw IllegalArgumentException.
         */
        private fun read(s: SQLiteStatement) = TeamDeviceDbModel(
            s.getLong(0), UserDeviceType.valueOf(s.getText(1)), s.getText(2)
        )

        /**
         * Returns Nothing, so the members that call it type-check whatever they are declared to
         * return.
         */
        private fun noCaller(): Nothing = throw UnsupportedOperationException("No caller uses this team device query")
    }

    override suspend fun loadTeamDevices(): Any? =
        RoomSql.query(db, "SELECT `id`, `device_type`, `name` FROM `team_devices`", arrayOf(), ::read)

    override suspend fun insertTeamDevices(teamDevices: List<*>): Any? = noCaller()

    override suspend fun deleteTeamDevice(id: Long): Any? = noCaller()
}
