package com.server.auditor.ssh.client.synchronization.retrofit

import kotlinx.serialization.Serializable

/** The account's personal encryption key set sent with a password change: its id and salt (Base64). */
@Serializable
data class EncryptedPersonalKeySetRequest(val keySetId: Int, val salt: String)
