package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.navigation.NotificationModel
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState

/**
 * Computes the [BellState] for the bell indicator from the current
 * [mainConnectionInfo] and [notificationExist] flag.
 */
internal class BellStateCalculator {

    /**
     * Returns [BellState.HIDDEN] when no notification is available;
     * otherwise returns the state based on the notification level.
     */
    suspend fun resolveBellState(
        notificationExist: Boolean,
        mainConnectionInfo: NotificationModel?,
    ): BellState {
        // Both the flag and a model are required; if either is missing, the bell is hidden.
        if (!notificationExist) return BellState.HIDDEN
        if (mainConnectionInfo == null) return BellState.HIDDEN

        // Levels match exactly and case-sensitively; any other value, including an empty string,
        // gives the plain visible bell.
        return when (mainConnectionInfo.level) {
            "medium" -> BellState.MEDIUM
            "critical" -> BellState.CRITICAL
            else -> BellState.VISIBLE
        }
    }
}
