/*
 * Navigates the controller to whatever route the state holds, read from its value at call time.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.runtime.c3_2
import e1.h_2

internal suspend fun saveStateContinuation(navController: h_2, state: c3_2<Any?>) {
    navigateTo(
        navController = navController,
        route = state.value
    )
}
