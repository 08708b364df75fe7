package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** Asks the server whether an e-mail address is free for a new account. */
@Serializable
data class CheckEmailModel(val email: String, val recaptchaToken: String)

@Serializable
data class CheckEmailResponse(val isAvailable: Boolean? = null)
