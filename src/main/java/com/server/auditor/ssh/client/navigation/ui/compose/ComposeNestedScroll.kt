package com.server.auditor.ssh.client.navigation.ui.compose

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat

/**
 * A fragment view shown inside a Compose pane hands its scrolling on to the Compose parent
 * (nested scroll) while it shows in the detail panel, so the pane's bars follow it.
 */
@Suppress("UNUSED_PARAMETER")
fun View.setupAsComposeNestedScroll(args: Bundle?, isInPanel: Boolean) {
    ViewCompat.setNestedScrollingEnabled(this, isInPanel)
}
