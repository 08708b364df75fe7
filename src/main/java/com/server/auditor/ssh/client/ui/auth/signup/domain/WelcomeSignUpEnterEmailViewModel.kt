package com.server.auditor.ssh.client.ui.auth.signup.domain

import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckStepViewModel
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpEnterEmailNavigationRequest
import locator.ServiceLocator

/**
 * The sign-up email step: checks with the server that the typed email is free and leads to its
 * confirmation (free) or to "you already have an account" (taken). A server that asks for a
 * reCAPTCHA gets the check repeated with the token; an enterprise single sign-on account is taken (isESSO). An error another step hands back (e.g. a
 * rejected sign-up) is shown under the field.
 */
class WelcomeSignUpEnterEmailViewModel(
    emailCheckRepository: EmailCheckRepository = EmailCheckRepository(
        ServiceLocator.INSTANCE.getSyncApiFactory(),
        ServiceLocator.INSTANCE.getIoExecutor()
    )
) : EmailCheckStepViewModel<SignUpEnterEmailNavigationRequest>(emailCheckRepository) {

    override fun navigationFor(email: String, isAvailable: Boolean): SignUpEnterEmailNavigationRequest =
        if (isAvailable) {
            SignUpEnterEmailNavigationRequest.NavigateToCheckEmailRequest(email)
        } else {
            SignUpEnterEmailNavigationRequest.NavigateToAlreadyHaveAccountRequest(email, isESSO = false)
        }

    /** An enterprise single sign-on account is taken too: its sign-in goes through the provider. */
    override fun onSingleSignOn(email: String, url: String) {
        navigateChannel.trySend(SignUpEnterEmailNavigationRequest.NavigateToAlreadyHaveAccountRequest(email, isESSO = true))
        _isProgress.value = false
    }

    fun updateReceivedApiError(error: String) {
        _isProgress.value = false
        _error.value = error
    }
}
