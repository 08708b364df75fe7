package com.server.auditor.ssh.client.synchronization.api.models.newcrypto

import kotlinx.serialization.Serializable

/** Proves the account's current password (SHA-256 of it) to get a short-lived security token. */
@Serializable
data class SecurityTokenRequest(val password: String)

@Serializable
data class SecurityTokenResponse(val token: String)

/** New salts for the account's vault keys. */
@Serializable
data class CryptoRegenerateResponse(val salt: String, val hmacSalt: String)

/** The account's personal key, encrypted (Base64). */
@Serializable
data class KeySetResponse(val encryptedPersonalKey: String)

/** A refused migration: the server's messages per field. */
@Serializable
data class MigrationErrorResponse(
    val securityToken: List<String>? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null,
)

/** When the server sent the last migration code, and when the next may be asked for (ISO-8601). */
@Serializable
data class CodeResendInfo(
    val now: String,
    val nextRetryAvailableAt: String,
)

/** A refused code request. */
@Serializable
data class CodeRequestError(
    val detail: String,
    val errorCode: String? = null,
    val now: String? = null,
    val nextRetryAvailableAt: String? = null,
)
