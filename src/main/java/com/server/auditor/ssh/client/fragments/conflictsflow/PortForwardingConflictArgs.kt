/*
 * Carries the port-forwarding conflict screen's eight arguments into a Bundle through toBundle.
 * The nested Builder gathers the same values before build creates the arguments object. The keys
 * are the property names, so the reading side must use the same strings.
 */
package com.server.auditor.ssh.client.fragments.conflictsflow

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData

/**
 * The navigation arguments of the screen that resolves port-forwarding rule conflicts of a move
 * between vaults: as OrdinaryConflictsScreenArgs, plus how the other conflicts were resolved.
 */
data class PortForwardingConflictArgs(
    val wayToMove: String,
    val vaultWizardId: String,
    val targetGroupId: Long,
    val conflictsResolveMethod: String,
    val targetVaultKeyId: VaultKeyId,
    val credentialsMode: String,
    val sourceEntities: Array<SourceEntitiesArgData?>,
    val conflicts: Array<ConflictsArgData?>,
) : NavArgs {

    /**
     * targetVaultKeyId is stored as a single parcelable and both arrays as parcelable arrays.
     * Array elements may be null, as their element types allow.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("wayToMove", wayToMove)
        putString("vaultWizardId", vaultWizardId)
        putLong("targetGroupId", targetGroupId)
        putString("conflictsResolveMethod", conflictsResolveMethod)
        putParcelable("targetVaultKeyId", targetVaultKeyId)
        putString("credentialsMode", credentialsMode)
        putParcelableArray("sourceEntities", sourceEntities)
        putParcelableArray("conflicts", conflicts)
    }

    class Builder(
        private val wayToMove: String,
        private val vaultWizardId: String,
        private val targetGroupId: Long,
        private val conflictsResolveMethod: String,
        private val targetVaultKeyId: VaultKeyId,
        private val credentialsMode: String,
        private val sourceEntities: Array<out SourceEntitiesArgData?>,
        private val conflicts: Array<out ConflictsArgData?>,
    ) {
        /**
         * build copies each array with arrayOf and the spread operator. The resulting object gets
         * its own arrays of the exact nullable element type, whatever Array<out ...> subtype the
         * Builder received.
         */
        fun build(): PortForwardingConflictArgs = PortForwardingConflictArgs(
            wayToMove, vaultWizardId, targetGroupId, conflictsResolveMethod, targetVaultKeyId, credentialsMode,
            arrayOf(*sourceEntities), arrayOf(*conflicts)
        )
    }
}
