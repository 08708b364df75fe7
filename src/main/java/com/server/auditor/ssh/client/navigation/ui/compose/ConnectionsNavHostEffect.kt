/*
 * Leaves the quick-import flow in a fixed order: it clears focus, hides the keyboard if one is
 * present, and then pops the back stack.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController

internal class ConnectionsNavHostEffect(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavHostController,
) {

    suspend fun invoke() {
        // Passing true forces focus off even if the focused element would keep it.
        focusManager.clearFocus(true)

        keyboardController?.hide()
        navController.popBackStack()
    }
}
