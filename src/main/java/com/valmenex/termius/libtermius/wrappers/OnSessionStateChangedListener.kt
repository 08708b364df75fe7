package com.valmenex.termius.libtermius.wrappers

/** Told each time a session's state ([Session] constants) changes, with the reason given. */
fun interface OnSessionStateChangedListener {
    fun onSessionStateChanged(sessionState: Int, reason: String)
}
