package com.server.auditor.ssh.client.app;

import android.content.SharedPreferences;

/** App-wide configuration read from the app's preferences (experiments and switches). */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return TermiusStorage.getInstance().getPreferences();
    }

    /** Whether terminal scrolls are posted as events (off unless the switch is set). */
    public boolean isTerminalScrollEventEnabled() {
        return getPreferences().getBoolean("terminal_scroll_event_enabled", false);
    }
}
