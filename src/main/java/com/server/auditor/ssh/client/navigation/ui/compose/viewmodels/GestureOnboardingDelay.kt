/*
 * After a 500 ms wait, moves the view model's _showGesturesOnboarding from Pending to Shown if the
 * announce interactor agrees.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.navigation.ui.compose.GesturesOnboardingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 500ms delay then trigger gesture onboarding announce.
 */
internal class GestureOnboardingDelay(
    private val viewModel: HomeScreenViewModel,
) {

    suspend fun execute() {
        delay(500)
        // Both checks run after the delay, so a state moved off Pending in the meantime is left
        // untouched.
        if (
            viewModel.gestureAnnounceFlagInteractor.shouldAnnounce()
            && viewModel._showGesturesOnboarding.value == GesturesOnboardingState.Pending
        ) {
            viewModel._showGesturesOnboarding.update { GesturesOnboardingState.Shown }
        }
    }
}
