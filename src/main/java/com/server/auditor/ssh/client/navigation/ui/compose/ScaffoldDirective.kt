package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The list-detail layout for the window: one pane on a navigation bar or a compact window, two or
 * three otherwise; the list pane's width goes into paneExpansionState. See
 * NavigationSuiteLayoutKt.calculateLayout.
 */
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
        listPaneWidth.value,
        x3.d_2.of(density)!!,
        paneExpansionState?.let { c1.x_2.of(it) },
        2,
        null,
    ).directive
