/*
 * Reports the thanks screen's done tap as a one-shot action, starting a profile and bulk sync
 * first when the stored billing plan flag is set.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import actions.SubscriptionScreenAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator2

class ThanksForPurchaseSubscriptionViewModel : ViewModel() {

    /**
     * Through receiveAsFlow each action reaches one collector once; actions sent before collection
     * wait in the buffer.
     */
    private val _screenActionFlow = Channel<SubscriptionScreenAction>(Channel.BUFFERED)
    val screenActionFlow: Flow<SubscriptionScreenAction> = _screenActionFlow.receiveAsFlow()

    private val termiusStorage = TermiusStorage.getInstance()

    fun onBackPressed() {
        viewModelScope.launch {
        }
    }

    fun onDoneButtonClicked() {
        viewModelScope.launch {
            val billingPlanState = termiusStorage.billingPlanState

            // True starts the sync before PlanSynced is sent; false skips syncing and sends
            // PlanNotSynced(false).
            if (billingPlanState) {
                ServiceLocator2.getInstance().syncServiceHelper.startProfileAndBulkSync()

                _screenActionFlow.send(SubscriptionScreenAction.PlanSynced)
            } else {
                _screenActionFlow.send(SubscriptionScreenAction.PlanNotSynced(false))
            }
        }
    }
}
