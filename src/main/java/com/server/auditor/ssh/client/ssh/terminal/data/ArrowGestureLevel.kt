package com.server.auditor.ssh.client.ssh.terminal.data

/** How far an arrow swipe reaches: the further, the faster the arrow key repeats. */
enum class ArrowGestureLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
}
