package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowDpSize
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The list-detail layout for the window: one pane on a navigation bar or a compact window, two or
 * three otherwise, worked out from the window's width (the container); the width it gives the list
 * pane goes into paneExpansionState. See NavigationSuiteLayoutKt.calculateLayout.
 */
@Composable
fun calculateScaffoldDirective(
    windowAdaptiveInfo: WindowAdaptiveInfo,
    navigationSuiteType: NavigationSuiteType,
    listPaneWidth: Dp,
    density: Density,
    paneExpansionState: PaneExpansionState?,
): PaneScaffoldDirective =
    NavigationSuiteLayoutKt.`calculateLayout$default`(
        b1.h_2.of(windowAdaptiveInfo),
        0,
        navigationSuiteType.toString(),
        currentWindowDpSize().width.value,
        x3.d_2.of(density)!!,
        paneExpansionState?.let { c1.x_2.of(it) },
        2,
        null,
    ).directive
