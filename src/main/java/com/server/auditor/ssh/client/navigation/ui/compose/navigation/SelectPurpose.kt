package com.server.auditor.ssh.client.navigation.ui.compose.navigation

/** Which field of an editor a picked identity, key or option goes to. */
enum class SelectPurpose {
    SSH,
    TELNET,
    PROXY,
    IDENTITY
}
