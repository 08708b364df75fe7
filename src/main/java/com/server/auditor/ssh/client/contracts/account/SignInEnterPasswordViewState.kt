/*
 * Implements the sign-in password screen by wrapping each call in a Moxy command, queueing it and
 * running it on every attached view. Every member goes through command(); state() and once() only
 * preset its strategy. state() is for values a reattached view must get back, and once() is for
 * events that must fire a single time. All commands are instances of one anonymous class, so the
 * replay queue can tell them apart only by tag.
 */
package com.server.auditor.ssh.client.contracts.account

import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of SignInEnterPasswordView: each call is recorded as a command and replayed to
 * views that attach later (the shown sections and enabled states keep their last call; one-off
 * events run once).
 */
class SignInEnterPasswordViewState : MvpViewState<SignInEnterPasswordView>(), SignInEnterPasswordView {

    /**
     * Queues first, then applies. beforeApply puts the command into the queue under its strategy
     * even with no view attached, so a later view still gets it on attach. afterApply is reached
     * only after the views have run the command, and it is where a one-shot command leaves the
     * queue again.
     */
    private fun command(tag: String, strategy: Class<out StateStrategy>, action: (SignInEnterPasswordView) -> Unit) {
        // This one object expression serves every call, so all commands share a class. A
        // class-based strategy such as AddToEndSingleStrategy would let any call replace any
        // other, which is why state() keys by tag.
        val command = object : ViewCommand<SignInEnterPasswordView>(tag, strategy) {
            override fun apply(mvpView: SignInEnterPasswordView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    /**
     * Keeps one queued command per tag: calling setProgressVisible(true) then
     * setProgressVisible(false) leaves only false to replay.
     */
    private fun state(tag: String, action: (SignInEnterPasswordView) -> Unit) =
        command(tag, AddToEndSingleTagStrategy::class.java, action)

    /**
     * A one-shot event issued with no view attached stays queued, runs on the next view that
     * attaches, and is then dropped, so it is not replayed again.
     */
    private fun once(tag: String, action: (SignInEnterPasswordView) -> Unit) =
        command(tag, OneExecutionStateStrategy::class.java, action)

    override fun showPasswordResetInstructions() = once("showPasswordResetInstructions") { it.showPasswordResetInstructions() }
    override fun setProgressVisible(isVisible: Boolean) = state("setProgressVisible") { it.setProgressVisible(isVisible) }
    override fun setLogoutVisible(isVisible: Boolean) = state("setLogoutVisible") { it.setLogoutVisible(isVisible) }
    override fun setUsername(username: String) = state("setUsername") { it.setUsername(username) }
    override fun setupViews() = once("setupViews") { it.setupViews() }
    override fun popBackStack() = once("popBackStack") { it.popBackStack() }
    override fun showLoading() = once("showLoading") { it.showLoading() }
    override fun hideLoading() = once("hideLoading") { it.hideLoading() }
    override fun showInternetAvailable() = once("showInternetAvailable") { it.showInternetAvailable() }
    override fun showUnexpectedError() = once("showUnexpectedError") { it.showUnexpectedError() }
    override fun showPasswordError(error: AuthCallbackModel?) = state("showPasswordError") { it.showPasswordError(error) }
    override fun showKeyboard() = once("showKeyboard") { it.showKeyboard() }
    override fun showThrottledMessage(throttledError: AuthCallbackModel?) =
        state("showThrottledMessage") { it.showThrottledMessage(throttledError) }
    override fun showErrorMessage(errorMessage: String) = once("showErrorMessage") { it.showErrorMessage(errorMessage) }
    override fun clearPassword() = once("clearPassword") { it.clearPassword() }
    override fun hideKeyboard() = once("hideKeyboard") { it.hideKeyboard() }
    override fun finishWithResult() = once("finishWithResult") { it.finishWithResult() }
    override fun navigateToEmailVerification(authenticationModel: AuthenticationModel, encodedPassword: String) =
        once("navigateToEmailVerification") { it.navigateToEmailVerification(authenticationModel, encodedPassword) }
    override fun navigateToConfirmation() = once("navigateToConfirmation") { it.navigateToConfirmation() }
    override fun setPasswordEnabled(isAvailable: Boolean) = state("setPasswordEnabled") { it.setPasswordEnabled(isAvailable) }
    override fun navigateToTwoFactor(emailAuthentication: EmailAuthentication, encodedPassword: String) =
        once("navigateToTwoFactor") { it.navigateToTwoFactor(emailAuthentication, encodedPassword) }
    override fun navigateToResetPassword(
        featureType: Int,
        authenticationModel: AuthenticationModel,
        needSyncKeysAndPasswords: Boolean,
        needCreateTrialAccount: Boolean,
    ) = once("navigateToResetPassword") {
        it.navigateToResetPassword(featureType, authenticationModel, needSyncKeysAndPasswords, needCreateTrialAccount)
    }
}
