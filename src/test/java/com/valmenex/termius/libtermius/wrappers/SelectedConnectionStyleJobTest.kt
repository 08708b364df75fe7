package com.valmenex.termius.libtermius.wrappers

import androidx.compose.ui.graphics.Color
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TabItem
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The terminal tab strip takes the selected tab's style and colours from the session helper's
 * selectedConnectionStyle flow (TerminalSessionHelperMapNotNullFlow over its tab-bar pages).
 */
class SelectedConnectionStyleJobTest {

    private fun style(id: Int, selected: Boolean, scheme: String) = ConnectionStyle(
        title = "host$id", description = "", typedSessionId = TypedSessionId.Terminal(id, ConnectionType.ssh),
        osIcon = null, colorSchemeName = scheme,
        primaryTextColor = Color(0xFFEEEEEE), selectedPrimaryTextColor = Color(0xFF101010),
        backgroundColor = Color(0xFF00FF00), selectedBackgroundColor = Color(0xFFFF0000),
        isSelected = selected,
    )

    @Test
    fun selectedTabGivesItsStylePositionAndColours() = runBlocking {
        val pages = ConnectionTabBarItems(listOf(
            TabItem.ButtonItem(false, null),
            TabItem.ConnectionItem(style(1, false, "Termius Dark")),
            TabItem.ConnectionItem(style(2, true, "Solarized")),
        ))
        val vaultSelected = ConnectionTabBarItems(listOf(
            TabItem.ButtonItem(true, null),
            TabItem.ConnectionItem(style(1, false, "Termius Dark")),
        ))

        val emitted = TerminalSessionHelperMapNotNullFlow(flowOf(pages, vaultSelected)).toList()

        val selected = emitted[0]
        assertEquals(2, selected.selectedConnectionStyle?.typedSessionId?.sessionId)
        assertEquals(1, selected.selectedPosition)
        assertEquals("Solarized", selected.themeName)
        assertEquals(Color(0xFFEEEEEE).value.toLong(), selected.terminalUIColor?.x())
        assertEquals(Color(0xFF101010).value.toLong(), selected.themeBackground?.x())
        // With the vaults tab selected no session is selected: no style, position -1, no colours.
        assertNull(emitted[1].selectedConnectionStyle)
        assertEquals(-1, emitted[1].selectedPosition)
        assertNull(emitted[1].themeName)
    }
}
