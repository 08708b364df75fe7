package connection

import com.server.auditor.ssh.client.app.TermiusStorage
import permissions.VaultsPermissionsHelper

/** What a connection editor may do with the account's vaults: the stored account and its vault permissions. */
class ConnectionInteractor(
    val termiusStorage: TermiusStorage,
    val vaultsPermissionsHelper: VaultsPermissionsHelper,
)
