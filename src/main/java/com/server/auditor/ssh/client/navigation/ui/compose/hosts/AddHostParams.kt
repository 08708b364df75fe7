package com.server.auditor.ssh.client.navigation.ui.compose.hosts

/** A request to open the host editor from another screen: the address to start from and whether the host is new. */
data class AddHostParams(
    val address: String?,
    val isNewHost: Boolean,
)
