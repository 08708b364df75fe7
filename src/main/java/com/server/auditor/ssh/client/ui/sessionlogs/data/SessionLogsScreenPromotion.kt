package com.server.auditor.ssh.client.ui.sessionlogs.data

/** The promotion banner shown above the session logs table, if any. */
sealed class SessionLogsScreenPromotion {
    /** Unsynced logs take [logsSize] MB on the device. */
    data class OversizedUnsyncedLogs(val logsSize: Int) : SessionLogsScreenPromotion()

    data object SetupVault : SessionLogsScreenPromotion()

    data object EnableSync : SessionLogsScreenPromotion()

    data object EnableSharing : SessionLogsScreenPromotion()

    data object EnableRetention : SessionLogsScreenPromotion()
}
