/*
 * Connects the screen to SentryDebuggerViewModel. composeDebugger obtains the view model through
 * r5.d_2.b and wraps five of its methods in reference objects. Each reference is kept across
 * passes and rebuilt only when $composer.G(viewModel) is true or nothing is stored yet. It then
 * calls access$drawScreenContent with changed 0 and defaults 16, so the null onTagAction is
 * replaced by the activity's no-op default.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import com.server.auditor.ssh.client.ui.sentry.domain.SentryDebuggerViewModel;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import r5.d_2;

import app.coroutines.m0_2;

final class ViewModelContent
implements p_2 {
    /**
     * The activity is kept so that drawScreenContent, which is private, can be reached through
     * access$drawScreenContent.
     */
    final SentryDebuggerActivity activity;

    ViewModelContent(SentryDebuggerActivity sentryDebuggerActivity) {
        this.activity = sentryDebuggerActivity;
    }

    public final void composeDebugger(r_2 $composer, int $changed) {
        // The mask 3 keeps bits 0 and 1. Only the value 2 together with a true $composer.i() takes
        // the early $composer.M() path.
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(-1089180480, $changed, -1, "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.onCreate.<anonymous>.<anonymous> (SentryDebuggerActivity.kt:46)");
        }
        // The view model is requested by SentryDebuggerViewModel.class; all other lookup arguments
        // are passed as null, together with the flags 0 and 30.
        SentryDebuggerViewModel viewModel = (SentryDebuggerViewModel) d_2.b(SentryDebuggerViewModel.class, null, null, null,
                null, $composer, 0, 30);
        SentryDebuggerActivity activity = this.activity;
        $composer.X(5004770);
        boolean addBreadcrumbChanged = $composer.G(viewModel);
        Object addBreadcrumb = $composer.E();
        // The reference is rebuilt when G reports the view model as changed or E() returns the
        // marker. In every other case the stored reference, bound to the earlier view model
        // object, is reused.
        if (addBreadcrumbChanged || addBreadcrumb == r_2.a.a()) {
            addBreadcrumb = new AddBreadcrumbReference(viewModel);
            $composer.v(addBreadcrumb);
        }
        $composer.R();
        p_2 onBreadcrumbConfirm = (p_2) addBreadcrumb;
        $composer.X(5004770);
        boolean clearBreadcrumbsChanged = $composer.G(viewModel);
        Object clearBreadcrumbs = $composer.E();
        // The clear-breadcrumbs reference uses the same rebuild rule. It becomes
        // onBreadcrumbAction, the action behind SecondActionItem's row.
        if (clearBreadcrumbsChanged || clearBreadcrumbs == r_2.a.a()) {
            clearBreadcrumbs = new ClearBreadcrumbsReference(viewModel);
            $composer.v(clearBreadcrumbs);
        }
        $composer.R();
        a_2 onBreadcrumbAction = (a_2) clearBreadcrumbs;
        $composer.X(5004770);
        boolean addTagChanged = $composer.G(viewModel);
        Object addTag = $composer.E();
        if (addTagChanged || addTag == r_2.a.a()) {
            addTag = new AddTagReference(viewModel);
            $composer.v(addTag);
        }
        $composer.R();
        p_2 onTagConfirm = (p_2) addTag;
        $composer.X(5004770);
        boolean removeTagChanged = $composer.G(viewModel);
        Object removeTag = $composer.E();
        // The remove-tag reference becomes onTagRemove. drawScreenContent keeps it only for its
        // restart callback, because ScreenContentBody does not take it.
        if (removeTagChanged || removeTag == r_2.a.a()) {
            removeTag = new RemoveTagReference(viewModel);
            $composer.v(removeTag);
        }
        $composer.R();
        l_2 onTagRemove = (l_2) removeTag;
        $composer.X(5004770);
        boolean sendTestEventChanged = $composer.G(viewModel);
        Object sendTestEvent = $composer.E();
        if (sendTestEventChanged || sendTestEvent == r_2.a.a()) {
            sendTestEvent = new SendTestEventReference(viewModel);
            $composer.v(sendTestEvent);
        }
        $composer.R();
        // changed 0 makes drawScreenContent fill every dirty field from its own G checks. defaults
        // 16 sets bit 0x10, so the null passed for onTagAction is replaced by defaultTagAction.
        SentryDebuggerActivity.access$drawScreenContent(activity, onBreadcrumbConfirm, onBreadcrumbAction, onTagConfirm, onTagRemove, null, (l_2) sendTestEvent, $composer, 0, 16);
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.composeDebugger((r_2) p1, ((Number) p2).intValue());
        return m0_2.a;
    }
}
