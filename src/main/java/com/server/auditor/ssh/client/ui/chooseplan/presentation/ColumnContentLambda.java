/*
 * Lays out the screen body inside the given paddings as one column. The column holds a flexible
 * spacer, then a 140-high box with a checkmark drawable followed by the confetti animation from
 * R.raw.confetti. Below come a 20 spacer, the centered plural title, a second flexible spacer, the
 * accent Done button and a final 40 spacer. Each node is opened with J() and its setters and
 * closed with x(), so the box must close before the title is emitted. SurfaceContentLambda creates
 * it under key -672884495.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.j_2;
import b2.m_2;

import ca.e_2;
import ca.n_2;
import ca.p_2;

import com.airbnb.lottie.i_2;
import com.server.auditor.ssh.client.R;

import fw.a_2;
import fw.q_2;

import jm.Theme;

import l3.f4_2;

import app.coroutines.m0_2;

import t.w1_2;

import x3.h_2;

import ui.chooseplan.presentation.ButtonColors;

import z.b2_2;
import z.e0_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.t2_2;
import z.w_2;
import z.x_2;

import z2.s0_2;

import app.ui.components2.ButtonsKt;

final class ColumnContentLambda implements q_2 {
    final int daysLeft;
    final a_2 onDoneClick;

    ColumnContentLambda(int daysLeft, a_2 onDoneClick) {
        this.daysLeft = daysLeft;
        this.onDoneClick = onDoneClick;
    }

    private static final i_2 getComposition(ca.l_2 compositionState) {
        return (i_2) compositionState.getValue();
    }

    public final void renderContent(
            e2_2 contentPaddings,
            r_2 composer,
            int i
    ) {
        // Bits 6 hold the paddings' change state. When the caller left them empty,
        // W(contentPaddings) sets 4 for true or 2 for false.
        if ((i & 6) == 0) {
            i |= composer.W(contentPaddings) ? 4 : 2;
        }
        // Under mask 0x13 a skip is possible only when bits 16 and 2 are set and bit 1 is clear.
        // For example, i = 18 (paddings gave 2) qualifies, while i = 20 (paddings gave 4) masks to
        // 16 and renders.
        if ((i & 0x13) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-672884495, i, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.EndOfTrialTeamTrialStartedScreen.EndOfTrialTeamTrialStartedScreenContent.<anonymous>.<anonymous> (EndOfTrialTeamTrialStartedScreen.kt:119)");
        }
        m_2.a_2 modifierCompanion = m_2.a_5;
        // contentPaddings go onto the column's own modifier, so every child, the button included,
        // sits inside the paddings supplied by pc_2.f.
        m_2 columnModifier = b2_2.l(d_2.f(modifierCompanion, 0.0F, 1, null), contentPaddings);
        int daysCount = this.daysLeft;
        a_2 onDone = this.onDoneClick;
        z.i_2.n_2 verticalArrangement = z.i_2.a.h();
        b2.c_2.a_2 alignmentCompanion = b2.c_2.a;
        s0_2 columnMeasurePolicy = e0_2.a(verticalArrangement, alignmentCompanion.k(), composer, 0);
        int columnHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 columnLocals = composer.t();
        m_2 columnMaterialized = j_2.e(composer, columnModifier);
        androidx.compose.ui.node.c_2.a_2 nodeFactory = androidx.compose.ui.node.c_2.i_4;
        a_2 columnConstructor = nodeFactory.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        // f() chooses between creating the node with the constructor from nodeFactory.b() and
        // reusing the current one via u(). The setters that follow run in both cases.
        if (composer.f()) {
            composer.a(columnConstructor);
        } else {
            composer.u();
        }
        r_2 columnUpdater = r6_2.c(composer);
        r6_2.i(columnUpdater, columnMeasurePolicy, nodeFactory.d());
        r6_2.i(columnUpdater, columnLocals, nodeFactory.f());
        r6_2.i(columnUpdater, columnHash, nodeFactory.c());
        r6_2.g(columnUpdater, nodeFactory.a());
        r6_2.i(columnUpdater, columnMaterialized, nodeFactory.e());
        i0_2 columnScope = i0_2.a;
        // This spacer and the one after the title both get weight 1.0F through h0_2.c, so they
        // share the free height equally around the title block.
        t2_2.a(h0_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
        b2.c_2 centerAlignment = alignmentCompanion.e();
        // The box spans the width and is h_2.m(140) high, and centerAlignment goes into its
        // measure policy.
        m_2 boxModifier = d_2.i(d_2.h(modifierCompanion, 0.0F, 1, null), h_2.m(140));
        s0_2 boxMeasurePolicy = z.r_2.i(centerAlignment, false);
        int boxHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 boxLocals = composer.t();
        m_2 boxMaterialized = j_2.e(composer, boxModifier);
        a_2 boxConstructor = nodeFactory.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(boxConstructor);
        } else {
            composer.u();
        }
        r_2 boxUpdater = r6_2.c(composer);
        r6_2.i(boxUpdater, boxMeasurePolicy, nodeFactory.d());
        r6_2.i(boxUpdater, boxLocals, nodeFactory.f());
        r6_2.i(boxUpdater, boxHash, nodeFactory.c());
        r6_2.g(boxUpdater, nodeFactory.a());
        r6_2.i(boxUpdater, boxMaterialized, nodeFactory.e());
        w_2 boxScope = x_2.a;
        o2.d_2 checkmarkIcon = g3.i_2.b(o2.d_2.k, R.drawable.ic_clouds_with_gradient_checkmark_solid, composer, 54);
        z2.l_2 contentScale = z2.i_2.a.d();
        // The array is allocated here but filled only just before the title, with daysCount as its
        // single element.
        Object[] pluralArgs = new Object[1];
        w1_2.d(checkmarkIcon, null, modifierCompanion, null, contentScale, 0.0F, null, composer, 25008, 104);
        // The confetti composition is loaded from R.raw.confetti through p_2.r and read through
        // getComposition on every pass.
        e_2.a(getComposition(p_2.r(n_2.a_2.a(n_2.a_2.b(R.raw.confetti)), null, null, null, null, null, composer, 6, 62)),
                boxScope.c(modifierCompanion), false,
                false, null, 0.0F, 0, false, false, false, false, null, false, false, null, null, null, false, false,
                null, false, null, composer, 0, 0, 0, 4194300);
        // This x() closes the box opened by the second J(). The next spacer and the title are
        // therefore emitted into the column.
        composer.x();
        t2_2.a(d_2.i(modifierCompanion, h_2.m(20)), composer, 6);
        pluralArgs[0] = daysCount;
        // The quantity and the only format argument are both daysCount. For daysCount 7, the
        // plural form for 7 is chosen and filled with 7.
        String title = g3.h_2.a(R.plurals.you_have_got_n_days_of_full_termius_access, daysCount, pluralArgs, composer, 6);
        f4_2 titleStyle = Theme.INSTANCE.getTypography(composer, 6).getTitle();
        int centerTextAlign = w3.j_2.b.a();
        vf_2.j(title, d_2.h(modifierCompanion, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null,
                w3.j_2.h(centerTextAlign), 0L, 0, false, 0, 0,
                null, titleStyle, composer, 48, 0, 130044);
        t2_2.a(h0_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
        // onDone is the cached lambda from ActionsLambda, so a tap calls the view model's
        // onDoneButtonClicked().
        ButtonsKt.AccentButton(onDone, d_2.h(modifierCompanion, 0.0F, 1, null), false,
                ButtonColors.Companion.getDefault(), composer, 3120, 4);
        t2_2.a(d_2.i(modifierCompanion, h_2.m(40)), composer, 6);
        // Closes the column opened by the first J(). It must come after every child, including the
        // trailing 40 spacer.
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object contentPaddings, Object composer, Object changed) {
        renderContent((e2_2) contentPaddings, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
