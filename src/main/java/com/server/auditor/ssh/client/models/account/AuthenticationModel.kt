package com.server.auditor.ssh.client.models.account

import kotlinx.serialization.Serializable

/** How the user signs in: by email (and password), enterprise single sign-on, or a Firebase provider. */
@Serializable
sealed class AuthenticationModel {
    abstract val email: String
}

/** Email and password; after sign-up the emailed verification code travels with it. */
@Serializable
data class EmailAuthentication(
    override val email: String,
    val verificationCode: String? = null,
) : AuthenticationModel()

/** Enterprise single sign-on through the organisation's domain. */
@Serializable
data class EnterpriseSingleSignOnAuthentication(
    override val email: String,
    val ssoDomain: String? = null,
    val domainToken: String? = null,
) : AuthenticationModel()

/** Sign-in through a Firebase identity provider, with the provider's token. */
@Serializable
sealed class FirebaseSingleSignOnAuthentication : AuthenticationModel() {
    abstract val token: String
}

@Serializable
data class GoogleSingleSignOnAuthentication(
    override val email: String,
    override val token: String,
) : FirebaseSingleSignOnAuthentication()

@Serializable
data class AppleSingleSignOnAuthentication(
    override val email: String,
    override val token: String,
) : FirebaseSingleSignOnAuthentication()
