/*
 * Records every SetupTeamVaultCredentialsModeView call as a Moxy command and forwards it to each
 * attached view. Each override passes a tag, a strategy and a lambda to run. run builds the
 * command, lets the queue apply the strategy, and calls the lambda on every attached view. Screen
 * state uses keep and is replayed when a view attaches; the two events use once.
 */
package com.server.auditor.ssh.client.contracts

import com.server.auditor.ssh.client.presenters.SetupTeamVaultCredentialsModePresenter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Queues each call as a command: what the screen shows is kept for a view that attaches later;
 * going back and messages run once.
 */
class SetupTeamVaultCredentialsModeViewState : MvpViewState<SetupTeamVaultCredentialsModeView>(),
    SetupTeamVaultCredentialsModeView {

    /**
     * One class serves every call, and the lambda carries the method and its arguments. All
     * commands therefore share this class, so replacing queued commands has to go by tag rather
     * than by class.
     */
    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        private val call: (SetupTeamVaultCredentialsModeView) -> Unit,
    ) : ViewCommand<SetupTeamVaultCredentialsModeView>(tag, strategy) {
        override fun apply(mvpView: SetupTeamVaultCredentialsModeView) = call(mvpView)
    }

    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (SetupTeamVaultCredentialsModeView) -> Unit) {
        val command = Command(tag, strategy, call)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and afterApply is skipped. Moxy applies
        // the command when a view attaches, and only after that does a once command leave the
        // queue.
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    // By tag: one queued command per tag, so the latest progress call (showLoading or
    // setProgressVisible) replaces the earlier ones.
    private val keep = AddToEndSingleTagStrategy::class.java
    /**
     * Appended on each call and removed in afterApply once a view has run it. A message sent while
     * no view is attached reaches the next view to attach and is not repeated after that.
     */
    private val once = OneExecutionStateStrategy::class.java

    override fun showModeSelection(mode: SetupTeamVaultCredentialsModePresenter.CredentialsModeSelection) =
        run("showModeSelection", keep) { it.showModeSelection(mode) }

    override fun setProgressVisible(visible: Boolean) = run("progress", keep) { it.setProgressVisible(visible) }

    /**
     * showCredentials and showValidationError have separate tags, so both are replayed. A
     * reattached view gets the latest of each, in the order they were last called.
     */
    override fun showCredentials(credentials: List<*>, isSharingEnabled: Boolean, loggedUserEmail: String) =
        run("credentials", keep) { it.showCredentials(credentials, isSharingEnabled, loggedUserEmail) }

    override fun showLoading() = run("progress", keep) { it.showLoading() }

    override fun navigateBack() = run("navigateBack", once) { it.navigateBack() }

    override fun showMessageRes(messageRes: Int) = run("showMessageRes", once) { it.showMessageRes(messageRes) }

    override fun setSaveEnabled(enabled: Boolean) = run("setSaveEnabled", keep) { it.setSaveEnabled(enabled) }

    override fun showModeToggle(modeToggle: SetupTeamVaultCredentialsModePresenter.CredentialsModeToggle) =
        run("showModeToggle", keep) { it.showModeToggle(modeToggle) }

    override fun setNextEnabled(enabled: Boolean) = run("setNextEnabled", keep) { it.setNextEnabled(enabled) }

    override fun showValidationError(messageRes: Int, isSharingEnabled: Boolean, loggedUserEmail: String) =
        run("showValidationError", keep) { it.showValidationError(messageRes, isSharingEnabled, loggedUserEmail) }

    override fun showTitle(titleRes: Int) = run("showTitle", keep) { it.showTitle(titleRes) }
}
