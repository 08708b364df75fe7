package com.server.auditor.ssh.client.synchronization.api.models.newcrypto

import kotlinx.serialization.Serializable

/** One page of team members that still use the old encryption. */
@Serializable
class StaleMemberItemWithMeta(
    val meta: PageMeta,
    val objects: List<StaleMemberObject>,
)

@Serializable
data class StaleMemberObject(
    val id: Long,
    val email: String,
    val fullName: String? = null,
    val latestActivity: String? = null,
)
