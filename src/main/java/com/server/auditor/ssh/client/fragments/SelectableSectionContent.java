/*
 * Draws the body of one expandable section row shown inside an animated visibility scope. It is a
 * padded, clickable row on a tinted background that holds the caller's content, a 6-unit spacer
 * and a circular checkbox icon. The expanded flag picks the background shape, enabled and onClick
 * drive the click handling, and selected picks the checked or unchecked icon. invoke casts its
 * generic arguments and delegates to drawSelectableContent.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b2.c_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import g0.g_2;

import g3.e_2;

import gw.t_2;

import j2.c3_2;
import j2.o3_2;

import q.j_2;

import app.coroutines.m0_2;

import t.w1_2;

import x.l_2;

import x3.h_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

final class SelectableSectionContent implements q_2 {
    /**
     * The expanded and selected flags are fixed when the instance is built, so a change in either
     * needs a new instance.
     */
    final boolean expanded;
    final boolean enabled;
    final fw.a_2 onClick;
    final q_2 content;
    final boolean selected;

    SelectableSectionContent(boolean expanded, boolean enabled, fw.a_2 onClick, q_2 content, boolean selected) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.selected = selected;
    }

    public final void drawSelectableContent(j_2 AnimatedVisibility, r_2 composer, int changed) {
        t_2.g(AnimatedVisibility, "$this$AnimatedVisibility");
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1058680300, changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.SelectableSectionContainer.<anonymous> (SetupTeamVaultEntitiesToShareScreen.kt:635)");
        }
        c_2.c_3 verticalAlignment = c_2.a.i();
        i_2.f_2 horizontalArrangement = i_2.a.f();
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        b2.m_2 paddedModifier = d_2.h(b2_2.p(modifierCompanion, e_2.b(R.dimen.default_screen_edge_margin, composer, 6), 0.0f, 2, null), 0.0f, 1, null);
        long backgroundColor = g3.a_2.a(R.color.colorSetupTeamVaultExpandableContentBackground, composer, 6);
        // Expanded sections get rounded bottom corners, collapsed ones a plain shape
        o3_2 shape;
        if (this.expanded) {
            // getItemSpacing() is passed as the last two size arguments to g_2.e, with the first
            // two set to zero and a mask value of 3.
            float cornerRadius = SetupTeamVaultEntitiesToShareScreen.getItemSpacing();
            shape = g_2.e(0.0f, 0.0f, SetupTeamVaultEntitiesToShareScreen.getItemSpacing(), cornerRadius, 3, null);
        } else {
            shape = c3_2.a();
        }
        b2.m_2 backgroundModifier = t.i_2.c(paddedModifier, backgroundColor, shape);
        b2.m_2 contentModifier = b2_2.n(backgroundModifier, h_2.m(10));
        composer.X(1849434622);
        // The interaction source is created only when the slot holds the empty sentinel. Having no
        // keys, it is then reused for the life of this composition slot.
        Object interactionSource = composer.E();
        if (interactionSource == r_2.a.a()) {
            interactionSource = l_2.a();
            composer.v(interactionSource);
        }
        x.m_2 rememberedInteractionSource = (x.m_2) interactionSource;
        composer.R();
        // Clicks are routed to onClick only while enabled is true. Padding, background and the
        // 10-unit inner padding are applied before the click handling is added.
        b2.m_2 clickableModifier = b_2.m(contentModifier, rememberedInteractionSource, null, this.enabled, null, null, this.onClick, 24, null);
        q_2 sectionContent = this.content;
        boolean isSelected = this.selected;
        s0_2 rowMeasurePolicy = n2_2.b(horizontalArrangement, verticalAlignment, composer, 54);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = b2.j_2.e(composer, clickableModifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 createNode = nodeCompanion.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(createNode);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, rowMeasurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materializedModifier, nodeCompanion.e());
        // The caller's content is drawn first with r2_2.a and flags 6, so the spacer and checkbox
        // always sit after it in the row.
        sectionContent.invoke(r2_2.a, composer, 6);
        t2_2.a(d_2.u(modifierCompanion, h_2.m(6)), composer, 6);
        // The checkbox icon depends only on the selected flag captured at construction.
        w1_2.d(g3.i_2.b(o2.d_2.k, isSelected ? R.drawable.ic_circle_checkbox_checked : R.drawable.ic_circle_checkbox_unchecked, composer, 6), null, null, null, null, 0.0f, null, composer, 48, 124);
        // Closes the row node opened by composer.J() above.
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawSelectableContent((j_2) scope, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
