/*
 * Returns the fragment it was built with, unchanged, on every call, so that fragment can be passed
 * wherever a no-argument producer is expected.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends gw.u_2 implements fw.a_2 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return this.fragment;
    }
}
