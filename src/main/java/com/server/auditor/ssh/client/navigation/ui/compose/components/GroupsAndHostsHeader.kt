package com.server.auditor.ssh.client.navigation.ui.compose.components

/** The header of one section (a group, or recent connections) in the selectable hosts list. */
data class GroupsAndHostsHeader(val title: String)
