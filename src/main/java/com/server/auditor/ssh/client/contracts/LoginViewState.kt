/*
 * Records each LoginView call as a Moxy command, forwards it to the attached views, and replays
 * stored commands to views that attach later. Every override goes through one helper, which builds
 * the command from a lambda; the live call and the replay both run that lambda, so arguments are
 * captured once. Two policies are used: state keeps only the last call per tag, and once keeps a
 * call queued only until it has run on a view.
 */
package com.server.auditor.ssh.client.contracts

import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of LoginView: each call is recorded as a command and replayed to views that
 * attach later (state setters keep their last call; one-off events run once).
 */
class LoginViewState : MvpViewState<LoginView>(), LoginView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, action: (LoginView) -> Unit) {
        // Every command built here is an instance of this single anonymous class, so replacing an
        // earlier call has to match by tag rather than by class. That is why state uses the tag
        // strategy.
        val command = object : ViewCommand<LoginView>(tag, strategy) {
            override fun apply(mvpView: LoginView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves a once command queued. A showMessage made while
        // detached therefore runs when a view attaches and is dropped after that run; two such
        // calls both stay queued and run in order.
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    private fun state(tag: String, action: (LoginView) -> Unit) = command(tag, AddToEndSingleTagStrategy::class.java, action)

    private fun once(tag: String, action: (LoginView) -> Unit) = command(tag, OneExecutionStateStrategy::class.java, action)

    override fun showProgress() = once("showProgress") { it.showProgress() }
    override fun finishLogin() = once("finishLogin") { it.finishLogin() }
    override fun showErrorCode(errorRes: Int) = once("showErrorCode") { it.showErrorCode(errorRes) }
    override fun hideProgress() = once("hideProgress") { it.hideProgress() }
    /**
     * setSaveEnabled(true) then setSaveEnabled(false) while detached leaves only the false command
     * under this tag, so replay applies false.
     */
    override fun setSaveEnabled(enable: Boolean) = state("setSaveEnabled") { it.setSaveEnabled(enable) }
    override fun showFormError() = once("showFormError") { it.showFormError() }
    override fun showMessage(errorMessage: String) = once("showMessage") { it.showMessage(errorMessage) }
    override fun showSignInForm() = once("showSignInForm") { it.showSignInForm() }
    override fun showRegistration() = once("showRegistration") { it.showRegistration() }
    override fun clearFields() = state("clearFields") { it.clearFields() }
    override fun hideKeyboard() = once("hideKeyboard") { it.hideKeyboard() }
    override fun navigateBack() = once("navigateBack") { it.navigateBack() }
    override fun showUsernameError(error: String) = once("showUsernameError") { it.showUsernameError(error) }
    override fun showPasswordError(error: String) = once("showPasswordError") { it.showPasswordError(error) }
    override fun showAuthenticationSuccess(result: AuthenticationModel) =
        once("showAuthenticationSuccess") { it.showAuthenticationSuccess(result) }
    override fun showLoading() = once("showLoading") { it.showLoading() }
    override fun showEmptyState() = once("showEmptyState") { it.showEmptyState() }
    override fun showNetworkError() = once("showNetworkError") { it.showNetworkError() }
    override fun showTwoFactorPrompt() = once("showTwoFactorPrompt") { it.showTwoFactorPrompt() }
    /**
     * Stored as state, so the last callback model, null included, is applied again on every
     * attach.
     */
    override fun showKeyResult(callbackModel: AuthCallbackModel?) = state("showKeyResult") { it.showKeyResult(callbackModel) }
    override fun showAuthCallback(callbackModel: AuthCallbackModel?) = once("showAuthCallback") { it.showAuthCallback(callbackModel) }
}
