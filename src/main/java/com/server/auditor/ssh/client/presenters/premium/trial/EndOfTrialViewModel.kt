package com.server.auditor.ssh.client.presenters.premium.trial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the screens of the end-of-trial flow (activity scope): the outcome of the Pro trial
 * extension request.
 */
class EndOfTrialViewModel : ViewModel() {

    sealed class TrialState {
        data object ExtensionAcceptedState : TrialState()
        data object ExtensionRejectedState : TrialState()
    }

    private val subscriptionStatus = MutableLiveData<TrialState>()
    val subscriptionStatusLiveData: LiveData<TrialState> = subscriptionStatus
}
