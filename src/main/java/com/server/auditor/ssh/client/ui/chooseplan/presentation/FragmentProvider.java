package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.Fragment;

import fw.a_2;

import gw.u_2;

/**
 * Returns the fragment given at construction. It is the source of the view model owner.
 *
 * Supplies this fragment as the view-model store owner. The view model is therefore tied to the
 * fragment, not to its activity.
 */
public final class FragmentProvider extends u_2 implements a_2 {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return this.fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
