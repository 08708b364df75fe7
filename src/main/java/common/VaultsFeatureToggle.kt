package common

import com.server.auditor.ssh.client.app.TermiusStorage

/** Whether the vaults feature (team vaults, vault selectors) is on for this user. */
object VaultsFeatureToggle {
    @JvmStatic
    fun isEnabled(): Boolean = TermiusStorage.getInstance().isVaultsEnabled()
}
