/*
 * Produces the creation extras for the screen's view model and tries three sources in order. An
 * explicit extras producer wins when it is set and returns non-null. Otherwise the lazily resolved
 * owner supplies its default extras, if it is an androidx.lifecycle.o_2. If neither applies, the
 * fixed q5.a_2.b_2.c value is returned.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.n1_2;

import app.coroutines.n_2;

public final class SetupTeamVaultSuccessScreen$CreationExtrasProvider extends gw.u_2 implements fw.a_2 {
    final fw.a_2 provider;
    final n_2 ownerLazy;

    public SetupTeamVaultSuccessScreen$CreationExtrasProvider(fw.a_2 provider, n_2 ownerLazy) {
        super(0);
        this.provider = provider;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final q5.a_2 a() {
        fw.a_2 extrasProducer = provider;
        if (extrasProducer != null) {
            q5.a_2 defaultViewModelCreationExtras = (q5.a_2) extrasProducer.a();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        // The screen builds this class with a null provider, so there the result always comes from
        // this owner path. The owner is the same lazy value the view model store provider
        // resolves.
        n1_2 owner = t0_2.a(ownerLazy);
        androidx.lifecycle.o_2 hasExtras;
        if (owner instanceof androidx.lifecycle.o_2) {
            hasExtras = (androidx.lifecycle.o_2) owner;
        } else {
            hasExtras = null;
        }
        if (hasExtras != null) {
            return hasExtras.getDefaultViewModelCreationExtras();
        }
        return q5.a_2.b_2.c;
    }
}
