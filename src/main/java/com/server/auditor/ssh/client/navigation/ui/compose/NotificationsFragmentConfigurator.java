/*
 * Singleton one-argument function whose body takes a Fragment and leaves it untouched.
 * NotificationsScaffoldContent passes INSTANCE to k5.a_2.a next to NotificationsFragment.class.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.fragment.app.Fragment;

import fw.l_2;

import gw.u_2;

import app.coroutines.m0_2;

public final class NotificationsFragmentConfigurator extends u_2 implements l_2 {
    public static final NotificationsFragmentConfigurator INSTANCE = new NotificationsFragmentConfigurator();

    public NotificationsFragmentConfigurator() {
        // Passes 1, matching the single argument invoke takes.
        super(1);
    }

    public final void configureFragment(Fragment it) {
        // Nothing to configure on the hosted fragment.
    }

    @Override
    public Object invoke(Object p1) {
        configureFragment((Fragment) p1);
        return m0_2.a;
    }
}
