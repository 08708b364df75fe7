package com.valmenex.termius.libtermius.wrappers

/** The states a session reports to its [OnSessionStateChangedListener]. */
object Session {
    const val SESSION_NOT_CONNECTED: Int = 0
    const val SESSION_CONNECTING: Int = 1
    const val SESSION_CONNECTED: Int = 2
    const val SESSION_CONNECT_FAILED: Int = 3
}
