/*
 * Turns each ConfirmLogoutView call into a Moxy command and forwards it to every attached view.
 * command builds the command, lets the strategy update the queue and calls each view. state keeps
 * one command per tag for later replay, while once delivers a command a single time.
 */
package com.server.auditor.ssh.client.contracts.account

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of ConfirmLogoutView: each call is recorded as a command and replayed to views
 * that attach later (the dialog and its progress keep their last call; closing runs once).
 */
class ConfirmLogoutViewState : MvpViewState<ConfirmLogoutView>(), ConfirmLogoutView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, action: (ConfirmLogoutView) -> Unit) {
        // The object expression is one class for all calls, so queued commands differ only by tag
        // and strategy.
        val command = object : ViewCommand<ConfirmLogoutView>(tag, strategy) {
            override fun apply(mvpView: ConfirmLogoutView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    private fun state(tag: String, action: (ConfirmLogoutView) -> Unit) = command(tag, AddToEndSingleTagStrategy::class.java, action)

    private fun once(tag: String, action: (ConfirmLogoutView) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, action)

    override fun showConfirmation() = state("dialog") { it.showConfirmation() }
    override fun showProgress() = state("progress") { it.showProgress() }
    /**
     * Shares the progress tag with showProgress, so only the later of the two is replayed.
     */
    override fun hideProgress() = state("progress") { it.hideProgress() }
    override fun closeDialog() = once("closeDialog") { it.closeDialog() }
    override fun openLoginScreen() = once("openLoginScreen") { it.openLoginScreen() }
    override fun finishLogout() = once("finishLogout") { it.finishLogout() }
}
