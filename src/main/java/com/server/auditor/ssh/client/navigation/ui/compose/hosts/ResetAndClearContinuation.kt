/*
 * Runs three steps in order: C(true) on the state, then the optional clear callback if one is
 * given, then the controller's e with the route info from c_2.b.a().
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.ui.platform.t2_2
import e1.c_2
import e1.h_2
import h2.q_2

internal suspend fun resetAndClearContinuation(
    state: q_2,
    onClearRequested: t2_2?,
    navController: h_2
) {
    state.C(true)
    onClearRequested?.a()
    val defaultRouteInfo = c_2.b.a()
    navController.e(defaultRouteInfo)
}
