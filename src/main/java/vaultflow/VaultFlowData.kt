package vaultflow

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * A vault picked in a vault selector: the vault an entity goes to, how its credentials are shared
 * there, and the action the selector was opened for (for analytics and titles).
 */
data class VaultFlowData(
    val vaultKeyId: VaultKeyId,
    private val credentialsMode: String = "no_credentials_sharing",
    private val actionName: String = "Change",
) {
    fun getTargetVaultKeyId(): VaultKeyId = vaultKeyId

    fun getCredentialsMode(): String = credentialsMode

    fun getActionName(): String = actionName
}
