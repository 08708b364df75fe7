package vaultflow

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** What a vault selector opens with: the vault the entity is in now and the action it is opened for. */
data class VaultSelectorFlowData(
    val currentVaultKeyId: VaultKeyId,
    val actionName: String = "Change",
)
