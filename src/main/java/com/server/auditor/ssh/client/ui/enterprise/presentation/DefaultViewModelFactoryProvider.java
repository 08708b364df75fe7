package com.server.auditor.ssh.client.ui.enterprise.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.l1_2;

import fw.a_2;

import gw.u_2;

/**
 * Supplies the activity's default ViewModel factory when the view model is first requested.
 */
public final class DefaultViewModelFactoryProvider extends u_2 implements a_2 {

    final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Read on every call, so it returns the factory the activity reports at that moment. Nothing
     * is cached here.
     */
    @Override
    public final l1_2.c_2 a() {
        return l1_2.c_2.of(this.activity.getDefaultViewModelProviderFactory());
    }
}
