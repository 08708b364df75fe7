package com.server.auditor.ssh.client.ui.auth.welcome.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator2
import welcome.flow.WelcomeEventStateWriter

/**
 * State shared by every step of the welcome flow. Each way out of the flow marks the onboarding as
 * shown, queues the "welcome flow passed" event (WelcomeFlowAnalyticsSender sends it later) and
 * tells the host how the flow ended. Every sign-in step (password, two-factor code, email approval)
 * ends in [finishSignedIn], which stores sync as on and starts the profile and bulk sync once, as the
 * master-password sign-in does (MasterPasswordEnterPasswordPresenter.onAuthSuccess).
 */
class WelcomeFlowViewModel : ViewModel() {

    companion object {
        /** Set once the welcome flow has been passed; the same flag AppStorage.hasSeenOnboarding reads. */
        const val keyPrefOnboarding = "key_onboarding_shown"
    }

    /** Whether the store offers the trial plans; the premium promo step is shown only when Available. */
    sealed interface BillingPlansState {
        data object Loading : BillingPlansState
        data object Available : BillingPlansState
        data object Unavailable : BillingPlansState
    }

    /** How the welcome flow ended, for the host that closes it. */
    sealed interface FinishReason {
        data object Skipped : FinishReason
        data class SignedIn(val isProModeActive: Boolean) : FinishReason
        data object Trial : FinishReason
        data object SkippedTrialOffer : FinishReason
        data object HasDesktop : FinishReason
    }

    private val _billingPlansState = MutableStateFlow<BillingPlansState>(BillingPlansState.Loading)

    /** Available once the store lists subscriptions to offer, else Unavailable. */
    val billingPlansState: StateFlow<BillingPlansState> = _billingPlansState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val offers = BillingManager.getInstance().subscriptionOffers
            _billingPlansState.value = if (offers.isEmpty()) BillingPlansState.Unavailable else BillingPlansState.Available
        }
    }

    private val keyValueRepository = TermiusStorage.getInstance().insensitiveKeyValueRepository
    private val welcomeEventStateWriter = WelcomeEventStateWriter(keyValueRepository)
    private val finishChannel = Channel<FinishReason>(Channel.BUFFERED)
    val finishEvents: Flow<FinishReason> = finishChannel.receiveAsFlow()

    /** "Continue without sync": leaves the flow with no account. */
    fun skipWelcomeFlow() = finish(FinishReason.Skipped, isNewUser = null)

    fun finishSignedIn(isProModeActive: Boolean) {
        TermiusStorage.getInstance().isSyncEnabled = true
        ServiceLocator2.getInstance().syncServiceHelper.startProfileAndBulkSync()
        finish(FinishReason.SignedIn(isProModeActive), isNewUser = false)
    }

    fun finishWelcomeFlowAsTrial() = finish(FinishReason.Trial, isNewUser = true)

    fun finishWelcomeFlowSkippedTrialOffer() = finish(FinishReason.SkippedTrialOffer, isNewUser = true)

    fun finishWelcomeFlowHasDesktop() = finish(FinishReason.HasDesktop, isNewUser = true)

    private fun finish(reason: FinishReason, isNewUser: Boolean?) {
        keyValueRepository.edit().putBoolean(keyPrefOnboarding, true).apply()
        if (isNewUser != null) {
            welcomeEventStateWriter.setWelcomeEventState(isNewUser)
        }
        viewModelScope.launch { finishChannel.send(reason) }
    }
}
