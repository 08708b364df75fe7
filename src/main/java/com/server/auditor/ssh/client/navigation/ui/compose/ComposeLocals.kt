@file:JvmName("ComposeLocals")

package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.staticCompositionLocalOf

/** The tab-strip dimensions; the screen that hosts the strip provides the tablet ones. */
val LocalTabletDimens = staticCompositionLocalOf { TabletDimens() }
