/*
 * Orders connection items by ascending sessionId, read from each item's typed session id and
 * compared with natural ordering.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.ConnectionItem

class SessionIdComparator : Comparator<ConnectionItem> {
    override fun compare(o1: ConnectionItem, o2: ConnectionItem): Int = compareValues(
        o1.typedSessionId.sessionId,
        o2.typedSessionId.sessionId
    )
}
