package com.server.auditor.ssh.client.interactors;

/** Tells whether a newer version of the app can be installed. */
public interface UpdateInfoInteractor {
    boolean isUpdateAvailable();
}
