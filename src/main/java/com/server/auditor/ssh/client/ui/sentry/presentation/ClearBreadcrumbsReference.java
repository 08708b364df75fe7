/*
 * Adapts the no-argument SentryDebuggerViewModel.clearBreadcrumbs to the a_2 shape.
 * ViewModelContent passes it on as onBreadcrumbAction, and SecondActionItem's row runs it.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import com.server.auditor.ssh.client.ui.sentry.domain.SentryDebuggerViewModel;

import fw.a_2;

import gw.q_2;

import app.coroutines.m0_2;

final class ClearBreadcrumbsReference
extends q_2
implements a_2 {
    ClearBreadcrumbsReference(Object object) {
        // The arity is 0 because clearBreadcrumbs takes no arguments; a() is therefore the entry
        // point, not a two-argument invoke.
        super(0, object, SentryDebuggerViewModel.class, "clearBreadcrumbs", "clearBreadcrumbs()V", 0);
    }

    @Override
    public Object a() {
        // a() forwards to the view model and then returns m0_2.a for every call.
        this.forwardClearBreadcrumbs();
        return m0_2.a;
    }

    public final void forwardClearBreadcrumbs() {
        ((SentryDebuggerViewModel) this.b).clearBreadcrumbs();
    }
}
