package sn

import com.server.auditor.ssh.client.models.ActiveConnection
import com.valmenex.terminal.sessions.common.base.AbstractSession
import model.SessionType

/** One open (or opening) session: its id and kind, the session once built, and its connection. */
class SessionEntry(
    val id: Int,
    val type: SessionType,
    var session: AbstractSession? = null,
    var activeConnection: ActiveConnection? = null,
)
