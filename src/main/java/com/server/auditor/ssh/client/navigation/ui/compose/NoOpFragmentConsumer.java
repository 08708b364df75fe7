/*
 * Shared callback that ignores the Fragment it receives. ProductBoardWebViewScreen uses INSTANCE,
 * so the hosted instance gets nothing beyond its Bundle.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.fragment.app.Fragment;

import gw.u_2;

import app.coroutines.m0_2;

public final class NoOpFragmentConsumer extends u_2 implements fw.l_2 {
    public static final NoOpFragmentConsumer INSTANCE = new NoOpFragmentConsumer();

    public NoOpFragmentConsumer() {
        super(1);
    }

    public final void consumeFragment(Fragment fragment) {
    }

    @Override
    public Object invoke(Object fragment) {
        // The cast throws ClassCastException for an argument that is not a Fragment.
        consumeFragment((Fragment) fragment);
        return m0_2.a;
    }
}
