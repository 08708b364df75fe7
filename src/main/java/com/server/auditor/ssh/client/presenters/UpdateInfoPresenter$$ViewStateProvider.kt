package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.AuthViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `UpdateInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call returns a new AuthViewState; no instance is shared between calls.
        return AuthViewState()
    }
}
