package com.server.auditor.ssh.client.fragments.conflictsflow

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData

/**
 * The navigation arguments of the screen that resolves the conflicts of a move between vaults:
 * where the move started, the wizard run, the group moved into (-1 for none), the target vault,
 * its credentials mode, the entities moved and their conflicts.
 */
data class OrdinaryConflictsScreenArgs(
    val wayToMove: String,
    val vaultWizardId: String,
    val targetGroupId: Long,
    val targetVaultKeyId: VaultKeyId,
    val credentialsMode: String,
    val sourceEntities: Array<SourceEntitiesArgData?>,
    val conflicts: Array<ConflictsArgData?>,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("wayToMove", wayToMove)
        putString("vaultWizardId", vaultWizardId)
        putLong("targetGroupId", targetGroupId)
        putParcelable("targetVaultKeyId", targetVaultKeyId)
        putString("credentialsMode", credentialsMode)
        putParcelableArray("sourceEntities", sourceEntities)
        putParcelableArray("conflicts", conflicts)
    }

    class Builder(
        private val wayToMove: String,
        private val vaultWizardId: String,
        private val targetGroupId: Long,
        private val targetVaultKeyId: VaultKeyId,
        private val credentialsMode: String,
        private val sourceEntities: Array<out SourceEntitiesArgData?>,
        private val conflicts: Array<out ConflictsArgData?>,
    ) {
        fun build(): OrdinaryConflictsScreenArgs = OrdinaryConflictsScreenArgs(
            wayToMove, vaultWizardId, targetGroupId, targetVaultKeyId, credentialsMode, arrayOf(*sourceEntities), arrayOf(*conflicts)
        )
    }
}
