package com.server.auditor.ssh.client.app;

/** The app-wide settings the screens read, from the app storage. */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** Whether screens are kept out of screenshots and the recents preview. */
    public final boolean isSecureScreenEnabled() {
        return TermiusStorage.getInstance().isScreenSecurityEnabled();
    }
}
