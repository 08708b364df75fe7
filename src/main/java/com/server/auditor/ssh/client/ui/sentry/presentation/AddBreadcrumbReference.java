/*
 * Adapts SentryDebuggerViewModel.addBreadcrumb to a two-argument p_2 callable. ViewModelContent
 * wraps the view model in one of these, and ScreenContentBody hands it to
 * AddSentryBreadcrumbDialog as the confirm action, so a confirmed dialog ends up in the view
 * model's addBreadcrumb through invoke.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import com.server.auditor.ssh.client.ui.sentry.domain.SentryDebuggerViewModel;

import fw.p_2;

import gw.q_2;

import app.coroutines.m0_2;

final class AddBreadcrumbReference
extends q_2
implements p_2 {
    AddBreadcrumbReference(Object object) {
        // The arity 2 passed to super matches the two String arguments that forwardAddBreadcrumb
        // takes.
        super(2, object, SentryDebuggerViewModel.class, "addBreadcrumb", "addBreadcrumb(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    public final void forwardAddBreadcrumb(String p0, String p1) {
        ((SentryDebuggerViewModel) b).addBreadcrumb(p0, p1);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each argument is cast to String, so a value of another type fails with
        // ClassCastException before the view model is reached; null passes the cast unchanged.
        this.forwardAddBreadcrumb((String) object, (String) object2);
        return m0_2.a;
    }
}
