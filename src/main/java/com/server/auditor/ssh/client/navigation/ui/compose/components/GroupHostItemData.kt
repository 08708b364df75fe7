package com.server.auditor.ssh.client.navigation.ui.compose.components

import icons.HostIcon

/** One selectable host (or history) card in a grouped hosts list. */
data class GroupHostItemData(
    val id: Long,
    @get:JvmName("getItemType") val type: String,
    @get:JvmName("getHeaderText") val title: String,
    val subtitle: String,
    @get:JvmName("getHostIcon") val icon: HostIcon,
    val isSelected: Boolean = false,
)
