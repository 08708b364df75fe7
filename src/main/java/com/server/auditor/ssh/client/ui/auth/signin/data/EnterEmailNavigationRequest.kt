package com.server.auditor.ssh.client.ui.auth.signin.data

/** Where the sign-in email step leads once the email is checked. */
sealed interface EnterEmailNavigationRequest {
    /** No account uses [email]. */
    data class NavigateToAccountNotFoundAction(val email: String) : EnterEmailNavigationRequest

    /** An account uses [email]; [ssoToken] is set when the enterprise identity provider signed it in. */
    data class NavigateToEnterPasswordAction(val email: String, val ssoToken: String?) : EnterEmailNavigationRequest
}
