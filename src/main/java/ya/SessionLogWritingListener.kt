package ya

/** Told when a session's log file is finished (the session ended) or could not be written. */
interface SessionLogWritingListener {
    fun onSessionLogWritingCompleted()

    fun onSessionLogWritingFailed(errorCode: Int)
}
