package com.server.auditor.ssh.client.navigation.ui.compose.snippets

/** Which floating button the snippets list shows: add, run the selected snippets, or none. */
enum class SnippetsScreenFABVisibility {
    VISIBLE_ADD,
    VISIBLE_RUN,
    HIDDEN,
}
