/*
 * Builds the body that drawScreenContent hands to PopUpWhenTabletSimple. It first emits pc_2.f
 * with ScreenLazyColumn as its content. It then emits three dialogs, each shown while its toggle
 * is true: the first toggle drives AddSentryBreadcrumbDialog, the second drives
 * AddSentryTagDialog, and the fourth drives ChooseSentryTestEventDialog. Each dialog receives its
 * confirm or send callback from the caller and a dismiss lambda that writes false into the same
 * toggle. The rows in ScreenLazyColumn write true into those toggles, so the list and the dialogs
 * communicate only through these four shared states.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import a1.pc_2;

import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import app.coroutines.m0_2;

import app.sentry.presentation.AddSentryBreadcrumbDialogKt;
import app.sentry.presentation.AddSentryTagDialogKt;
import app.sentry.presentation.ChooseSentryTestEventDialogKt;

import z.v3_2;

final class ScreenContentBody
implements p_2 {
    /**
     * The four toggle fields are the very state objects drawScreenContent created. Both the rows
     * and the dialog lambdas read and write them.
     */
    final c3_2 firstToggle$delegate;
    final c3_2 secondToggle$delegate;
    final c3_2 thirdToggle$delegate;
    final l_2 onTestEventSend;
    final c3_2 fourthToggle$delegate;
    final a_2 onBreadcrumbAction;
    final p_2 onTagConfirm;
    final p_2 onBreadcrumbConfirm;
    final a_2 onTagAction;

    /**
     * The constructor order differs from the field order; callers must pass the two p_2 confirms
     * first, then the test-event sender, the two actions and the four toggles.
     */
    ScreenContentBody(p_2 onBreadcrumbConfirm, p_2 onTagConfirm, l_2 onTestEventSend, a_2 onBreadcrumbAction, a_2 onTagAction, c3_2 $firstToggle$delegate, c3_2 $secondToggle$delegate, c3_2 $thirdToggle$delegate, c3_2 $fourthToggle$delegate) {
        this.onBreadcrumbConfirm = onBreadcrumbConfirm;
        this.onTagConfirm = onTagConfirm;
        this.onTestEventSend = onTestEventSend;
        this.onBreadcrumbAction = onBreadcrumbAction;
        this.onTagAction = onTagAction;
        this.firstToggle$delegate = $firstToggle$delegate;
        this.secondToggle$delegate = $secondToggle$delegate;
        this.thirdToggle$delegate = $thirdToggle$delegate;
        this.fourthToggle$delegate = $fourthToggle$delegate;
    }

    /**
     * Dismiss handler for the breadcrumb dialog. It writes false so that the next read of the
     * first toggle hides the dialog.
     */
    private static final m0_2 hideBreadcrumbDialog(c3_2 $firstToggle$delegate) {
        SentryDebuggerActivity.access$setFirstToggle($firstToggle$delegate, false);
        return m0_2.a;
    }

    /**
     * Dismiss handler for the tag dialog. It clears the second toggle.
     */
    private static final m0_2 hideTagDialog(c3_2 $secondToggle$delegate) {
        SentryDebuggerActivity.access$setSecondToggle($secondToggle$delegate, false);
        return m0_2.a;
    }

    /**
     * Dismiss handler for the test-event dialog. It clears the fourth toggle, which
     * SixthActionItem sets to true.
     */
    private static final m0_2 hideTestEventDialog(c3_2 $fourthToggle$delegate) {
        SentryDebuggerActivity.access$setFourthToggle($fourthToggle$delegate, false);
        return m0_2.a;
    }

    public final void invoke(r_2 $composer, int $changed) {
        // The mask 3 keeps bits 0 and 1. The early $composer.M() exit needs exactly bit 1 set,
        // giving the value 2, together with a true $composer.i().
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1174042548, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.SentryDebuggerScreenContent.<anonymous> (SentryDebuggerActivity.kt:77)");
        }
        // The key 1101997597 passed to u1.m_2.d equals the trace key inside
        // ScreenLazyColumn.invoke. v3_2.z wraps m_2.a_5 as the first argument of pc_2.f.
        pc_2.f(v3_2.z(m_2.a_5), null, null, null, null, 0, 0L, 0L, null,
                u1.m_2.d(1101997597, true, new ScreenLazyColumn(this.onBreadcrumbAction, this.onTagAction, this.firstToggle$delegate, this.secondToggle$delegate, this.thirdToggle$delegate, this.fourthToggle$delegate), $composer,
                54), $composer, 805306368, 510);
        // The first toggle is read during this pass, so the boolean given to the dialog reflects
        // the state at the time this body runs.
        boolean showBreadcrumbDialog = SentryDebuggerActivity.access$getFirstToggle(this.firstToggle$delegate);
        p_2 breadcrumbConfirm = this.onBreadcrumbConfirm;
        $composer.X(5004770);
        c3_2 firstToggle = this.firstToggle$delegate;
        Object hideBreadcrumb = $composer.E();
        // r_2.a is fetched once and reused for the marker comparisons of all three dismiss
        // lambdas.
        r_2.a_2 companion = r_2.a;
        // The dismiss lambda is built only when $composer.E() returns the marker, and it is then
        // stored with $composer.v. Otherwise the previously returned object is used.
        if (hideBreadcrumb == companion.a()) {
            hideBreadcrumb = (a_2) () -> hideBreadcrumbDialog(firstToggle);
            $composer.v(hideBreadcrumb);
        }
        a_2 onBreadcrumbDismiss = (a_2) hideBreadcrumb;
        $composer.R();
        AddSentryBreadcrumbDialogKt.AddSentryBreadcrumbDialog(showBreadcrumbDialog, breadcrumbConfirm, onBreadcrumbDismiss, $composer, 384);
        // This is the same read, build, then call sequence as for the breadcrumb dialog, applied
        // to the second toggle and AddSentryTagDialog.
        boolean showTagDialog = SentryDebuggerActivity.access$getSecondToggle(this.secondToggle$delegate);
        p_2 tagConfirm = this.onTagConfirm;
        $composer.X(5004770);
        c3_2 secondToggle = this.secondToggle$delegate;
        Object hideTag = $composer.E();
        if (hideTag == companion.a()) {
            hideTag = (a_2) () -> hideTagDialog(secondToggle);
            $composer.v(hideTag);
        }
        a_2 onTagDismiss = (a_2) hideTag;
        $composer.R();
        AddSentryTagDialogKt.AddSentryTagDialog(showTagDialog, tagConfirm, onTagDismiss, $composer, 384);
        // The fourth toggle, not the third, controls the test-event dialog. That matches
        // SixthActionItem, which is the row that writes the fourth toggle.
        boolean showTestEventDialog = SentryDebuggerActivity.access$getFourthToggle(this.fourthToggle$delegate);
        l_2 testEventSend = this.onTestEventSend;
        $composer.X(5004770);
        c3_2 fourthToggle = this.fourthToggle$delegate;
        Object hideTestEvent = $composer.E();
        if (hideTestEvent == companion.a()) {
            hideTestEvent = (a_2) () -> hideTestEventDialog(fourthToggle);
            $composer.v(hideTestEvent);
        }
        a_2 onTestEventDismiss = (a_2) hideTestEvent;
        $composer.R();
        // The onTestEventSend value given to this dialog is SendTestEventReference when the screen
        // is built by ViewModelContent.
        ChooseSentryTestEventDialogKt.ChooseSentryTestEventDialog(showTestEventDialog, testEventSend, onTestEventDismiss, $composer, 384);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
