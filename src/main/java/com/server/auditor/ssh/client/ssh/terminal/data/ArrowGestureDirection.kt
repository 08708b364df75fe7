package com.server.auditor.ssh.client.ssh.terminal.data

/** Which arrow key a terminal swipe gesture sends; NONE while the swipe points nowhere yet. */
enum class ArrowGestureDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    NONE,
}
