/*
 * Packs the filter state, screen state and nullable empty flag into one triple, unchanged, for use
 * in combined flows.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import filtering.HostFilter

object ScreenStateCombiner {
    fun combine(
        filter: HostFilter.State,
        screen: ScreenState,
        empty: Boolean?,
    ): Triple<HostFilter.State, ScreenState, Boolean?> {
        return Triple(filter, screen, empty)
    }
}
