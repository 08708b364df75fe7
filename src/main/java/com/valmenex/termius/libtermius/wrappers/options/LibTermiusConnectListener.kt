package com.valmenex.termius.libtermius.wrappers.options

/** Told once the SSH connection of a session is up. */
fun interface LibTermiusConnectListener {
    fun onConnect()
}
