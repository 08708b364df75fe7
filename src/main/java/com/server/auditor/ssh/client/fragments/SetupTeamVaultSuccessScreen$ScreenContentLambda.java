/*
 * Builds the body of the team vault success screen as the lambda that screenContent passes to
 * pc_2.f; the padding values arrive as its first argument. It lays out an outer column padded by
 * those values and an inner column that holds the header and the state-dependent body, then adds
 * the footer below the inner column. The body depends on the UiState captured at construction:
 * nothing for Initial, an invite-count message for InvitedColleagues, and a moved-items message
 * plus per-type rows for SharedEntities. Every piece is drawn through the static show* bridges on
 * SetupTeamVaultSuccessScreen, which owns the drawing code.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType;
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultSuccessViewModel;

import fw.q_2;

import g3.e_2;
import g3.h_2;

import gw.t_2;

import java.util.Iterator;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import t.h3_2;
import t.s3_2;

import z.b2_2;
import z.e0_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.i_2;
import z.t2_2;

import z2.s0_2;

/**
 * Holds the scroll state, the fragment and the UI state. screenContent constructs a new instance
 * each time its body runs, so the state drawn is the one passed on that run.
 */
final class SetupTeamVaultSuccessScreen$ScreenContentLambda implements q_2 {
    final s3_2 $scrollState;
    final SetupTeamVaultSuccessScreen this$0;
    final SetupTeamVaultSuccessViewModel.UiState $uiState;

    SetupTeamVaultSuccessScreen$ScreenContentLambda(s3_2 scrollstate, SetupTeamVaultSuccessScreen introductoryscreen, SetupTeamVaultSuccessViewModel.UiState pair) {
        $scrollState = scrollstate;
        this$0 = introductoryscreen;
        $uiState = pair;
    }

    /**
     * Takes the padding values, the composer and a bit set of change flags. The body is left out
     * only when the skip test below passes.
     */
    public final void drawContent(e2_2 paddings, r_2 composer, int i) {
        int $dirty;
        t_2.g(paddings, "contentPaddings");
        $dirty = i;
        // If the caller left the paddings bits (mask 6) unset, the W result on paddings fills them
        // in as 4 or 2.
        if ((i & 6) == 0) {
            $dirty |= composer.W(paddings) ? 4 : 2;
        }
        // Mask 0x13 keeps bit 0, the paddings bits and bit 16, and the value 18 needs bit 0 clear
        // with 2 and 16 set. Bit 16 is never added here and can only come from i. For example, i =
        // 16 with W false gives 18, which is skipped when composer.i() is true. i = 0 gives 2, and
        // the body is drawn.
        if (($dirty & 0x13) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1126779481, $dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.ScreenContent.<anonymous> (SetupTeamVaultSuccessScreen.kt:159)");
        }
        b2.m_2.a_2 a_2Var = b2.m_2.a_5;
        b2.m_2 modifier = d_2.f(b2_2.l(a_2Var, paddings), 0.0F, 1, null);
        s3_2 s3_2Var = $scrollState;
        SetupTeamVaultSuccessScreen setupTeamVaultSuccessScreen = this$0;
        SetupTeamVaultSuccessViewModel.UiState uiState = $uiState;
        i_2 arrangements = i_2.a;
        i_2.n_2 verticalArrangement = arrangements.h();
        c_2.a_2 alignments = c_2.a;
        // Outer column measure policy, built from arrangement h and alignment k. The inner column
        // below uses the same two sources.
        s0_2 measurePolicy$iv$iv = e0_2.a(verticalArrangement, alignments.k(), composer, 0);
        int hashCode$iv = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap$iv = composer.t();
        b2.m_2 materialized$iv$iv = j_2.e(composer, modifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion$iv$f = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 constructor$iv$iv = nodeCompanion$iv$f.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // Creates or reuses the outer column's node, then writes its policy, locals, hash and
        // modifier through r6_2 in that order. The inner column repeats the same sequence.
        composer.J();
        if (composer.f()) {
            composer.a(constructor$iv$iv);
        } else {
            composer.u();
        }
        r_2 composer$iv$iv = r6_2.c(composer);
        r6_2.i(composer$iv$iv, measurePolicy$iv$iv, nodeCompanion$iv$f.d());
        r6_2.i(composer$iv$iv, localMap$iv, nodeCompanion$iv$f.f());
        r6_2.i(composer$iv$iv, hashCode$iv, nodeCompanion$iv$f.c());
        r6_2.g(composer$iv$iv, nodeCompanion$iv$f.a());
        r6_2.i(composer$iv$iv, materialized$iv$iv, nodeCompanion$iv$f.e());
        h0_2 this_$iv = i0_2.a;
        // The inner column's modifier takes the 1.0F share from the outer column scope and applies
        // $scrollState through h3_2.i. Everything emitted before this column closes (the header,
        // the body and the closing spacer) carries that modifier. The footer comes after the
        // column closes.
        b2.m_2 modifier2 = h3_2.i(h0_2.c(this_$iv, a_2Var, 1.0F, false, 2, null), s3_2Var, false, null, false, 14, null);
        s0_2 measurePolicy$iv$iv2 = e0_2.a(arrangements.h(), alignments.k(), composer, 0);
        int hashCode$iv2 = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap$iv2 = composer.t();
        b2.m_2 materialized$iv$iv2 = j_2.e(composer, modifier2);
        fw.a_2 constructor$iv$iv2 = nodeCompanion$iv$f.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(constructor$iv$iv2);
        } else {
            composer.u();
        }
        r_2 composer$iv$iv2 = r6_2.c(composer);
        r6_2.i(composer$iv$iv2, measurePolicy$iv$iv2, nodeCompanion$iv$f.d());
        r6_2.i(composer$iv$iv2, localMap$iv2, nodeCompanion$iv$f.f());
        r6_2.i(composer$iv$iv2, hashCode$iv2, nodeCompanion$iv$f.c());
        r6_2.g(composer$iv$iv2, nodeCompanion$iv$f.a());
        r6_2.i(composer$iv$iv2, materialized$iv$iv2, nodeCompanion$iv$f.e());
        // The header is drawn for every state, before the branch on uiState.
        SetupTeamVaultSuccessScreen.showHeader(setupTeamVaultSuccessScreen, composer, 0);
        // Initial opens and closes an empty group. Only the header, the closing spacer and the
        // footer appear.
        if (t_2.c(uiState, SetupTeamVaultSuccessViewModel.UiState.Initial.INSTANCE)) {
            composer.X(-1276668905);
            composer.R();
        } else if (uiState instanceof SetupTeamVaultSuccessViewModel.UiState.InvitedColleagues) {
            composer.X(-1276481572);
            Object[] formatArgs = new Object[1];
            SetupTeamVaultSuccessViewModel.UiState.InvitedColleagues invited = (SetupTeamVaultSuccessViewModel.UiState.InvitedColleagues) uiState;
            // The invite count is both the plural quantity and the single format argument. For
            // example, 3 selects the plural form for 3 and substitutes 3 into it. The text is
            // aligned with alignments.g() and followed by a spacer of m(20).
            int invitedCount = invited.getInvitedCount();
            formatArgs[0] = invited.getInvitedCount();
            SetupTeamVaultSuccessScreen.showDescriptionText(setupTeamVaultSuccessScreen,
                    h_2.a(R.plurals.n_person_have_been_invited_to_join_your_team_vault, invitedCount, formatArgs, composer, 6),
                    this_$iv.b(a_2Var, alignments.g()), composer, 0);
            t2_2.a(d_2.i(a_2Var, x3.h_2.m(20)), composer, 6);
            composer.R();
        } else {
            // Any UiState other than the three handled subtypes closes its group and throws s_2. A
            // new subtype needs its own branch here.
            if (!(uiState instanceof SetupTeamVaultSuccessViewModel.UiState.SharedEntities)) {
                composer.X(-1149562451);
                composer.R();
                throw new s_2();
            }
            composer.X(-1275739215);
            SetupTeamVaultSuccessViewModel.UiState.SharedEntities sharedEntities = (SetupTeamVaultSuccessViewModel.UiState.SharedEntities) uiState;
            // totalCount adds up the item counts of all sections. For example, sections holding 3
            // hosts and 2 snippets give 5, which becomes both the plural quantity and the number
            // substituted into the message.
            Iterator it = sharedEntities.getSections().iterator();
            int totalCount = 0;
            while (it.hasNext()) {
                totalCount += ((SetupTeamVaultShareEntitiesSectionType) it.next()).getItems().size();
            }
            composer.X(-1149527591);
            // When the total is zero, the message and its spacer are left out, but
            // showSharedEntities still runs with the sections.
            if (totalCount > 0) {
                String pluralStringResource = h_2.a(R.plurals.n_items_have_been_moved_to_team_vault_successfully, totalCount, new Object[]{totalCount}, composer,
                        6);
                b2.m_2.a_2 a_2Var2 = b2.m_2.a_5;
                SetupTeamVaultSuccessScreen.showDescriptionText(setupTeamVaultSuccessScreen, pluralStringResource, this_$iv.b(a_2Var2, c_2.a.g()), composer, 0);
                t2_2.a(d_2.i(a_2Var2, x3.h_2.m(20)), composer, 6);
            }
            composer.R();
            SetupTeamVaultSuccessScreen.showSharedEntities(setupTeamVaultSuccessScreen, sharedEntities.getSections(), composer, 0);
            composer.R();
        }
        // A spacer sized by default_screen_edge_margin ends the inner column's content for every
        // state.
        t2_2.a(d_2.i(b2.m_2.a_5, e_2.b(R.dimen.default_screen_edge_margin, composer, 6)), composer, 0);
        composer.x();
        // showFooter is called after the inner column's block ends, so the footer lands in the
        // outer column and does not carry the scroll-state modifier.
        SetupTeamVaultSuccessScreen.showFooter(setupTeamVaultSuccessScreen, composer, 0);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unpacks the generic three-argument call into paddings, composer and the Number change
        // flags, then returns m0_2.a.
        drawContent((e2_2) p1, (r_2) p2, ((Number) p3).intValue());
        return m0_2.a;
    }
}
