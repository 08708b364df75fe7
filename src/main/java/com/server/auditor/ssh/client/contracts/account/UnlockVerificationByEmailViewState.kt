/*
 * Mirrors each UnlockVerificationByEmailView call onto the attached views and into a Moxy replay
 * queue. Only bindEmail is kept across reattaches, as one entry under its tag, so the last address
 * bound wins. Every other call, from progress to navigation, is a one-shot: it runs on the views
 * present or, if there are none, on the next one to attach.
 */
package com.server.auditor.ssh.client.contracts.account

import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of UnlockVerificationByEmailView: each call is recorded as a command and
 * replayed to views that attach later (the bound email keeps its last call; one-off events run
 * once).
 */
class UnlockVerificationByEmailViewState : MvpViewState<UnlockVerificationByEmailView>(), UnlockVerificationByEmailView {

    /**
     * The command enters the queue before the no-view check. afterApply, which drops a one-shot
     * command, runs only after the views have applied it.
     */
    private fun command(tag: String, strategy: Class<out StateStrategy>, action: (UnlockVerificationByEmailView) -> Unit) {
        val command = object : ViewCommand<UnlockVerificationByEmailView>(tag, strategy) {
            override fun apply(mvpView: UnlockVerificationByEmailView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    private fun once(tag: String, action: (UnlockVerificationByEmailView) -> Unit) =
        command(tag, OneExecutionStateStrategy::class.java, action)

    /**
     * Tag-based rather than class-based, because every command here is built from the same
     * anonymous class in command().
     */
    override fun bindEmail(email: String) =
        command("bindEmail", AddToEndSingleTagStrategy::class.java) { it.bindEmail(email) }
    override fun onAuthenticationRequired(authenticationModel: EmailAuthentication, encodedPassword: String) =
        once("onAuthenticationRequired") { it.onAuthenticationRequired(authenticationModel, encodedPassword) }
    override fun navigateBack() = once("navigateBack") { it.navigateBack() }
    override fun showProgress() = once("showProgress") { it.showProgress() }
    override fun openSupportPage() = once("openSupportPage") { it.openSupportPage() }
    override fun hideProgress() = once("hideProgress") { it.hideProgress() }
    override fun showInternetAvailable() = once("showInternetAvailable") { it.showInternetAvailable() }
    override fun finishWithResult() = once("finishWithResult") { it.finishWithResult() }
    override fun showErrorMessage(message: AuthCallbackModel) = once("showErrorMessage") { it.showErrorMessage(message) }
    /**
     * A one-shot, so an error container saved while detached reaches the next attached view once
     * and is not saved again on later attaches.
     */
    override fun saveErrorModel(errorModel: LoginErrorContainer) = once("saveErrorModel") { it.saveErrorModel(errorModel) }
}
