package com.server.auditor.ssh.client.synchronization.api.models.user

import kotlinx.serialization.Serializable

/** The signed-in account: who it is, its plan and what it may do. Times are ISO-8601 text. */
@Serializable
data class AccountResponse(
    val id: Int,
    val email: String,
    val fullName: String? = null,
    val planType: String? = null,
    val userType: String? = null,
    val now: String? = null,
    val expiredScreenType: String? = null,
    val currentPeriod: SubscriptionPeriodResponse? = null,
    val authorizedFeatures: AuthorizedFeatures? = null,
)

/** The account's current paid or trial period. */
@Serializable
data class SubscriptionPeriodResponse(val from: String? = null, val until: String? = null)

/** Offers the server lets this account see. */
@Serializable
data class AuthorizedFeatures(
    val showCreateTeamPromotions: Boolean? = null,
    val isEligibleForTrialExtend: Boolean? = null,
)
