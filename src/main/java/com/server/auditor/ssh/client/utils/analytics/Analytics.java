package com.server.auditor.ssh.client.utils.analytics;

/** Stand-in for the analytics service (Amplitude): one per process, records nothing. */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public final void reportSetupTeamVaultStarted(Avo.OpenedFrom openedFrom, String flowId) {
    }

    public final void reportSyncScreenOpened(Avo.From from, boolean isFromPromo) {
    }

    public final void reportBackupAndSyncFlowStarted() {
    }
}
