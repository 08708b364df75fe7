/*
 * Draws the label inside the start-setup accent button: a circular progress indicator while the
 * captured UI state reports loading, otherwise the localized start_setup string. The state is
 * fixed at construction, so each instance shows the state it was built with.
 */
package com.server.auditor.ssh.client.fragments;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import app.ui.components2.ComposeButtonKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.presenters.SetupTeamVaultOnboardingViewModel;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.q2_2;

final class AccentButtonContent implements q_2 {
    final SetupTeamVaultOnboardingViewModel.UiState uiState;

    AccentButtonContent(SetupTeamVaultOnboardingViewModel.UiState uiState) {
        this.uiState = uiState;
    }

    public final void drawButtonLabel(q2_2 buttonScope, r_2 composer, int changed) {
        t_2.g(buttonScope, "$this$AccentTermiusButton");
        // Bit 0 clear and bit 4 set, e.g. changed = 16, together with composer.i() returning true,
        // sends control to composer.M() and returns before either branch runs.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-309483625, changed, -1,
                    "com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreen.ScreenContent.<anonymous>.<anonymous>.<anonymous> (SetupTeamVaultOnboardingScreen.kt:289)");
        }
        // Each branch is bracketed by X with its own key and then R, so the loading branch and the
        // text branch never share a key.
        if (this.uiState.isLoading()) {
            composer.X(1468160499);
            ComposeButtonKt.circularProgressButtonIndicator(composer.getComposer(), 0);
            composer.R();
        } else {
            composer.X(1468254181);
            vf_2.j(h_2.b(R.string.start_setup, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            composer.R();
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        drawButtonLabel((q2_2) buttonScope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
