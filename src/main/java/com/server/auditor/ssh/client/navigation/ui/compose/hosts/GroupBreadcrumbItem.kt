package com.server.auditor.ssh.client.navigation.ui.compose.hosts

/** A group on the path from the group shown to the root of the hosts list: its local id and title. */
data class GroupBreadcrumbItem(
    val id: Long,
    val title: String,
)
