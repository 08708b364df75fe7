package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** The kind of device an account's device record stands for. */
@Serializable
enum class UserDeviceType {
    MOBILE,
    DESKTOP,
    FIDO,
    UNKNOWN,
}
