/*
 * Exposes two read-only checks from the app storage, whether the user is logged in and whether
 * onboarding was seen, without handing out the rest of that storage.
 */
package app.sync2;

import com.server.auditor.ssh.client.app.AppStorage;

import gw.t_2;

public final class StorageFlags {
    private final AppStorage appStorage;

    public StorageFlags(AppStorage termiusStorage) {
        t_2.g(termiusStorage, "termiusStorage");
        this.appStorage = termiusStorage;
    }

    public final boolean isLoggedIn() {
        return this.appStorage.isLoggedIn();
    }

    public final boolean hasSeenOnboarding() {
        return this.appStorage.hasSeenOnboarding();
    }
}
