/*
 * Composes the success screen for the view model's state. invoke casts its two untyped arguments
 * and calls content. content reads uiState.getValue(), casts it to
 * SetupTeamVaultSuccessViewModel.UiState and passes it to
 * SetupTeamVaultSuccessScreen.showScreenContent.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultSuccessViewModel;

import app.coroutines.m0_2;

import fw.p_2;

/** Inside the app theme: the screen body for the current value of the view model's uiState. */
final class SetupTeamVaultSuccessScreen$ThemedContentLambda implements p_2 {
    final SetupTeamVaultSuccessScreen screen;
    final j6_2 uiState;

    SetupTeamVaultSuccessScreen$ThemedContentLambda(SetupTeamVaultSuccessScreen screen, j6_2 uiState) {
        this.screen = screen;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }

    public final void content(r_2 composer, int changed) {
        // When the low two bits of changed equal 2 and composer.i() returns true, only
        // composer.M() runs.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        // t_2.p and t_2.o each run only when t_2.k() returns true; the content call between them
        // runs either way.
        if (t_2.k()) {
            t_2.p(1601099464, changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.initViews.<anonymous>.<anonymous>.<anonymous>");
        }
        SetupTeamVaultSuccessScreen.showScreenContent(screen, (SetupTeamVaultSuccessViewModel.UiState) uiState.getValue(), composer, 0);
        if (t_2.k()) {
            t_2.o();
        }
    }
}
