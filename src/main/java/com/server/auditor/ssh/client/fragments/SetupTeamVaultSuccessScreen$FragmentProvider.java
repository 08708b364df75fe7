/*
 * Returns the fragment it was built with; the screen wraps it so that the fragment serves as its
 * own view model store owner.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.fragment.app.Fragment;

public final class SetupTeamVaultSuccessScreen$FragmentProvider extends gw.u_2 implements fw.a_2 {
    final Fragment fragment;

    public SetupTeamVaultSuccessScreen$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return fragment;
    }
}
