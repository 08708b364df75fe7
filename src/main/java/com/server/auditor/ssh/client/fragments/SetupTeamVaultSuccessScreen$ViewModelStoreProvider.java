/*
 * Resolves the shared lazy owner with t0_2.a and returns its view model store. The screen passes
 * the same lazy owner to the creation-extras provider, so the store and the extras come from one
 * owner.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.m1_2;

import app.coroutines.n_2;

public final class SetupTeamVaultSuccessScreen$ViewModelStoreProvider extends gw.u_2 implements fw.a_2 {
    final n_2 ownerLazy;

    public SetupTeamVaultSuccessScreen$ViewModelStoreProvider(n_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final m1_2 a() {
        return t0_2.a(ownerLazy).getViewModelStore();
    }
}
