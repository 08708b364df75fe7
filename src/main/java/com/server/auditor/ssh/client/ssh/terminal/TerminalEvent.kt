package com.server.auditor.ssh.client.ssh.terminal

/** Events a terminal posts on the event bus. */
sealed class TerminalEvent {
    /** The user scrolled a terminal whose shell is [shellType] (empty when unknown). */
    data class Scroll(val shellType: String) : TerminalEvent()
}
