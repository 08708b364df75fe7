package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.ExpiredEnterpriseBasicViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
class `ExpiredEnterpriseBasicPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new view state is built on every call, so two calls never share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ExpiredEnterpriseBasicViewState()
}
