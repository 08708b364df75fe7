/*
 * Produces view model creation extras: the producer's result when a producer is present and
 * returns non-null, else the owner's getDefaultViewModelCreationExtras when the owner is an o_2,
 * else the constant q5.a_2.b_2.c.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o_2;

import app.coroutines.n_2;

public final class CreationExtrasProvider extends gw.u_2 implements fw.a_2 {
    final fw.a_2 extrasProducer;
    final n_2 owner;

    public CreationExtrasProvider(fw.a_2 extrasProducer, n_2 owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final q5.a_2 a() {
        fw.a_2 extrasProducer = this.extrasProducer;
        q5.a_2 extras;
        // A null producer and a producer returning null take the same fallback path; the
        // assignment inside the condition keeps a non-null result for the last return.
        if (extrasProducer == null || (extras = (q5.a_2) extrasProducer.a()) == null) {
            n1_2 owner = t0_2.a(this.owner);
            o_2 hasDefaultViewModelProviderFactory = null;
            if (owner instanceof o_2) {
                hasDefaultViewModelProviderFactory = (o_2) owner;
            }
            if (hasDefaultViewModelProviderFactory != null) {
                extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                extras = q5.a_2.b_2.c;
            }
            return extras;
        }
        return extras;
    }
}
