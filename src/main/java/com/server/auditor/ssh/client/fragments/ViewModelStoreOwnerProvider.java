package com.server.auditor.ssh.client.fragments;

import androidx.lifecycle.n1_2;

/**
 * Hands on whatever the wrapped provider returns as an owner; a value that is no owner fails.
 */
public final class ViewModelStoreOwnerProvider extends gw.u_2 implements fw.a_2 {
    final fw.a_2 provider;

    public ViewModelStoreOwnerProvider(fw.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final n1_2 a() {
        return n1_2.of(provider.a());
    }
}
