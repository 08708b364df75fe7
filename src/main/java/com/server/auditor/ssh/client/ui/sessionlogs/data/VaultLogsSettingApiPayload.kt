package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/** A vault's logs on/off setting as the server sends it; a null vault id is the personal vault. */
@Serializable
data class VaultLogsSettingApiPayload(
    val vaultRemoteId: Long?,
    val isEnabled: Boolean,
)
