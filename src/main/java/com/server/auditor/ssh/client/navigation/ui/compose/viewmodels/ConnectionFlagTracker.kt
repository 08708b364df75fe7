/*
 * Reports an analytics flag-enabled event only when the given flag is true, and does nothing on
 * false.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics

object ConnectionFlagTracker {
    fun invokeWithFlag(flag: Boolean) {
        if (flag) {
            AvoAnalytics.getInstance().reportFlagEnabled()
        }
    }
}
