package com.valmenex.termius.libtermius.wrappers

/**
 * What the new-connection flow does next: the connection type to start over with, and the terminal
 * sessions that were disconnected while the flow was open.
 */
object NewConnectionFlowQueue {
    @Volatile
    private var startOverConnectionType: Any? = null
    private val disconnectedSessions = java.util.concurrent.CopyOnWriteArrayList<Int>()

    fun setStartOverConnectionType(type: Any?) {
        startOverConnectionType = type
    }

    /** Starts again (once) the connection the flow finished with: a terminal session in its own tile. */
    fun startOver() {
        val type = startOverConnectionType.also { startOverConnectionType = null }
        (type as? TypeOfCurrentConnection.TerminalConnection)?.let { TerminalConnectionManager.startOver(it.sessionId.toInt()) }
    }

    fun onDisconnectTerminalSession(sessionId: Int) {
        disconnectedSessions.add(sessionId)
    }
}
