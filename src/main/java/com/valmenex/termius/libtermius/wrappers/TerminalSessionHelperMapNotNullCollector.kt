/*
 * Maps each tab bar state into a SelectedConnectionData and emits it to the downstream collector.
 * TerminalSessionHelperMapNotNullFlow creates this collector around its caller's collector. Each
 * value is handled in one pass, and nothing is kept between emissions.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TabItem as ConnectionListItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems as ConnectionsState
import j2.r1_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes values typed as T, but every value must really be a ConnectionsState.
 */
class TerminalSessionHelperMapNotNullCollector<T>(
    private val downstream: FlowCollector<SelectedConnectionData>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type makes this cast throw, which aborts the collection.
        val state = value as ConnectionsState
        // Null when no connection is selected; every color field and the theme name below then
        // become null.
        val connection = state.pages.filterIsInstance<ConnectionListItem.ConnectionItem>().map { it.connectionStyle }
            .firstOrNull { it.isSelected }
        // An emission is sent even when no connection is selected; then the position is -1 from
        // indexOfFirst. Each present color is widened to Long and passed through r1_2.j.
        downstream.emit(SelectedConnectionData(
            selectedConnectionStyle = connection,
            // Position is counted among connection entries only
            selectedPosition = state.pages.filterIsInstance<ConnectionListItem.ConnectionItem>()
                .indexOfFirst { it.connectionStyle.isSelected },
            terminalUIColor = connection?.primaryTextColor?.let { r1_2.j(it.value.toLong()) },
            themeBackground = connection?.selectedPrimaryTextColor?.let { r1_2.j(it.value.toLong()) },
            themeForeground = connection?.backgroundColor?.let { r1_2.j(it.value.toLong()) },
            themeName = connection?.colorSchemeName,
            ansi2Color = connection?.selectedBackgroundColor?.let { r1_2.j(it.value.toLong()) },
        ))
    }
}
