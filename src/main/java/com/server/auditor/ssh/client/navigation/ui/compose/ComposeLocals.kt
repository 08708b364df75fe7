@file:JvmName("ComposeLocals")

package com.server.auditor.ssh.client.navigation.ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

/** The tab-strip dimensions; the screen that hosts the strip provides the tablet ones. */
val LocalTabletDimens = staticCompositionLocalOf { TabletDimens() }

/**
 * Lays out a list's pull-to-refresh container (view) for where the list sits: beside the detail
 * pane, in a panel, it does not refresh by pulling.
 */
fun applyPanelLayout(view: View, arguments: Bundle?, isInPanel: Boolean) {
    view.isEnabled = !isInPanel
}
