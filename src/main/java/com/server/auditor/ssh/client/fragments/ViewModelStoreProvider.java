/*
 * Returns the view model store of the owner held by lazyOwner, resolving that owner through t0_2.a
 * on every call.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.m1_2;

import app.coroutines.n_2;

public final class ViewModelStoreProvider extends gw.u_2 implements fw.a_2 {
    final n_2 lazyOwner;

    public ViewModelStoreProvider(n_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final m1_2 a() {
        return t0_2.a(lazyOwner).getViewModelStore();
    }
}
