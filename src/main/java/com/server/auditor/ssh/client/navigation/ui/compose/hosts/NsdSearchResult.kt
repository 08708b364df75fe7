package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import kotlinx.serialization.Serializable

/** A device found on the local network by service discovery: its service name, address and port. */
@Serializable
data class NsdSearchResult(
    val name: String,
    val address: String,
    val port: Int,
)

/** A discovered device handed to the host editor, or none. */
@Serializable
data class NsdSearchResultWrapper(val result: NsdSearchResult?)
