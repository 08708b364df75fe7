/*
 * Backs the screen shown after a team trial starts. It sets the UI state once, at construction,
 * from the number of days between now and the granted-until date. When Done is pressed, it starts
 * a profile and bulk sync, then emits a Done action that the screen collects.
 */
package com.server.auditor.ssh.client.ui.chooseplan.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dateutils.DateDifference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator2
import ui.chooseplan.presentation.EndOfTrialUiState
import java.util.Calendar

class EndOfTrialTeamTrialStartedViewModel(
    private val grantedUntilDate: Calendar
) : ViewModel() {

    /**
     * The day count is computed once, when the view model is created, so it is not recomputed
     * while the screen stays open.
     */
    private val _uiState = MutableStateFlow(EndOfTrialUiState(calculateTrialDaysGranted(grantedUntilDate)))
    val uiState: StateFlow<EndOfTrialUiState> = _uiState.asStateFlow()

    /**
     * Buffered channel exposed through receiveAsFlow: each action reaches only one collector, and
     * actions sent before the screen starts collecting are held rather than dropped.
     */
    private val _screenActionFlow: Channel<EndOfTrialTeamTrialStartedAction> = Channel(Channel.BUFFERED)
    val screenActionFlow: Flow<EndOfTrialTeamTrialStartedAction> = _screenActionFlow.receiveAsFlow()

    private fun calculateTrialDaysGranted(grantedUntilDate: Calendar): Int {
        // Passes the granted date first and the current time second, measured in day-of-month
        // units, then narrows the result to Int.
        return DateDifference.diff(
            grantedUntilDate, Calendar.getInstance(), Calendar.DAY_OF_MONTH
        ).toInt()
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // Nothing to do on back press.
        }
    }

    fun onDoneButtonClicked() {
        viewModelScope.launch {
            ServiceLocator2.getInstance().syncServiceHelper.startProfileAndBulkSync()
            // Done is sent only after the profile sync request returns, so navigation waits for it, and an
            // exception there means no Done is sent.
            _screenActionFlow.send(EndOfTrialTeamTrialStartedAction.Done)
        }
    }
}
