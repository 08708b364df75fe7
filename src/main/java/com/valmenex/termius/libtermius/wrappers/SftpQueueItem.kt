/*
 * Pairs an SFTP queue entry's id and optional host id with its callback.
 */
package com.valmenex.termius.libtermius.wrappers

import fw.a_2

data class SftpQueueItem(
    val id: Long,
    val hostId: Long?,
    val callback: a_2,
)
