package com.server.auditor.ssh.client.navigation.ui.compose.components

/** The notifications bell of the tab bar: hidden, shown, or shown with a medium or critical mark. */
enum class BellState {
    HIDDEN,
    VISIBLE,
    MEDIUM,
    CRITICAL
}
