package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** This device as the server knows it; [active] is whether it takes part in sync. */
@Serializable
data class MobileDevice(
    val name: String,
    val token: String,
    val active: Boolean,
    val type: UserDeviceType = UserDeviceType.MOBILE,
)
