package com.server.auditor.ssh.client.ui.auth.promo.data

import com.server.auditor.ssh.client.billing.BillingSubscriptionType
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One plan of the trial offer: what it buys, its title and period name, whether it is the chosen
 * one, a line under it, its price and an optional second (crossed-out) price, the saving badge
 * ("" for none), when the first charge falls after the trial, and the trial's length in days.
 */
data class SubscriptionPlan(
    val type: BillingSubscriptionType,
    val title: String,
    val isSelected: Boolean,
    val periodName: String,
    val description: String,
    val price: String,
    val secondPrice: String?,
    val saveBadge: String,
    val firstChargeDate: Date?,
    val trialDays: Int,
) {
    /**
     * Java form with the $default mask: bit 6 leaves out the second price, bit 7 the saving badge
     * (none), bit 8 the first charge date.
     */
    constructor(
        type: BillingSubscriptionType, title: String, isSelected: Boolean, periodName: String,
        description: String, price: String, secondPrice: String?, saveBadge: String?,
        firstChargeDate: Date?, trialDays: Int, defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(
        type, title, isSelected, periodName, description, price,
        if (defaults and 64 != 0) null else secondPrice,
        if (defaults and 128 != 0) "" else saveBadge.orEmpty(),
        if (defaults and 256 != 0) null else firstChargeDate,
        trialDays,
    )
}
