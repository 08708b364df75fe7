/*
 * Immutable bundle of the selected connection's style, position and theme values; built with no
 * arguments, it has position -1 and every other field null.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import j2.r1_2

data class SelectedConnectionData(
    val selectedConnectionStyle: ConnectionStyle? = null,
    val selectedPosition: Int = -1,
    val terminalUIColor: r1_2? = null,
    val themeBackground: r1_2? = null,
    val themeForeground: r1_2? = null,
    val themeName: String? = null,
    val ansi2Color: r1_2? = null,
)
