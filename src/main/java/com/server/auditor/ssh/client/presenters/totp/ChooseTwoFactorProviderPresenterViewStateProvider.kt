/*
 * Gives Moxy a new ChooseTwoFactorProviderViewState on each getViewState call; that view state
 * records commands for this presenter's views.
 */
package com.server.auditor.ssh.client.presenters.totp

import com.server.auditor.ssh.client.contracts.ChooseTwoFactorProviderViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseTwoFactorProviderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ChooseTwoFactorProviderViewState()
    }
}
