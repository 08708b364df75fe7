package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.Fragment;

import fw.a_2;

import gw.u_2;

/**
 * Returns the fragment given at construction. It is the source of the view model owner.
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
}
