package com.server.auditor.ssh.client.navigation.ui.compose

/**
 * Whether the terminal-gestures announcement is waiting to be shown (Pending), shown on the first
 * session (Shown) or shown to announce new gestures (NewGestures).
 */
enum class GesturesOnboardingState {
    Pending,
    Shown,
    NewGestures
}
