package com.server.auditor.ssh.client.interactors;

import android.content.Context;

/**
 * Stand-in for the app store's update check (not rebuilt): work that needs the application
 * context. Updates come only from the app store, which this build does not reach, so no update is
 * ever available.
 */
public final class ContextInteractor implements UpdateInfoInteractor {
    private final Context context;

    public ContextInteractor(Context context) {
        this.context = context;
    }

    @Override
    public boolean isUpdateAvailable() {
        return false;
    }
}
