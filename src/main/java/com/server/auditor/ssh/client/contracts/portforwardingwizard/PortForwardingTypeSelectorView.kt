package com.server.auditor.ssh.client.contracts.portforwardingwizard

import app.storage.VaultDbModel
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import moxy.MvpView
import vaultflow.VaultSelectorFlowData

/**
 * The port-forwarding wizard's first step: tabs for the local, remote and dynamic rule types with
 * their descriptions, the vault the new rule goes to, and the ways on (wizard step or rule editor).
 */
interface PortForwardingTypeSelectorView : MvpView {
    fun setupTabs()

    fun showLocalDescription()

    fun showRemoteDescription()

    fun showDynamicDescription()

    fun onLocalRuleSelected()

    fun onRemoteRuleSelected()

    fun onDynamicRuleSelected()

    fun openRuleEditor(ruleType: Int)

    fun onStarted()

    fun onEmpty()

    fun openSetupTeamVault(typedEntityToShareIdentifiers: MutableList<TypedEntityIdentifier>, analyticsFunnelId: String)

    fun onVaultsLoaded(vaults: MutableList<VaultDbModel>)

    fun onVaultKeyChanged(vaultKeyId: VaultKeyId)

    fun showVaultSelector(vaultSelectorFlowData: VaultSelectorFlowData)

    fun dismissVaultSelector()
}
