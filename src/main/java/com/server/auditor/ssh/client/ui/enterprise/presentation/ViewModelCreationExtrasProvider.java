package com.server.auditor.ssh.client.ui.enterprise.presentation;

import androidx.activity.ComponentActivity;

import fw.a_2;

import gw.u_2;

/**
 * Supplies the creation extras for the view model: those of the given producer when it
 * yields any, otherwise the activity's default extras.
 */
public final class ViewModelCreationExtrasProvider extends u_2 implements a_2 {

    final a_2 extrasProducer;
    final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(a_2 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final q5.a_2 a() {
        a_2 producer = this.extrasProducer;
        // The producer is called each time. A null producer or a null result both fall back to the
        // activity's defaults, and the screen passes null.
        q5.a_2 extras = producer != null ? (q5.a_2) producer.a() : null;
        if (extras != null) {
            return extras;
        }
        return q5.a_2.of(this.activity.getDefaultViewModelCreationExtras());
    }
}
