package com.server.auditor.ssh.client.presenters.team

import com.server.auditor.ssh.client.contracts.ExpiredTeamOwnerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its generated class name.
class `ExpiredTeamOwnerPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new ExpiredTeamOwnerViewState; none is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ExpiredTeamOwnerViewState()
}
