/*
 * Presents the expired enterprise basic screen. The first view attach shows the screen and logs
 * that it was opened. The upgrade, link and close handlers each send a command to the view state
 * from a presenterScope coroutine.
 */
package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.ExpiredEnterpriseBasicView
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class ExpiredEnterpriseBasicPresenter : MvpPresenter<ExpiredEnterpriseBasicView>() {

    private val analytics = AvoAnalytics.getInstance()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        presenterScope.launch {
            viewState.showScreen()
            analytics.trackScreenOpened()
        }
    }

    fun onResume() {

    }

    fun onUpgradeClick() {
        // Shows the upgrade-started state before logging the click. Both calls run in one
        // coroutine, so they always run in that order.
        presenterScope.launch {
            viewState.showUpgradeStarted()
            analytics.trackUpgradeClick()
        }
    }

    fun openUrl(url: String) {
        presenterScope.launch {
            viewState.openLink(url)
        }
    }

    fun onCloseClick() {
        presenterScope.launch {
            viewState.close()
        }
    }

    fun onBackPressed() {
    }
}
