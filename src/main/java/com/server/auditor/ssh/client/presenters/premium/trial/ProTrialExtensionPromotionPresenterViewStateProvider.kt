/*
 * Supplies this presenter's view state: each getViewState call builds a new ProFlowViewState,
 * through which Moxy routes ProFlowView commands.
 */
package com.server.auditor.ssh.client.presenters.premium.trial

import com.server.auditor.ssh.client.contracts.ProFlowViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProTrialExtensionPromotionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ProFlowViewState()
    }

}
