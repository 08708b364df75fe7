package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.compose.ui.graphics.Color
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

/** How one open session's tab looks: its title, host icon and the colours of its terminal scheme. */
data class ConnectionStyle(
    val title: String,
    val description: String,
    val typedSessionId: TypedSessionId,
    val osIcon: Any?,
    val colorSchemeName: String,
    val primaryTextColor: Color,
    val selectedPrimaryTextColor: Color,
    val backgroundColor: Color,
    val selectedBackgroundColor: Color,
    val isSelected: Boolean,
) {
    companion object {
        /** The copy form Java callers use: colours as packed longs, a set bit in mask keeps the field. */
        @JvmStatic
        fun `copy$default`(
            style: ConnectionStyle,
            title: String?,
            description: String?,
            typedSessionId: TypedSessionId?,
            osIcon: Any?,
            colorSchemeName: String?,
            primaryTextColor: Long,
            selectedPrimaryTextColor: Long,
            backgroundColor: Long,
            selectedBackgroundColor: Long,
            isSelected: Boolean,
            mask: Int,
            marker: Any?,
        ): ConnectionStyle = ConnectionStyle(
            if (mask and 1 != 0) style.title else title!!,
            if (mask and 2 != 0) style.description else description!!,
            if (mask and 4 != 0) style.typedSessionId else typedSessionId!!,
            if (mask and 8 != 0) style.osIcon else osIcon,
            if (mask and 16 != 0) style.colorSchemeName else colorSchemeName!!,
            if (mask and 32 != 0) style.primaryTextColor else Color(primaryTextColor.toULong()),
            if (mask and 64 != 0) style.selectedPrimaryTextColor else Color(selectedPrimaryTextColor.toULong()),
            if (mask and 128 != 0) style.backgroundColor else Color(backgroundColor.toULong()),
            if (mask and 256 != 0) style.selectedBackgroundColor else Color(selectedBackgroundColor.toULong()),
            if (mask and 512 != 0) style.isSelected else isSelected,
        )
    }
}

/** The styles of the tabs shown in the strip (port-forwarding sessions left out). */
data class ConnectionStylesState(val connectionStyles: List<ConnectionStyle>)

/** The pages of the tab strip, in order: the vaults/back button and one item per open session. */
data class ConnectionTabBarItems(val pages: List<TabItem>)

/** One page of the tab strip. */
sealed class TabItem {
    /** The vaults (or back) button: content tells whether it is selected, style is its accent colour (packed, as the tab buttons take it). */
    data class ButtonItem(val content: Boolean, val style: j2.r1_2?) : TabItem()

    /** An open session's tab. */
    data class ConnectionItem(val connectionStyle: ConnectionStyle) : TabItem()
}
