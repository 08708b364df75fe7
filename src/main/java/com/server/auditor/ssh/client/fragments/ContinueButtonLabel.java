/*
 * Draws the label inside the share screen's continue button. While the ScreenState reports
 * loading, it shows a circular progress indicator. Otherwise it shows a text: a count-based
 * move_n_items string when items are selected, or continue_title when none are. ScreenContent
 * builds one instance per composition with the current state and hands it to the accent button.
 * invoke adapts the generic three-argument call by casting each argument and delegating to
 * drawContinueButtonLabel.
 */
package com.server.auditor.ssh.client.fragments;

import a1.vf_2;

import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultEntitiesToShareScreenViewModel;

import app.ui.components2.ComposeButtonKt;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import app.coroutines.m0_2;

import sv.v_2;

import z.q2_2;

final class ContinueButtonLabel implements q_2 {
    final SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state;

    ContinueButtonLabel(SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state) {
        this.state = state;
    }

    public final void drawContinueButtonLabel(q2_2 AccentTermiusButton, r_2 composer, int changed) {
        t_2.g(AccentTermiusButton, "$this$AccentTermiusButton");
        // The body is skipped only when the masked bits equal exactly 16 and composer.i() is true.
        // For example, changed = 16 gives 16 & 17 = 16 and may skip, while changed = 17 gives 17
        // and always draws.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1849096033, changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetupTeamVaultEntitiesToShareScreen.kt:384)");
        }
        if (this.state.isLoading()) {
            composer.X(-830566815);
            ComposeButtonKt.circularProgressButtonIndicator(composer.getComposer(), 0);
            composer.R();
        } else {
            composer.X(-830448457);
            // Number of selected items across all sections
            Integer count = v_2.B((Iterable) this.state.selectedItems().values()).size();
            // A count of zero or less is turned into null, so the text lookup below is bypassed
            // and the continue title is used instead. For example, with no selection the label is
            // continue_title; with three items selected it is move_n_items formatted with 3.
            if (count.intValue() <= 0) {
                count = null;
            }
            composer.X(-1135155703);
            String label = count != null ? h_2.c(R.string.move_n_items, new Object[]{Integer.valueOf(count.intValue())}, composer, 6) : null;
            composer.R();
            composer.X(-1135165048);
            if (label == null) {
                label = h_2.b(R.string.continue_title, composer, 6);
            }
            composer.R();
            vf_2.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            composer.R();
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // The third argument arrives boxed as a Number and is unboxed to the int flags that
        // drawContinueButtonLabel expects.
        drawContinueButtonLabel((q2_2) buttonScope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
