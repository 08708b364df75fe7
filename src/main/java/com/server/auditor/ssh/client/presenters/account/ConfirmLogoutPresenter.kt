/*
 * Runs a logout confirmation dialog. The first attach shows the dialog and logs an analytics
 * event, and cancel and dismiss both close it. Confirming sends the user to login when the guard
 * blocks logout, or else logs out behind a progress indicator.
 */
package com.server.auditor.ssh.client.presenters.account

import com.server.auditor.ssh.client.contracts.account.ConfirmLogoutView
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import locator.ServiceLocator
import kotlinx.coroutines.launch
import logout.LogoutGuard
import moxy.MvpPresenter
import moxy.presenterScope
import sync.SyncHelper

class ConfirmLogoutPresenter : MvpPresenter<ConfirmLogoutView>() {

    private val analytics = AvoAnalytics.getInstance()
    private val dataHolder = LogoutGuard()
    private val logoutInteractor: SyncHelper = ServiceLocator.syncHelper

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showConfirmation()
        analytics.trackLogoutConfirmationShown()
    }

    fun onCancel() {
        presenterScope.launch { viewState.closeDialog() }
    }

    fun onLogout() {
        presenterScope.launch {
            if (dataHolder.isLogoutBlocked()) {
                viewState.openLoginScreen()
            } else {
                viewState.showProgress()
                // hideProgress and finishLogout run only if this call returns normally; if it
                // throws, both are skipped.
                logoutInteractor.logout(false)
                viewState.hideProgress()
                viewState.finishLogout()
            }
        }
    }

    fun onDismiss() {
        presenterScope.launch { viewState.closeDialog() }
    }
}
