package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.FreeTrialCongratulationViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
class `FreeTrialCongratulationAfterSignUpPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new view state is built on every call, so no instance is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> = FreeTrialCongratulationViewState()
}
