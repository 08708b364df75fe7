package com.server.auditor.ssh.client.ui.auth.signup.data

/** Where the sign-up email step leads once the email is checked. */
sealed interface SignUpEnterEmailNavigationRequest {
    /** [email] is free: the next step confirms it. */
    data class NavigateToCheckEmailRequest(val email: String) : SignUpEnterEmailNavigationRequest

    /** An account already uses [email]; [isESSO] when it signs in through enterprise single sign-on. */
    data class NavigateToAlreadyHaveAccountRequest(val email: String, val isESSO: Boolean) :
        SignUpEnterEmailNavigationRequest
}
