/*
 * Keeps the context and the insensitive key-value repository handed to its constructor, in final
 * fields fixed for the object's whole lifetime.
 */
package com.server.auditor.ssh.client.interactors;

import android.content.Context;
import locator.InsensitiveKeyValueRepository;

/** The app's state: its context and the insensitive preferences. */
public final class AppStateInteractor {
    private final Context context;
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;

    public AppStateInteractor(Context context, InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.context = context;
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }
}
