package com.server.auditor.ssh.client.app;

import android.content.Context;

/** The one AppStorage of the process (AppStorage.getInstance()). */
public final class TermiusStorage extends AppStorage {
    TermiusStorage(Context context) {
        super(context);
    }
}
