package com.server.auditor.ssh.client.ui.enterprise.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m1_2;

import fw.a_2;

import gw.u_2;

/**
 * Supplies the activity's ViewModelStore when the view model is first requested.
 */
public final class ViewModelStoreProvider extends u_2 implements a_2 {

    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Read on every call, so it returns the activity's current store. Nothing is cached here.
     */
    @Override
    public final m1_2 a() {
        return m1_2.of(this.activity.getViewModelStore());
    }
}
