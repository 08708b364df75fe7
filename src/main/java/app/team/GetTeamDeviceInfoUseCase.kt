package app.team

import app.storage.TeamDao
import app.storage.TeamDeviceDbModel

/** Finds one of the team's devices (as cached on this device) by its id. */
class GetTeamDeviceInfoUseCase(private val teamDao: TeamDao) {

    @Suppress("UNCHECKED_CAST")
    suspend fun getTeamDeviceInfo(deviceId: Long): TeamDeviceDbModel? =
        (teamDao.loadTeamDevices() as List<TeamDeviceDbModel>).firstOrNull { it.id == deviceId }
}
