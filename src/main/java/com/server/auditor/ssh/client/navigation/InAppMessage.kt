package com.server.auditor.ssh.client.navigation

/**
 * A message the app's backend or a push sends to be shown in the app. Its [uri] names what it asks
 * for (e.g. `termius-message://kex`); the router decides what to open from it.
 */
data class InAppMessage(val uri: String)
