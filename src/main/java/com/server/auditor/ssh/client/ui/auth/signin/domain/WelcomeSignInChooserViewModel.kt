/*
 * The screen collects events and starts the chosen provider. The outcome comes back through
 * handleAppleSSOResult or the Google and Firebase callbacks. A successful outcome goes to
 * continueWith, which runs the email check on viewModelScope. That check emits to only one of the
 * two continuation flows, or to neither when the lookup fails. Email and enterprise clicks neither
 * check nor set progress. Each failure or cancel callback clears progress, except the warning,
 * which only logs.
 */
package com.server.auditor.ssh.client.ui.auth.signin.domain

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckRepository.EmailCheckResult
import app.logging.ErrorLogger
import com.server.auditor.ssh.client.models.account.AppleSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.GoogleSingleSignOnAuthentication
import com.server.auditor.ssh.client.navigation.auth.AppleSsoWebViewActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator

/**
 * The sign-in chooser: each button asks the screen to continue one way ([events]). A Google or
 * Apple account that comes back is looked up on the server by its email: a known account goes on
 * to sign in ([firebaseSignInContinuation]), an unknown one to sign up
 * ([firebaseSignUpContinuation]). While a provider or the lookup is busy, [isProgress] is true.
 */
class WelcomeSignInChooserViewModel(
    private val emailCheckRepository: EmailCheckRepository = EmailCheckRepository(
        ServiceLocator.INSTANCE.getSyncApiFactory(),
        ServiceLocator.INSTANCE.getIoExecutor()
    )
) : ViewModel() {

    /**
     * One value per chooser button, handed to the screen through events.
     */
    sealed interface ContinueWith {
        data object Email : ContinueWith
        data object Apple : ContinueWith
        data object Google : ContinueWith
        data object EnterpriseSSO : ContinueWith
    }

    /**
     * Set by the Google and Apple clicks and by continueWith. Cleared by failures, cancels and the
     * end of the lookup.
     */
    private val progress = MutableStateFlow(false)

    /**
     * Buffered, so a click is kept until the screen collects it.
     */
    private val eventsChannel = Channel<ContinueWith>(Channel.BUFFERED)
    val events: Flow<ContinueWith> = eventsChannel.receiveAsFlow()

    private val signUpChannel = Channel<FirebaseSingleSignOnAuthentication>(Channel.BUFFERED)
    val firebaseSignUpContinuation: Flow<FirebaseSingleSignOnAuthentication> = signUpChannel.receiveAsFlow()

    private val signInChannel = Channel<FirebaseSingleSignOnAuthentication>(Channel.BUFFERED)
    val firebaseSignInContinuation: Flow<FirebaseSingleSignOnAuthentication> = signInChannel.receiveAsFlow()

    fun isProgress(): StateFlow<Boolean> = progress.asStateFlow()

    fun onContinueWithEmailClick() {
        eventsChannel.trySend(ContinueWith.Email)
    }

    fun onContinueWithEnterpriseSSOClick() {
        eventsChannel.trySend(ContinueWith.EnterpriseSSO)
    }

    fun onContinueWithGoogleClick() {
        // Taps while a provider or the lookup is busy are ignored.
        if (progress.value) return
        progress.value = true
        eventsChannel.trySend(ContinueWith.Google)
    }

    fun onContinueWithAppleClick() {
        if (progress.value) return
        progress.value = true
        eventsChannel.trySend(ContinueWith.Apple)
    }

    fun handleAppleSSOResult(result: ActivityResult) {
        val data = result.data
        val email = data?.getStringExtra(AppleSsoWebViewActivity.EXTRA_EMAIL)
        val token = data?.getStringExtra(AppleSsoWebViewActivity.EXTRA_TOKEN)
        // A result that is not OK, or that lacks the email or the token, is treated as a cancel.
        // Progress is cleared and nothing is emitted.
        if (result.resultCode != Activity.RESULT_OK || email.isNullOrEmpty() || token.isNullOrEmpty()) {
            progress.value = false
            return
        }
        // The Apple email and token go into the same lookup as a Google account.
        continueWith(AppleSingleSignOnAuthentication(email = email, token = token))
    }

    /**
     * Google's result is not checked here for an empty email or token the way Apple's is.
     */
    fun onGoogleAuthSuccess(email: String, token: String) {
        continueWith(GoogleSingleSignOnAuthentication(email = email, token = token))
    }

    fun onGoogleAuthFailed(error: String) {
        ErrorLogger.logError("Google sign-in failed: $error")
        progress.value = false
    }

    fun onFirebaseNetworkErrorOccurred() {
        progress.value = false
    }

    /**
     * Progress stays on after a warning; a later callback must clear it.
     */
    fun onFirebaseAuthWarning(message: String) {
        ErrorLogger.logError("Single sign-on warning: $message")
    }

    fun onFirebaseAuthCanceled() {
        progress.value = false
    }

    private fun continueWith(authentication: FirebaseSingleSignOnAuthentication) {
        // Progress is set again because Google's success path reaches here without the click's
        // flag being checked.
        progress.value = true
        viewModelScope.launch {
            when (val result = emailCheckRepository.checkEmailAvailability(authentication.email, "")) {
                is EmailCheckResult.Success -> {
                    // A free email belongs to no account yet: that account is signed up.
                    if (result.isAvailable) signUpChannel.send(authentication) else signInChannel.send(authentication)
                }
                else -> ErrorLogger.logError("The account lookup for single sign-on failed: $result")
            }
            // Cleared after either branch. After a failed lookup nothing has been emitted, so the
            // chooser stays on screen.
            progress.value = false
        }
    }
}
