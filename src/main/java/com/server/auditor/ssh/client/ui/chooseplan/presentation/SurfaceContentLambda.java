/*
 * Renders the middle layer: a pc_2.f container with the background and content colors chosen by
 * renderScreenContent, whose body is ColumnContentLambda carrying the day count and Done callback.
 * The four fields hold those values, so every recomposition of this layer passes the same ones
 * down.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import a1.pc_2;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import fw.a_2;
import fw.p_2;

import app.coroutines.m0_2;

import x3.h_2;

import z.b2_2;
import z.v3_2;

final class SurfaceContentLambda implements p_2 {
    final long backgroundColor;
    final long contentColor;
    final int daysLeft;
    final a_2 onDoneClick;

    SurfaceContentLambda(long backgroundColor, long contentColor, int daysLeft, a_2 onDoneClick) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.daysLeft = daysLeft;
        this.onDoneClick = onDoneClick;
    }

    public final void renderSurface(r_2 composer, int i) {
        if ((i & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(243497184, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.EndOfTrialTeamTrialStartedScreen.EndOfTrialTeamTrialStartedScreenContent.<anonymous> (EndOfTrialTeamTrialStartedScreen.kt:112)");
        }
        m_2 modifier = v3_2.z(b2_2.p(m_2.a_5, h_2.m(20), 0.0f, 2, null));
        // Key -672884495 matches the trace key in ColumnContentLambda.renderContent, which
        // receives the paddings this container supplies.
        pc_2.f(modifier, null, null, null, null, 0, this.backgroundColor, this.contentColor, null,
                u1.m_2.d(-672884495, true, new ColumnContentLambda(this.daysLeft, this.onDoneClick), composer, 54),
                composer, 805306368, 318);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderSurface((r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
