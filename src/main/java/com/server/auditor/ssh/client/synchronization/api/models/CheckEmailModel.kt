package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** Asks the server whether an e-mail address is free for a new account. */
@Serializable
data class CheckEmailModel(val email: String, val recaptchaToken: String)

/** ssoUrl: the enterprise identity provider's sign-in page, for an account that signs in through it. */
@Serializable
data class CheckEmailResponse(val isAvailable: Boolean? = null, val ssoUrl: String? = null)
