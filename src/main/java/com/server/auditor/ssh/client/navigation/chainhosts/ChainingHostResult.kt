package com.server.auditor.ssh.client.navigation.chainhosts

import java.io.Serializable

/** What the host-chain editor hands back to the editor that opened it: the chained hosts' local ids, in order. */
data class ChainingHostResult(
    val hostIds: List<Long>,
) : Serializable
