package app.signin.model

/** Where the sign-in password step leads when the server asks for more than the password. */
sealed interface NavigateRequest {
    /** The account asks for its two-factor code. */
    data class FirstScreen(val isProModeActive: Boolean) : NavigateRequest

    /** The sign-in waits for its approval from the account's email. */
    data class SecondScreen(val isProModeActive: Boolean) : NavigateRequest
}
