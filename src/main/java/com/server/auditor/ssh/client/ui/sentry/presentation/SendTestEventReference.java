/*
 * Adapts SentryDebuggerViewModel.sendTestEvent to a one-argument l_2 callable. ViewModelContent
 * passes it on as onTestEventSend, which ScreenContentBody gives to ChooseSentryTestEventDialog.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import com.server.auditor.ssh.client.ui.sentry.domain.SentryDebuggerViewModel;

import fw.l_2;

import gw.q_2;

import app.coroutines.m0_2;

import sentrydata.SentryTestEvent;

final class SendTestEventReference
extends q_2
implements l_2 {
    SendTestEventReference(Object object) {
        // The arity 1 matches the single SentryTestEvent parameter named in the signature string.
        super(1, object, SentryDebuggerViewModel.class, "sendTestEvent", "sendTestEvent(Lcom/server/auditor/ssh/client/ui/sentry/data/SentryTestEvent;)V", 0);
    }

    public final void forwardSendTestEvent(SentryTestEvent p0) {
        ((SentryDebuggerViewModel) this.b).sendTestEvent(p0);
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a SentryTestEvent or null; anything else fails the cast.
        this.forwardSendTestEvent((SentryTestEvent) object);
        return m0_2.a;
    }
}
