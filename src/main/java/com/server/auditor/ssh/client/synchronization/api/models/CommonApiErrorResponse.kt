package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** The error body the server sends with most failed requests. */
@Serializable
data class CommonApiErrorResponse(
    val errorMessage: String? = null,
    val errorCode: String? = null,
)
