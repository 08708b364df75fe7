package com.server.auditor.ssh.client.synchronization.api.models.newcrypto

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import kotlinx.serialization.Serializable

/** A device of the account that still uses the old encryption; [latestActivity] is an ISO time. */
@Serializable
data class StaleDeviceObject(
    val id: Long,
    val name: String,
    val type: UserDeviceType = UserDeviceType.UNKNOWN,
    val latestActivity: String? = null,
)
