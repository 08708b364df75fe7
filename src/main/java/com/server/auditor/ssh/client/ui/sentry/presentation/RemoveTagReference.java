/*
 * Adapts the one-argument SentryDebuggerViewModel.removeTag to an l_2 callable. ViewModelContent
 * passes it to drawScreenContent as onTagRemove.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import com.server.auditor.ssh.client.ui.sentry.domain.SentryDebuggerViewModel;

import fw.l_2;

import gw.q_2;

import app.coroutines.m0_2;

final class RemoveTagReference
extends q_2
implements l_2 {
    RemoveTagReference(Object object) {
        // The arity 1 matches removeTag's single String parameter.
        super(1, object, SentryDebuggerViewModel.class, "removeTag", "removeTag(Ljava/lang/String;)V", 0);
    }

    public final void forwardRemoveTag(String p0) {
        ((SentryDebuggerViewModel) this.b).removeTag(p0);
    }

    @Override
    public Object invoke(Object object) {
        // A non-String argument throws ClassCastException; null is passed through to removeTag.
        this.forwardRemoveTag((String) object);
        return m0_2.a;
    }
}
