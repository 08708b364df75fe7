package com.server.auditor.ssh.client.synchronization.api.models.newcrypto

import kotlinx.serialization.Serializable

/** One page of [StaleDeviceObject]s with the total count. */
@Serializable
class StaleDeviceItemWithMeta(
    val meta: PageMeta,
    var objects: List<StaleDeviceObject>,
)

/** Paging of a list answer: where the page starts, its size and how many there are in all. */
@Serializable
data class PageMeta(val offset: Int, val limit: Int, val totalCount: Int)
