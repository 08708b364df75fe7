package vaultentities

import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** The entities of a vault move. */
class MovableEntity private constructor() {
    companion object {
        /** The models that are not in [targetVaultKeyId] yet: the ones a move to it has to change. */
        fun fromModels(models: List<SyncableModel>, targetVaultKeyId: VaultKeyId): List<SyncableModel> =
            models.filter { it.vaultKeyId != targetVaultKeyId }
    }
}
