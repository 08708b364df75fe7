/*
 * Picks view model creation extras in this order. First comes the producer's result, when a
 * producer exists and returns non-null. Next come the owner's default extras, when the owner is an
 * o_2. Otherwise the constant q5.a_2.b_2.c is used. The screen passes a null producer, so only the
 * last two cases apply.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o_2;

import fw.a_2;

import gw.u_2;

import app.coroutines.n_2;

public final class ViewModelExtrasProvider extends u_2 implements a_2 {
    final a_2 extrasProducer;
    final n_2 ownerLazy;

    public ViewModelExtrasProvider(a_2 extrasProducer, n_2 ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final q5.a_2 a() {
        a_2 producer = this.extrasProducer;
        if (producer != null) {
            q5.a_2 extras = (q5.a_2) producer.a();
            if (extras != null) {
                return extras;
            }
        }
        n1_2 owner = t0_2.a(this.ownerLazy);
        o_2 defaultArgsOwner = owner instanceof o_2 ? (o_2) owner : null;
        if (defaultArgsOwner != null) {
            return defaultArgsOwner.getDefaultViewModelCreationExtras();
        }
        return q5.a_2.b_2.c;
    }
}
