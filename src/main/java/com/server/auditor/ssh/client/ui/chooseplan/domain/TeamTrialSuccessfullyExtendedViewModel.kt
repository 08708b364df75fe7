package com.server.auditor.ssh.client.ui.chooseplan.domain

import actions.ScreenAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator2
import model.ScreenState
import ww.f_2
import java.util.Calendar

/**
 * The team trial has been extended by [extendedByDays] days, until [extendedUntilDate]. Done syncs
 * the account so the new trial end reaches the app, then leaves; back leaves at once. Either way the
 * screen that asked for the extension learns that the trial is active and cannot be extended again.
 */
class TeamTrialSuccessfullyExtendedViewModel(
    extendedByDays: Int,
    extendedUntilDate: Calendar,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ScreenState(extendedByDays, extendedUntilDate))
    val uiState: StateFlow<ScreenState> = _uiState.asStateFlow()

    private val screenActions = Channel<ScreenAction>(Channel.BUFFERED)
    val screenActionFlow: f_2<ScreenAction> = f_2.of(screenActions.receiveAsFlow())

    fun onBackPressed() {
        viewModelScope.launch { screenActions.send(extendedResult()) }
    }

    fun onDoneButtonClicked() {
        viewModelScope.launch {
            ServiceLocator2.getInstance().syncServiceHelper.startProfileAndBulkSync()
            screenActions.send(extendedResult())
        }
    }

    private fun extendedResult() =
        ScreenAction.NavigateBackWithResult(isTeamTrialWasActivated = true, canBeExtendedAgain = false)
}
