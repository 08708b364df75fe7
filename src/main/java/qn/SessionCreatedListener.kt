package qn

/** Told how opening a session ended: connected, or failed with an error code. */
interface SessionCreatedListener {
    fun onSessionConnected(sessionId: Int) {}

    fun onSessionConnectFailed(errorCode: Int)
}
