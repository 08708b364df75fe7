package qn

import sessions.TerminalSession

/** Told when a terminal session it asked for is connected. */
fun interface OnSessionCreatedListener {
    fun onSessionConnected(terminalSession: TerminalSession)
}
