package com.server.auditor.ssh.client.synchronization.api.models.password

import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.retrofit.EncryptedPersonalKeySetRequest
import kotlinx.serialization.Serializable

/**
 * Sets a new password for the account: the hashes of the new and the old password, the key set,
 * the re-encrypted entities and the salts the server issued at crypto regeneration.
 */
class DevicePasswordRecoveryRequest(
    val newPasswordHash: String,
    val oldPasswordHash: String,
    val keySet: EncryptedPersonalKeySetRequest,
    val changePasswordModels: List<Any?>,
    val salt: String,
    val hmacSalt: String,
)

/** The account's new credentials and its synced entities after a password change. */
@Serializable
class DevicePasswordRecoveryResponse(
    var username: String? = null,
    val token: String,
    val salt: String,
    val hmacSalt: String,
    val terminalObjects: BulkModelFullData? = null,
)
