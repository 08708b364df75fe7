/*
 * Turns a session log's device id into a HistoryDeviceInfo. A null id yields the shared unknown
 * placeholder and Long.MIN_VALUE yields a GOOGLE entry. Any other id goes through the team device
 * lookup and mapper, and falls back to the placeholder when the lookup returns null.
 */
package app.sessionlogs

import app.storage.TeamDeviceMapper
import app.team.GetTeamDeviceInfoUseCase
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.data.HistoryDeviceInfo
import com.server.auditor.ssh.client.ui.sessionlogs.data.HistoryDeviceType

class DeviceInfoProvider(
    private val termiusStorage: TermiusStorage,
    private val getTeamDeviceInfoUseCase: GetTeamDeviceInfoUseCase,
) {
    companion object {
        private val UNKNOWN_DEVICE = HistoryDeviceInfo(
            id = -1,
            type = HistoryDeviceType.UNKNOWN,
            name = "",
        )
    }

    /**
     * Built anew on each call, so the name is read from storage when the call is made.
     */
    private fun googleDeviceInfo() = HistoryDeviceInfo(
        id = Long.MIN_VALUE,
        type = HistoryDeviceType.GOOGLE,
        name = termiusStorage.getGoogleAccountName(),
    )

    // Long.MIN_VALUE marks the Google account device
    suspend fun getDeviceInfo(deviceId: Long?): HistoryDeviceInfo = when (deviceId) {
        null -> UNKNOWN_DEVICE
        Long.MIN_VALUE -> googleDeviceInfo()
        else -> {
            getTeamDeviceInfoUseCase.getTeamDeviceInfo(deviceId)
                ?.let(TeamDeviceMapper::toDeviceInfo)
                ?: UNKNOWN_DEVICE
        }
    }
}
