package com.server.auditor.ssh.client.billing

/** The Pro subscriptions the store sells with a free trial first. */
sealed class ProSubscriptionType {
    data object AnnualFreeTrial : ProSubscriptionType()
    data object MonthlyFreeTrial : ProSubscriptionType()
}

/** What a purchase buys. */
sealed class BillingSubscriptionType {
    data class Pro(val type: ProSubscriptionType) : BillingSubscriptionType()
}
