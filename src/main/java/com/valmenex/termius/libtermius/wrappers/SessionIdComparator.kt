package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.SessionItem

/**
 * Orders sessions by ascending numeric session id, ignoring session type.
 */
class SessionIdComparator : Comparator<SessionItem> {
    override fun compare(o1: SessionItem, o2: SessionItem): Int = compareValues(
        o1.typedSessionId.sessionId,
        o2.typedSessionId.sessionId
    )
}
