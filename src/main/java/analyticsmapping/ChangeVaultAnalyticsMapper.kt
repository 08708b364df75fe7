package analyticsmapping

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.isPersonalVault
import com.server.auditor.ssh.client.utils.analytics.Avo

/** Maps vault-change details to the analytics values; null where analytics has no value for it. */
object ChangeVaultAnalyticsMapper {
    /** The selector's action name ("Move") as an analytics action. */
    @JvmStatic
    fun toChangeVaultAction(actionName: String): Avo.ChangeVaultAction? =
        Avo.ChangeVaultAction.values().firstOrNull { it.name.equals(actionName, ignoreCase = true) }

    @JvmStatic
    fun toChangeToVault(isPersonalTarget: Boolean): Avo.ChangeToVault? =
        if (isPersonalTarget) null else Avo.ChangeToVault.NOT_MINUSPERSONAL

    @JvmStatic
    fun toCurrentVault(vaultKeyId: VaultKeyId?): Avo.CurrentVault? =
        if (isPersonalVault(vaultKeyId)) Avo.CurrentVault.PERSONAL else null
}
