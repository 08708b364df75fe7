/*
 * Drives the screen shown to an owner of an expired team: first attach initializes the view and
 * logs a screen-shown event, and each action is forwarded to the Moxy view state inside a
 * presenterScope coroutine.
 */
package com.server.auditor.ssh.client.presenters.team

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.ExpiredTeamOwnerView
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class ExpiredTeamOwnerPresenter : MvpPresenter<ExpiredTeamOwnerView>() {
    private val analytics = AvoAnalytics.getInstance()
    /**
     * Read once at construction; null when no API key is stored, and then passed on as null.
     */
    private val username: String? = TermiusStorage.getInstance().apiKey?.username

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initView()
        analytics.trackExpiredTeamOwnerScreenShown()
    }

    fun hideDialog() {
        presenterScope.launch { viewState.closeScreen() }
    }

    fun continueWithUsername() {
        presenterScope.launch {
            analytics.trackExpiredTeamOwnerContinueClicked()
            viewState.proceedWithUsername(username)
        }
    }

    fun showProgress() {
        presenterScope.launch { viewState.showProgress() }
    }

    fun openUrl(url: String) {
        presenterScope.launch { viewState.openUrl(url) }
    }

    /**
     * Only success closes the screen; false makes no view call.
     */
    fun notifyOwnerChanged(success: Boolean) {
        presenterScope.launch {
            if (success) {
                viewState.closeScreen()
            }
        }
    }

    fun onTeamClosed() {
    }

    fun onDestroyed() {
    }
}
