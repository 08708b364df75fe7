/*
 * Lays out the body of the team vault share screen as a column with two parts. The first is a lazy
 * list of sections, opened by a StepInfoItem header and followed by a trailing item. The second is
 * a bottom area with a divider, spacers and the accent share button. Expansion flags live in the
 * shared w_2 map keyed by section index, and only this class's lambdas write to it. Item selection
 * and the share click are forwarded to the screen's view model, so the displayed selection always
 * comes from ScreenState. Both the list builder and the click handler are cached in composer slots
 * and rebuilt only when their inputs change.
 */
package com.server.auditor.ssh.client.fragments;

import a1.f3_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import b0.p0_2;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType;
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultEntitiesToShareScreenViewModel;

import app.ui.components2.ComposeButtonKt;

import fw.l_2;
import fw.q_2;

import g3.e_2;

import gw.t_2;

import java.util.Set;

import app.coroutines.m0_2;

import app.melvenor.g_2;

import sv.b1_2;
import sv.v_2;

import y1.w_2;

import z.b2_2;
import z.e0_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.i_2;
import z.t2_2;

import z2.s0_2;

final class ScreenContent implements q_2 {
    final SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state;
    final w_2 selectedItems;
    final SetupTeamVaultEntitiesToShareScreen screen;

    ScreenContent(SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state, w_2 selectedItems, SetupTeamVaultEntitiesToShareScreen screen) {
        this.state = state;
        this.selectedItems = selectedItems;
        this.screen = screen;
    }

    /**
     * Builds the lazy list in order: the step info header, one rendered section per entry of
     * state.sections(), then a trailing item from g_2.a_5. This order fixes where sections appear
     * between the header and the trailing item.
     */
    private static final m0_2 buildSectionList(SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state, w_2 selectedItems, SetupTeamVaultEntitiesToShareScreen screen, p0_2 lazyColumn) {
        t_2.g(lazyColumn, "$this$LazyColumn");
        p0_2.f(lazyColumn, null, null, u1.m_2.b(344931663, true, new StepInfoItem(state)), 3, null);

        int index = 0;
        for (Object item : state.sections()) {
            int nextIndex = index + 1;
            // The index only goes negative if the counter overflows past Integer.MAX_VALUE
            // sections; v_2.y() is called in that case.
            if (index < 0) {
                v_2.y();
            }
            SetupTeamVaultShareEntitiesSectionType section = (SetupTeamVaultShareEntitiesSectionType) item;
            Boolean isExpanded = (Boolean) selectedItems.get(index);
            // A section with no stored flag counts as expanded. For example, on first display
            // every section is open until its header is tapped.
            boolean expanded = isExpanded != null ? isExpanded.booleanValue() : true;
            // A separate copy is needed because index is reassigned each pass, and the lambdas
            // below can only capture an effectively final value.
            int sectionIndex = index;
            // Sections without an entry in selectedItems get the set from b1_2.e(). Interaction is
            // disabled while the state is loading.
            SetupTeamVaultEntitiesToShareScreen.access$renderSection(screen, lazyColumn, index, section,
                    (Set) state.selectedItems().getOrDefault(index, b1_2.e()), expanded, !state.isLoading(),
                    () -> toggleSectionExpanded(selectedItems, sectionIndex, expanded),
                    itemIndex -> toggleSectionItem(screen, sectionIndex, (Integer) itemIndex));
            index = nextIndex;
        }
        p0_2.f(lazyColumn, null, null, g_2.a_5.a(), 3, null);

        return m0_2.a;
    }

    /**
     * Writes the negation of the expansion value captured when the list was built. For example,
     * section 2 built as expanded stores false under key 2, which collapses it on the next build.
     * The key is boxed as Integer, the same way the loop's get(index) boxes it.
     */
    private static final m0_2 toggleSectionExpanded(w_2 selectedItems, int sectionIndex, boolean expanded) {
        selectedItems.put(Integer.valueOf(sectionIndex), Boolean.valueOf(!expanded));
        return m0_2.a;
    }

    /**
     * itemIndex arrives as an Integer from the section lambda and is unboxed here. The selection
     * change happens in the view model, and the list reflects it through a new ScreenState.
     */
    private static final m0_2 toggleSectionItem(SetupTeamVaultEntitiesToShareScreen screen, int sectionIndex, int itemIndex) {
        SetupTeamVaultEntitiesToShareScreen.access$getViewModel(screen).toggleSectionItemSelection(sectionIndex, itemIndex);
        return m0_2.a;
    }

    private static final m0_2 shareClicked(SetupTeamVaultEntitiesToShareScreen screen) {
        SetupTeamVaultEntitiesToShareScreen.access$getViewModel(screen).onShareButtonClicked();
        return m0_2.a;
    }

    public final void drawScreenContent(e2_2 contentPaddings, r_2 composer, int changed) {
        int dirty;
        t_2.g(contentPaddings, "contentPaddings");
        // If bits 2 and 4 of changed are both clear, the parameter's stability is unknown.
        // composer.W then decides whether to add 4 (changed) or 2 (unchanged). For example,
        // changed = 0 with W false gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(contentPaddings) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipping requires bit 2 and bit 16 set and bit 1 clear. For example, dirty = 18 gives 18
        // & 19 = 18 and skips when composer.i() is true, but dirty = 4 gives 0 and redraws.
        if ((dirty & 19) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1392325510, dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.ScreenContent.<anonymous> (SetupTeamVaultEntitiesToShareScreen.kt:275)");
        }
        b2.m_2.a_2 modifierCompanion = b2.m_2.a_5;
        b2.m_2 paddedModifier = b2_2.l(modifierCompanion, contentPaddings);
        b2.m_2 columnModifier = d_2.f(paddedModifier, 0.0f, 1, null);
        SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState state = this.state;
        w_2 selectedItems = this.selectedItems;
        SetupTeamVaultEntitiesToShareScreen screen = this.screen;
        i_2 arrangements = i_2.a;
        i_2.n_2 verticalArrangement = arrangements.h();
        c_2.a_2 alignments = c_2.a;
        s0_2 columnMeasurePolicy = e0_2.a(verticalArrangement, alignments.k(), composer, 0);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap = composer.t();
        b2.m_2 materializedModifier = j_2.e(composer, columnModifier);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 createNode = nodeCompanion.b();
        // composer.m_2.d() is invoked whenever composer.k() returns null, before the node is
        // opened.
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        // When composer.f() is true, a new node is created through createNode; otherwise
        // composer.u() is called. The updater then writes the measure policy, locals, key hash and
        // modifier in either case.
        if (composer.f()) {
            composer.a(createNode);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, columnMeasurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materializedModifier, nodeCompanion.e());
        // The list modifier is built with factor 1.0f from i0_2.a, and the bottom area below is
        // laid out after the list.
        b2.m_2 listModifier = h0_2.c(i0_2.a, modifierCompanion, 1.0f, false, 2, null);
        composer.X(-1746271574);
        // The list builder is remembered and only recreated when its inputs change
        boolean inputsChanged = composer.G(state) | composer.W(selectedItems) | composer.G(screen);
        Object listContent = composer.E();
        // The builder is also created when the slot still holds the r_2.a.a() sentinel, which is
        // the case on the first composition.
        if (inputsChanged || listContent == r_2.a.a()) {
            listContent = (l_2) lazyColumn -> buildSectionList(state, selectedItems, screen, (p0_2) lazyColumn);
            composer.v(listContent);
        }
        l_2 lazyListContent = (l_2) listContent;
        composer.R();
        b0.d_2.c(listModifier, null, null, false, null, null, null, false, null, lazyListContent, composer, 0, 510);
        b2.m_2 bottomModifier = d_2.h(modifierCompanion, 0.0f, 1, null);
        s0_2 bottomMeasurePolicy = e0_2.a(arrangements.h(), alignments.k(), composer, 0);
        int bottomKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 bottomLocalMap = composer.t();
        b2.m_2 bottomMaterializedModifier = j_2.e(composer, bottomModifier);
        fw.a_2 createBottomNode = nodeCompanion.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(createBottomNode);
        } else {
            composer.u();
        }
        r_2 bottomUpdater = r6_2.c(composer);
        r6_2.i(bottomUpdater, bottomMeasurePolicy, nodeCompanion.d());
        r6_2.i(bottomUpdater, bottomLocalMap, nodeCompanion.f());
        r6_2.i(bottomUpdater, bottomKeyHash, nodeCompanion.c());
        r6_2.g(bottomUpdater, nodeCompanion.a());
        r6_2.i(bottomUpdater, bottomMaterializedModifier, nodeCompanion.e());
        // A divider in colorDividerAlt separates the list from the bottom area, with an
        // edge-margin spacer under it.
        f3_2.c(null, 0.0f, g3.a_2.a(R.color.colorDividerAlt, composer, 6), composer, 0, 3);
        t2_2.a(d_2.i(modifierCompanion, e_2.b(R.dimen.default_screen_edge_margin, composer, 6)), composer, 0);
        // The share button is disabled for as long as the state reports loading, matching the
        // disabled section rows in the list.
        boolean buttonEnabled = !state.isLoading();
        b2.m_2 buttonModifier = d_2.h(b2_2.p(modifierCompanion, e_2.b(R.dimen.default_screen_edge_margin, composer, 6), 0.0f, 2, null), 0.0f, 1, null);
        composer.X(5004770);
        // The cached click handler is keyed only on screen, because it reads nothing else.
        boolean screenChanged = composer.G(screen);
        Object clickHandler = composer.E();
        if (screenChanged || clickHandler == r_2.a.a()) {
            clickHandler = (fw.a_2) () -> shareClicked(screen);
            composer.v(clickHandler);
        }
        fw.a_2 onShareClick = (fw.a_2) clickHandler;
        composer.R();
        // The label lambda is registered under the same key, 1849096033, that ContinueButtonLabel
        // passes to its trace call. The label is rebuilt from the current state on every pass.
        ComposeButtonKt.accentButton(onShareClick, b2.m_2.unwrap(buttonModifier), buttonEnabled, u1.m_2.d(1849096033, true, new ContinueButtonLabel(state), composer, 54), androidx.compose.runtime.r_2.unwrap(composer),
                3072, 0);
        t2_2.a(d_2.i(modifierCompanion, e_2.b(R.dimen.default_screen_edge_margin, composer, 6)), composer, 0);
        // These two calls pair with the two composer.J() openings above: the first closes the
        // bottom area, the second closes the outer column.
        composer.x();
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object contentPaddings, Object composer, Object changed) {
        drawScreenContent((e2_2) contentPaddings, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
