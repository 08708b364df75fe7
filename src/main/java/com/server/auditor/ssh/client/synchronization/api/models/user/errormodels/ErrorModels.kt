package com.server.auditor.ssh.client.synchronization.api.models.user.errormodels

import kotlinx.serialization.Serializable

/** HTTP 490: the app is older than the server supports; [error] holds the server's messages. */
@Serializable
data class MinimalVersionErrorModel(val error: List<String>? = null)

/** Sign-in needs the second-factor code. */
@Serializable
data class AuthyTokenErrorModel(val authyToken: List<String>? = null)

/** A refused e-mail check: the address problem, or that a reCAPTCHA answer is needed. */
@Serializable
data class CheckUsernameBadRequest(
    val usernameError: String? = null,
    val recaptchaRequired: String? = null,
)
