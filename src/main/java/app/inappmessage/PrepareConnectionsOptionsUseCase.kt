package app.inappmessage

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * The sign-in chooser's single sign-on client: it owns the Google sign-in client and turns the
 * Google account chooser's result into the [Callbacks] the chooser's model handles. A result
 * without data is a cancelled choice; one that carries the account's "email" and "id_token" is a
 * successful sign-in, anything else a failure.
 */
class PrepareConnectionsOptionsUseCase(
    private val activity: Activity,
    private val callbacks: Callbacks,
) {
    interface Callbacks {
        fun onFirebaseNetworkErrorOccurred()
        fun onFirebaseAuthWarning(message: String)
        fun onFirebaseAuthCanceled()
        fun onGoogleAuthSuccess(token: String, email: String)
        fun onGoogleAuthFailed(error: String)
    }

    private val googleSignInClient = GoogleSignInClient()

    fun getGoogleSignInClient(): GoogleSignInClient = googleSignInClient

    fun signOut() {
        googleSignInClient.signOut()
    }

    fun handleActivityResult(data: Intent?) {
        if (data == null) {
            callbacks.onFirebaseAuthCanceled()
            return
        }
        val token = data.getStringExtra(EXTRA_ID_TOKEN)
        val email = data.getStringExtra(EXTRA_EMAIL)
        if (token.isNullOrEmpty() || email.isNullOrEmpty()) {
            callbacks.onGoogleAuthFailed("The Google account returned no sign-in token.")
        } else {
            callbacks.onGoogleAuthSuccess(token, email)
        }
    }

    companion object {
        const val EXTRA_ID_TOKEN = "id_token"
        const val EXTRA_EMAIL = "email"
    }
}
