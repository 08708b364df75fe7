package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/** The personal vault's logs on/off setting as the server sends it. */
@Serializable
data class PersonalVaultLogsSettingApiPayload(
    val isEnabled: Boolean,
)
