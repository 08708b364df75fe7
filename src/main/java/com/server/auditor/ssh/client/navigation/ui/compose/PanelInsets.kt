package com.server.auditor.ssh.client.navigation.ui.compose

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import insets.InsetsListener

/**
 * Pads an editor fragment's view for where it is shown. In the side panel the pane host already
 * keeps clear of the system bars, so only the keyboard is kept clear; full screen, the navigation
 * bar and the keyboard are. The fragment's arguments are handed along by the editors but do not
 * change the padding.
 */
fun applyPanelInsets(view: View, arguments: Bundle?, isInPanel: Boolean) {
    val barTypes = if (isInPanel) 0 else WindowInsetsCompat.Type.navigationBars()
    ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(barTypes, WindowInsetsCompat.Type.ime()))
    ViewCompat.requestApplyInsets(view)
}

/** [applyPanelInsets] for this view. */
fun View.applyArguments(arguments: Bundle?, isInPanel: Boolean) = applyPanelInsets(this, arguments, isInPanel)

/** Pads the root of a screen shown in the key generator's navigation host: full screen, as [applyPanelInsets]. */
fun View.setupNavHost(arguments: Bundle?) = applyPanelInsets(this, arguments, false)
