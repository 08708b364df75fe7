/*
 * Supplies a do-nothing Fragment callback that DebugPanelDialogBodyLambda passes to k5.a_2.a when
 * it hosts DebugPanelFragment. invoke casts its argument to Fragment, calls the empty accept and
 * returns Unit.INSTANCE.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import androidx.fragment.app.Fragment;

import fw.Function1;

import gw.Lambda;

import app.coroutines.Unit;

public final class DebugPanelDialogFragmentInitializer extends Lambda implements Function1 {
    public static final DebugPanelDialogFragmentInitializer INSTANCE = new DebugPanelDialogFragmentInitializer();

    public DebugPanelDialogFragmentInitializer() {
        super(1);
    }

    public final void accept(Fragment fragment) {
    }

    @Override
    public Object invoke(Object fragment) {
        accept((Fragment) fragment);
        return Unit.INSTANCE;
    }
}
