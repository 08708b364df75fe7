package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.ActiveConnection
import sn.SessionEntry
import va.LibTermiusTerminalSession

/** An open terminal session as the screens act on it: its connection and its terminal session (once built). */
class TerminalConnectionHolder(private val entry: SessionEntry) {
    val activeConnection: ActiveConnection?
        get() = entry.activeConnection

    val connection: ActiveConnection?
        get() = entry.activeConnection

    val session: LibTermiusTerminalSession?
        get() = entry.session as? LibTermiusTerminalSession
}
