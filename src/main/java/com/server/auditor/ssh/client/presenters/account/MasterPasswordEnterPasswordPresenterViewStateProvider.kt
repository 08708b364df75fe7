/*
 * Supplies Moxy with a new MasterPasswordEnterPasswordViewState whenever a view state is needed
 * for the password-entry presenter.
 */
package com.server.auditor.ssh.client.presenters.account

import com.server.auditor.ssh.client.contracts.MasterPasswordEnterPasswordViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MasterPasswordEnterPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MasterPasswordEnterPasswordViewState()
    }
}
