package com.server.auditor.ssh.client.presenters.premium.trial

import com.server.auditor.ssh.client.contracts.PlanFlowView
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * "Trial extension rejected": the primary button opens a support request, the secondary one and
 * Back return to the plans. Should the extension be accepted after all, the flow closes.
 */
class ProTrialExtensionRejectedScreenPresenter : MvpPresenter<PlanFlowView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch { viewState.initView() }
    }

    fun onPrimaryButtonClick() {
        presenterScope.launch { viewState.openSupportSitePage() }
    }

    fun onSecondaryButtonClick() {
        presenterScope.launch { viewState.navigateToChoosePlanScreen() }
    }

    fun handleBackPress() {
        presenterScope.launch { viewState.navigateToChoosePlanScreen() }
    }

    fun onExtensionAccepted() {
        presenterScope.launch { viewState.closeFlow() }
    }

    fun onExtensionRejected() {
        // The screen already tells of the rejection; nothing more to do.
    }
}
