/*
 * Orders connection items so port-forwarding sessions come after all others, because compareValues
 * ranks false below true.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.ConnectionItem
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

class PortForwardingLastComparator : Comparator<ConnectionItem> {
    /**
     * Items of the same kind compare as equal, so a stable sort keeps their existing order.
     */
    override fun compare(o1: ConnectionItem, o2: ConnectionItem): Int = compareValues(
        o1.typedSessionId is TypedSessionId.PortForwarding,
        o2.typedSessionId is TypedSessionId.PortForwarding
    )
}
