package com.server.auditor.ssh.client.help;

import android.content.Context;

/** The help center, opened from the application context. */
public final class HelpCenter {
    private final Context context;

    public HelpCenter(Context context) {
        this.context = context;
    }
}
