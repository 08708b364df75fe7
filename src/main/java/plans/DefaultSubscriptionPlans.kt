@file:JvmName("DefaultSubscriptionPlans")

package plans

import com.server.auditor.ssh.client.billing.BillingSubscriptionType
import com.server.auditor.ssh.client.billing.ProSubscriptionType
import com.server.auditor.ssh.client.ui.auth.promo.data.SubscriptionPlan

/** The monthly trial plan as shown before the store's plans are known (no price yet). */
fun defaultMonthlySubscriptionPlan(): SubscriptionPlan = SubscriptionPlan(
    type = BillingSubscriptionType.Pro(ProSubscriptionType.MonthlyFreeTrial),
    title = "Monthly",
    isSelected = false,
    periodName = "Monthly",
    description = "",
    price = "",
    secondPrice = null,
    saveBadge = "",
    firstChargeDate = null,
    trialDays = 0,
)

/** The annual trial plan as shown before the store's plans are known (no price yet). */
fun defaultAnnualySubscriptionPlan(): SubscriptionPlan = SubscriptionPlan(
    type = BillingSubscriptionType.Pro(ProSubscriptionType.AnnualFreeTrial),
    title = "Annual",
    isSelected = false,
    periodName = "Annual",
    description = "",
    price = "",
    secondPrice = null,
    saveBadge = "",
    firstChargeDate = null,
    trialDays = 0,
)
