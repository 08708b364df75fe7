/*
 * Drives the pro-trial extension promotion screen. Each handler launches a coroutine in the
 * presenter's scope, may record an event through the shared analytics instance, and then sends one
 * navigation or close command to the attached ProFlowView. Setup runs in onFirstViewAttach, so the
 * screen-shown event and initView happen once per presenter.
 */
package com.server.auditor.ssh.client.presenters.premium.trial

import com.server.auditor.ssh.client.contracts.ProFlowView
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class ProTrialExtensionPromotionPresenter : MvpPresenter<ProFlowView>() {

    private val analytics = AvoAnalytics.getInstance()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            // The screen-shown event is tracked before initView inside the same coroutine, so it
            // is not repeated when a view reattaches.
            analytics.trackProTrialExtensionPromotionScreenShown()
            viewState.initView()
        }
    }

    fun navigateBack() {
        presenterScope.launch {
            viewState.navigateBack()
        }
    }

    fun onDeactivateProClicked() {
        presenterScope.launch {
            analytics.trackDeactivateProClicked(false)
            viewState.navigateToProSuccessfullyDeactivatedScreen()
        }
    }

    fun onRequestExtensionClicked() {
        presenterScope.launch {
            analytics.trackRequestExtensionClicked()
            viewState.navigateToRequestExtensionScreen()
        }
    }

    fun closeFlow() {
        presenterScope.launch {
            viewState.closeFlow()
        }
    }

    fun onEmptyAction() {
        // Nothing to do for this action.
    }
}
