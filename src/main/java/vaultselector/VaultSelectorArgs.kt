package vaultselector

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification

/** What a vault selector opens with: the vault to preselect (if any) and the flow it is opened for. */
data class VaultSelectorArgs(
    val preselectedVault: VaultKeyIdSpecification,
    val flowId: String,
) {
    companion object {
        fun create(preselectedVault: VaultKeyIdSpecification, flowId: String): VaultSelectorArgs =
            VaultSelectorArgs(preselectedVault, flowId)
    }
}
