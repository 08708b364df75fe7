package com.server.auditor.ssh.client.synchronization.api.models.srp

import kotlinx.serialization.Serializable

/** The account's SRP salt (Base64) and the identifier to run SRP with. */
@Serializable
data class SrpSaltResponse(val salt: String, val identifier: String)

/** A refused salt request. */
@Serializable
data class SrpSaltBadRequestError(val detail: String)

/** Moves an account to the new encryption, proven by a security token, with its SRP verifier. */
@Serializable
data class SrpMigrationOldPasswordRequest(val securityToken: String, val verifier: String, val salt: String)
