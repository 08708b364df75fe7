/*
 * Builds the scrolling list inside the screen body. invoke pads the list with the given
 * contentPaddings plus a 60 offset as the second float, spaces items by h_2.m(5), and supplies a
 * builder lambda. The builder, buildItems, adds a header, a breadcrumbs section (add, clear), a
 * tags section (add, remove, tag action) and a send-test-event item. Each item object receives
 * only the toggle or action it needs, and the numeric key given to m_2.b matches that item's own
 * trace key.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b0.d_2;
import b0.p0_2;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import app.coroutines.m0_2;

import app.sentry.presentation.SentryDebuggerComposables;

import u1.m_2;

import x3.h_2;

import z.b2_2;
import z.e2_2;
import z.i_2;

final class ScreenLazyColumn
implements q_2 {
    /**
     * These toggles and actions are only passed through to the item objects. This class neither
     * reads nor writes any toggle itself.
     */
    final c3_2 thirdToggle$delegate;
    final a_2 onBreadcrumbAction;
    final c3_2 secondToggle$delegate;
    final c3_2 firstToggle$delegate;
    final a_2 onTagAction;
    final c3_2 fourthToggle$delegate;

    ScreenLazyColumn(a_2 onBreadcrumbAction, a_2 onTagAction, c3_2 $firstToggle$delegate, c3_2 $secondToggle$delegate, c3_2 $thirdToggle$delegate, c3_2 $fourthToggle$delegate) {
        this.onBreadcrumbAction = onBreadcrumbAction;
        this.onTagAction = onTagAction;
        this.firstToggle$delegate = $firstToggle$delegate;
        this.secondToggle$delegate = $secondToggle$delegate;
        this.thirdToggle$delegate = $thirdToggle$delegate;
        this.fourthToggle$delegate = $fourthToggle$delegate;
    }

    /**
     * The order of the calls below sets the on-screen order of the rows. The section headers go
     * through p0_2.b, while the single items go through p0_2.f. Each m_2.b key matches the key
     * traced by the matching item class; for example, FirstActionItem traces 1049970985.
     */
    private static final m0_2 buildItems(c3_2 $firstToggle$delegate, a_2 onBreadcrumbAction, c3_2 $secondToggle$delegate, c3_2 $thirdToggle$delegate, a_2 onTagAction, c3_2 $fourthToggle$delegate, p0_2 $this$LazyColumn) {
        SentryDebuggerComposables composables = SentryDebuggerComposables.INSTANCE;
        p0_2.f($this$LazyColumn, null, null, composables.headerItem(), 3, null);
        p0_2.b($this$LazyColumn, null, null, composables.breadcrumbsHeader(), 3, null);
        // The first and second action items both belong to the breadcrumbs section:
        // FirstActionItem opens the add dialog through the first toggle, and SecondActionItem runs
        // onBreadcrumbAction directly.
        p0_2.f($this$LazyColumn, null, null, m_2.b(1049970985, true, new FirstActionItem($firstToggle$delegate)), 3, null);
        p0_2.f($this$LazyColumn, null, null, m_2.b(-1015109078, true, new SecondActionItem(onBreadcrumbAction)), 3, null);
        p0_2.b($this$LazyColumn, null, null, composables.tagsHeader(), 3, null);
        // In the tags section, ThirdActionItem sets the second toggle, FourthActionItem sets the
        // third toggle, and FifthActionItem runs onTagAction.
        p0_2.f($this$LazyColumn, null, null, m_2.b(1214778155, true, new ThirdActionItem($secondToggle$delegate)), 3, null);
        p0_2.f($this$LazyColumn, null, null, m_2.b(-850301908, true, new FourthActionItem($thirdToggle$delegate)), 3, null);
        p0_2.f($this$LazyColumn, null, null, m_2.b(1379585325, true, new FifthActionItem(onTagAction)), 3, null);
        // The last item receives the fourth toggle, which ScreenContentBody uses for the
        // test-event dialog.
        p0_2.f($this$LazyColumn, null, null, m_2.b(-685494738, true, new SixthActionItem($fourthToggle$delegate)), 3, null);
        return m0_2.a;
    }

    public final void invoke(e2_2 contentPaddings, r_2 $composer, int $changed) {
        // When the caller left bits 1 and 2 of $changed clear, they are filled from
        // $composer.W(contentPaddings): 4 when it returns true, 2 otherwise.
        if (($changed & 6) == 0) {
            $changed |= $composer.W(contentPaddings) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the value 18 means bits 1 and 4 are set with
        // bit 0 clear. If W had set 4 above, bit 1 is clear and the list is always emitted.
        if (($changed & 0x13) == 18 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1101997597, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.SentryDebuggerScreenContent.<anonymous>.<anonymous> (SentryDebuggerActivity.kt:81)");
        }
        i_2.f_2 verticalArrangement = i_2.a.o(h_2.m(5));
        // In the b2_2.r call, the second float, h_2.m(60), is the only non-zero one. It is applied
        // on top of the padding taken from contentPaddings.
        b2.m_2 modifier = b2_2.r(b2_2.l(b2.m_2.a_5, contentPaddings), 0.0F, h_2.m(60), 0.0F, 0.0F, 13, null);
        $composer.X(-1224400529);
        // The non-short-circuit | makes both W calls run on every pass, whichever result the first
        // returns.
        boolean actionsChanged = $composer.W(this.onBreadcrumbAction) | $composer.W(this.onTagAction);
        c3_2 firstToggle = this.firstToggle$delegate;
        a_2 breadcrumbAction = this.onBreadcrumbAction;
        c3_2 secondToggle = this.secondToggle$delegate;
        c3_2 thirdToggle = this.thirdToggle$delegate;
        a_2 tagAction = this.onTagAction;
        c3_2 fourthToggle = this.fourthToggle$delegate;
        Object remembered = $composer.E();
        // The builder is rebuilt when either action lambda is reported as changed or when
        // $composer.E() returns the marker. The four toggles are not part of this check.
        if (actionsChanged || remembered == r_2.a.a()) {
            l_2 itemsBuilder = scope -> buildItems(firstToggle, breadcrumbAction, secondToggle, thirdToggle, tagAction, fourthToggle, (p0_2) scope);
            $composer.v(itemsBuilder);
            remembered = itemsBuilder;
        }
        l_2 content = (l_2) remembered;
        $composer.R();
        // The stored builder, not a fresh lambda, goes to d_2.c as its content, along with the
        // modifier and the 5-unit arrangement.
        d_2.c(modifier, null, null, false, verticalArrangement, null, null, false, null, content, $composer, 24576, 494);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.invoke((e2_2) p1, (r_2) p2, ((Number) p3).intValue());
        return m0_2.a;
    }
}
