package sync

import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import locator.DatabaseProvider

/** The locally stored SSH keys and identities that vault moves work with. */
class SyncKeysAndIdentitiesRepository {
    /** Every SSH key that is not deleted. */
    val sshKeys: List<SshKeyDBModel>
        get() = DatabaseProvider.getInstance().sshKeyDBAdapter.itemListWhichNotDeleted
}
