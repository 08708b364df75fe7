package app.inappmessage

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

/**
 * The sign-in chooser's single sign-on client: it owns the Google sign-in client (asking for the
 * account's email and ID token) and turns the Google account chooser's result into the
 * [Callbacks] the chooser's model handles: an account with a token signs in, a cancelled choice
 * is a cancel, a network failure a network error, anything else a failure.
 */
class GoogleSsoClient(
    activity: Activity,
    private val callbacks: Callbacks,
) {
    interface Callbacks {
        fun onFirebaseNetworkErrorOccurred()
        fun onFirebaseAuthWarning(message: String)
        fun onFirebaseAuthCanceled()
        fun onGoogleAuthSuccess(token: String, email: String)
        fun onGoogleAuthFailed(error: String)
    }

    private val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    fun getGoogleSignInClient(): GoogleSignInClient = googleSignInClient

    fun signOut() {
        googleSignInClient.signOut()
    }

    fun handleActivityResult(data: Intent?) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            val token = account?.idToken
            val email = account?.email
            if (token.isNullOrEmpty() || email.isNullOrEmpty()) {
                callbacks.onGoogleAuthFailed("The Google account returned no sign-in token.")
            } else {
                callbacks.onGoogleAuthSuccess(token, email)
            }
        } catch (e: ApiException) {
            when (e.statusCode) {
                CommonStatusCodes.CANCELED -> callbacks.onFirebaseAuthCanceled()
                CommonStatusCodes.NETWORK_ERROR -> callbacks.onFirebaseNetworkErrorOccurred()
                else -> callbacks.onGoogleAuthFailed(e.message ?: "Google sign-in failed (${e.statusCode}).")
            }
        }
    }
}
