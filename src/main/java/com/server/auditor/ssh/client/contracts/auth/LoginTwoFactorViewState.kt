/*
 * Forwards each LoginTwoFactorContract call to the attached views and records it in a Moxy queue
 * for views that attach later. It overrides one name of each paired step in the contract, such as
 * showToast, showTwoFaError and setSubmitEnabled. A call made through the other name reaches these
 * overrides via the contract's default methods and is recorded once, under this name. Only
 * setSubmitEnabled and showEnterCodePrompt persist across reattaches; the rest fire once.
 */
package com.server.auditor.ssh.client.contracts.auth

import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of LoginTwoFactorContract: each call is recorded as a command and replayed to
 * views that attach later (the code prompt and the submit state keep their last call; one-off
 * events run once).
 */
class LoginTwoFactorViewState : MvpViewState<LoginTwoFactorContract>(), LoginTwoFactorContract {

    /**
     * beforeApply queues the command before the no-view check, so nothing is lost while detached.
     * afterApply follows only a real delivery and is where a one-shot command leaves the queue.
     */
    private fun command(tag: String, strategy: Class<out StateStrategy>, action: (LoginTwoFactorContract) -> Unit) {
        val command = object : ViewCommand<LoginTwoFactorContract>(tag, strategy) {
            override fun apply(mvpView: LoginTwoFactorContract) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    /**
     * Tag-keyed because every command shares the anonymous class from command(). A second
     * setSubmitEnabled replaces the first and leaves showEnterCodePrompt in place.
     */
    private fun state(tag: String, action: (LoginTwoFactorContract) -> Unit) =
        command(tag, AddToEndSingleTagStrategy::class.java, action)

    private fun once(tag: String, action: (LoginTwoFactorContract) -> Unit) =
        command(tag, OneExecutionStateStrategy::class.java, action)

    override fun showProgress() = once("showProgress") { it.showProgress() }
    override fun hideProgress() = once("hideProgress") { it.hideProgress() }
    override fun showInternetAvailable() = once("showInternetAvailable") { it.showInternetAvailable() }
    override fun showUnexpectedError() = once("showUnexpectedError") { it.showUnexpectedError() }
    override fun showRequiredFieldError() = once("showRequiredFieldError") { it.showRequiredFieldError() }
    override fun clearCodeInputError() = once("clearCodeInputError") { it.clearCodeInputError() }
    override fun showToast(message: String) = once("showToast") { it.showToast(message) }
    override fun finishWithResult() = once("finishWithResult") { it.finishWithResult() }
    override fun showTwoFaError(message: String) = once("showTwoFaError") { it.showTwoFaError(message) }
    override fun setSubmitEnabled(enabled: Boolean) = state("setSubmitEnabled") { it.setSubmitEnabled(enabled) }
    override fun saveErrorModel(errorModel: LoginErrorContainer) = once("saveErrorModel") { it.saveErrorModel(errorModel) }
    /**
     * Kept by tag, so a view that attaches during code entry shows the prompt again. Calls with
     * other tags never remove it.
     */
    override fun showEnterCodePrompt() = state("showEnterCodePrompt") { it.showEnterCodePrompt() }
    override fun showInvalidOtpError() = once("showInvalidOtpError") { it.showInvalidOtpError() }
    override fun navigateBack() = once("navigateBack") { it.navigateBack() }
    override fun navigateToEmailVerification(authenticationModel: AuthenticationModel, encodedPassword: String) =
        once("navigateToEmailVerification") { it.navigateToEmailVerification(authenticationModel, encodedPassword) }
}
