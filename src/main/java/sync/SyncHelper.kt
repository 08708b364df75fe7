package sync

import app.sync.device.DeviceSyncActivator
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.DatabaseProvider
import locator.ServiceLocator2

/**
 * Ends the signed-in session on this device: the device is reported inactive to the server, the
 * API key is removed (so the app is signed out), and unless the local data is kept, the stored
 * account state (plan, team, pending user), the local vault (hosts, keys, snippets, ...) and the account's vaults go
 * with it.
 */
class SyncHelper {

    suspend fun logout(keepLocalData: Boolean) = withContext(Dispatchers.IO) {
        val storage = TermiusStorage.getInstance()
        DeviceSyncActivator(ServiceLocator2.getInstance().syncServiceHelper).setDeviceActive(false)
        storage.setApiKey(null)
        if (!keepLocalData) {
            storage.setPlanType(null)
            storage.setPendingUserId(null)
            storage.setTeamAvailable(false)
            storage.setTeamName(null).setTeamOwner(null).setOwnerFullName(null)
                .setOwnerLatestActivity(null).setTeamDescription(null).setTeamRole(null)
            DatabaseProvider.getInstance().helper.clearAllTables()
            app.lorrerex.VaultsRepository.getInstance().clearVaults()
        }
    }
}
