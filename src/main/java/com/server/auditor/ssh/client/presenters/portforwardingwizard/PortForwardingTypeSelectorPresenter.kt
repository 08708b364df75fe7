package com.server.auditor.ssh.client.presenters.portforwardingwizard

import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.contracts.portforwardingwizard.PortForwardingTypeSelectorView
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import vaultflow.VaultFlowData
import vaultflow.VaultSelectorFlowData

/**
 * The wizard's rule-type step. Tab positions are rule types (0 local, 1 remote, 2 dynamic):
 * selecting a tab shows its description, Continue goes to that type's first wizard step, Skip
 * opens the rule editor for that type directly. Also keeps the vault the new rule goes to.
 */
class PortForwardingTypeSelectorPresenter : MvpPresenter<PortForwardingTypeSelectorView>() {

    private var selectedVaultKeyId: VaultKeyId = VaultKeyId.defaultKeyId()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupTabs()
        presenterScope.launch {
            viewState.onVaultsLoaded(VaultsRepository.getInstance().getVaultDbModels().toMutableList())
        }
    }

    /** The tabs are in place; the first one (local) is selected. */
    fun onTabsReady() {
        onTabSelected(0)
    }

    fun onTabSelected(position: Int) {
        when (position) {
            1 -> viewState.showRemoteDescription()
            2 -> viewState.showDynamicDescription()
            else -> viewState.showLocalDescription()
        }
    }

    fun onContinueClicked(position: Int) {
        when (position) {
            1 -> viewState.onRemoteRuleSelected()
            2 -> viewState.onDynamicRuleSelected()
            else -> viewState.onLocalRuleSelected()
        }
    }

    fun onSkipClicked(position: Int) {
        viewState.openRuleEditor(position)
    }

    fun onVaultSelectorActionClicked() {
        viewState.showVaultSelector(VaultSelectorFlowData(selectedVaultKeyId))
    }

    fun onVaultFlowSelected(vaultFlowData: VaultFlowData) {
        selectedVaultKeyId = vaultFlowData.vaultKeyId
    }

    fun onVaultSelectionConfirmed(vaultKeyId: VaultKeyId) {
        selectedVaultKeyId = vaultKeyId
        viewState.onVaultKeyChanged(vaultKeyId)
        viewState.dismissVaultSelector()
    }
}
