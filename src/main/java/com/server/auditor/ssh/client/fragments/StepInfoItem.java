/*
 * Draws the header item of the share list: a step-progress line and a shared-data description,
 * each with a spacer after it. The step text depends on the Step in ScreenState. First formats
 * setup_team_vault_step_info with 3 and 3, Second formats it with 2 and 2, and any other value
 * throws s_2. ScreenContent places this item first in the lazy list. invoke casts its arguments
 * and delegates to drawStepInfoItem.
 */
package com.server.auditor.ssh.client.fragments;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r_2;

import b0.e_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultEntitiesToShareScreenViewModel;

import fw.q_2;

import g3.h_2;

import gw.t_2;

import l3.f4_2;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import z.b2_2;
import z.t2_2;

final class StepInfoItem implements q_2 {
    final SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state;

    StepInfoItem(SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state) {
        this.state = state;
    }

    public final void drawStepInfoItem(e_2 item, r_2 composer, int changed) {
        t_2.g(item, "$this$item");
        // Skipping happens only when the masked flags equal 16 and composer.i() is true. For
        // example, changed = 16 qualifies, but 17 does not.
        if ((changed & 17) == 16 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(344931663, changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetupTeamVaultEntitiesToShareScreen.kt:284)");
        }
        SetupTeamVaultEntitiesToShareScreenViewModel.Step step = this.state.step();
        String str;
        // Steps are compared with t_2.c against the singleton instances. For example, a First step
        // yields the step-info string formatted with the arguments 3 and 3.
        if (t_2.c(step, SetupTeamVaultEntitiesToShareScreenViewModel.Step.First.INSTANCE)) {
            composer.X(-1997360805);
            str = h_2.c(R.string.setup_team_vault_step_info, new Object[]{3, 3}, composer, 6);
            composer.R();
        } else if (t_2.c(step, SetupTeamVaultEntitiesToShareScreenViewModel.Step.Second.INSTANCE)) {
            composer.X(-1996827047);
            str = h_2.c(R.string.setup_team_vault_step_info, new Object[]{2, 2}, composer, 6);
            composer.R();
        } else {
            // Reached only for a Step that is neither First nor Second. The group is closed with
            // composer.R() before throwing, and nothing below is drawn.
            composer.X(766848946);
            composer.R();
            throw new s_2();
        }
        // The step line and the description take two different text styles, read from
        // jm.a_2.a.b(composer, 6).
        f4_2 stepInfoStyle = jm.a_2.a.b(composer, 6).c();
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        vf_2.j(str, b2_2.p(modifierCompanion, g3.e_2.b(R.dimen.default_screen_edge_margin, composer, 6), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepInfoStyle, composer, 0, 0, 131068);
        // The 10-unit spacer separates the step line from the description, and the 40-unit spacer
        // after it separates the header from the first section.
        t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(10)), composer, 6);
        String description = h_2.b(R.string.setup_team_vault_shared_data_description, composer, 6);
        f4_2 descriptionStyle = jm.a_2.a.b(composer, 6).a();
        vf_2.j(description, b2_2.p(modifierCompanion, g3.e_2.b(R.dimen.default_screen_edge_margin, composer, 6), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068);
        t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(40)), composer, 6);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        drawStepInfoItem((e_2) item, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
