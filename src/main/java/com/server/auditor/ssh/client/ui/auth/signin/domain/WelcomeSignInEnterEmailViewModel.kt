package com.server.auditor.ssh.client.ui.auth.signin.domain

import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckStepViewModel
import app.validation.LoginHintProvider
import com.server.auditor.ssh.client.ui.auth.signin.data.EnterEmailNavigationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import locator.ServiceLocator

/**
 * The sign-in email step: checks with the server whether an account uses the typed email and
 * leads to the password step (it does) or to "account not found" (it doesn't). A server that
 * asks for a reCAPTCHA gets the check repeated with the token; an enterprise identity provider's
 * token leads to the password step with that token. A failed check shows the sign-in hint.
 */
class WelcomeSignInEnterEmailViewModel(
    emailCheckRepository: EmailCheckRepository = EmailCheckRepository(
        ServiceLocator.INSTANCE.getSyncApiFactory(),
        ServiceLocator.INSTANCE.getIoExecutor()
    )
) : EmailCheckStepViewModel<EnterEmailNavigationRequest>(emailCheckRepository) {

    private val ssoWebViewChannel = Channel<String>(Channel.BUFFERED)
    /** The identity provider's sign-in address to open in the web view. */
    val showEnterpriseSingleSignOnWebView: Flow<String> = ssoWebViewChannel.receiveAsFlow()

    // An email that is still available belongs to no account.
    override fun navigationFor(email: String, isAvailable: Boolean): EnterEmailNavigationRequest =
        if (isAvailable) {
            EnterEmailNavigationRequest.NavigateToAccountNotFoundAction(email)
        } else {
            EnterEmailNavigationRequest.NavigateToEnterPasswordAction(email, null)
        }

    // A failed check shows the sign-in hint for the email (the account lookup's message), else the check's own.
    override suspend fun fail(message: String) =
        super.fail(withContext(Dispatchers.IO) { LoginHintProvider().getLoginHint(currentEmail()) }.ifEmpty { message })

    // Progress stays on until the identity provider's page answers.
    override fun onSingleSignOn(email: String, url: String) {
        ssoWebViewChannel.trySend(url)
    }

    fun onEnterpriseSsoDataReceived(token: String) {
        _isProgress.value = false
        navigateChannel.trySend(
            EnterEmailNavigationRequest.NavigateToEnterPasswordAction(currentEmail(), token)
        )
    }

    fun onEnterpriseSsoFailed(errorCode: Int?) {
        _isProgress.value = false
        _error.value = if (errorCode != null && errorCode >= 0) {
            "The single sign-on page could not be opened securely (error $errorCode)."
        } else {
            "Single sign-on was not completed."
        }
    }
}
