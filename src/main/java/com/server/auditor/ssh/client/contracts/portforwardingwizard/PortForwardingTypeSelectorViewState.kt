/*
 * Routes each type-selector call through one private command class and the run helper, which queue
 * it in Moxy and apply it to the attached views. The keep and once fields choose the strategies.
 * Because every call shares the Command class, keep is tag-based rather than class-based. The
 * three description setters share one tag, while tab setup, the vault list and the vault key each
 * have their own.
 */
package com.server.auditor.ssh.client.contracts.portforwardingwizard

import app.storage.VaultDbModel
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import vaultflow.VaultSelectorFlowData

/**
 * Queues each call as a command: what the screen shows (tabs, description, vaults) is kept for a
 * view that attaches later; navigation and dialogs run once.
 */
class PortForwardingTypeSelectorViewState : MvpViewState<PortForwardingTypeSelectorView>(),
    PortForwardingTypeSelectorView {

    /**
     * Wraps the lambda so that replay calls the same view method with the arguments captured at
     * call time.
     */
    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        private val call: (PortForwardingTypeSelectorView) -> Unit,
    ) : ViewCommand<PortForwardingTypeSelectorView>(tag, strategy) {
        override fun apply(mvpView: PortForwardingTypeSelectorView) = call(mvpView)
    }

    /**
     * Queueing comes before the no-view check, so calls made before a view attaches are replayed
     * to it. A once command is dropped in afterApply only after the views have run it.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (PortForwardingTypeSelectorView) -> Unit) {
        val command = Command(tag, strategy, call)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    // By tag: one queued command per tag, so the last description shown replaces the earlier ones.
    private val keep = AddToEndSingleTagStrategy::class.java
    private val once = OneExecutionStateStrategy::class.java

    override fun setupTabs() = run("setupTabs", keep) { it.setupTabs() }

    /**
     * Example: showLocalDescription then showRemoteDescription leaves only the remote one queued,
     * so a reattached view shows the remote description.
     */
    override fun showLocalDescription() = run("showDescription", keep) { it.showLocalDescription() }

    override fun showRemoteDescription() = run("showDescription", keep) { it.showRemoteDescription() }

    override fun showDynamicDescription() = run("showDescription", keep) { it.showDynamicDescription() }

    override fun onLocalRuleSelected() = run("onLocalRuleSelected", once) { it.onLocalRuleSelected() }

    override fun onRemoteRuleSelected() = run("onRemoteRuleSelected", once) { it.onRemoteRuleSelected() }

    override fun onDynamicRuleSelected() = run("onDynamicRuleSelected", once) { it.onDynamicRuleSelected() }

    override fun openRuleEditor(ruleType: Int) = run("openRuleEditor", once) { it.openRuleEditor(ruleType) }

    override fun onStarted() = run("onStarted", once) { it.onStarted() }

    override fun onEmpty() = run("onEmpty", once) { it.onEmpty() }

    override fun openSetupTeamVault(
        typedEntityToShareIdentifiers: MutableList<TypedEntityIdentifier>,
        analyticsFunnelId: String,
    ) = run("openSetupTeamVault", once) { it.openSetupTeamVault(typedEntityToShareIdentifiers, analyticsFunnelId) }

    /**
     * The lambda captures the list reference, so a replay passes whatever that list holds at that
     * time.
     */
    override fun onVaultsLoaded(vaults: MutableList<VaultDbModel>) = run("onVaultsLoaded", keep) { it.onVaultsLoaded(vaults) }

    override fun onVaultKeyChanged(vaultKeyId: VaultKeyId) = run("onVaultKeyChanged", keep) { it.onVaultKeyChanged(vaultKeyId) }

    /**
     * Showing and dismissing the selector are both one-shots, so a later reattach shows neither.
     * If both are issued while detached, both run in order on the next attach.
     */
    override fun showVaultSelector(vaultSelectorFlowData: VaultSelectorFlowData) =
        run("showVaultSelector", once) { it.showVaultSelector(vaultSelectorFlowData) }

    override fun dismissVaultSelector() = run("dismissVaultSelector", once) { it.dismissVaultSelector() }
}
