package com.server.auditor.ssh.client.synchronization.api.models.password

import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.retrofit.EncryptedPersonalKeySetRequest
import kotlinx.serialization.Serializable

/**
 * Sets a new password for the account from this device's data: the code the server e-mailed, the
 * hash of the password the account will have (the one the presenter then migrates with), the key
 * set, the entities re-encrypted with its keys and the salts the server issued at crypto regeneration.
 */
class DevicePasswordRecoveryRequest(
    val code: String,
    val passwordHash: String,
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
