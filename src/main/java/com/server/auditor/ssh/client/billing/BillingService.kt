package com.server.auditor.ssh.client.billing

import android.app.Activity
import com.server.auditor.ssh.client.utils.analytics.Avo

/**
 * Starts a subscription purchase in the store. The store is Google Play Billing, a service not
 * rebuilt here: [BillingManager] stands in for it and answers unpaid, so a purchase cannot be made
 * (BillingServicesUnavailable); an account the store already reports as subscribed (only a test
 * sets one) owns the product already.
 */
class BillingService(private val billingManager: BillingManager = BillingManager.getInstance()) {

    sealed interface PurchaseResult {
        data object ProductAlreadyOwned : PurchaseResult
        data object FeatureNotSupported : PurchaseResult
        data object BillingServiceDisconnected : PurchaseResult
        data object BillingServicesUnavailable : PurchaseResult
        data class ProductPurchased(val purchasesType: BillingSubscriptionType) : PurchaseResult
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun onBuyPremiumSubscriptionClicked(
        activity: Activity,
        subscriptionType: BillingSubscriptionType,
        buttonLocation: Avo.BuyNowButtonLocation,
    ): PurchaseResult = if (billingManager.hasActiveSubscription()) {
        PurchaseResult.ProductAlreadyOwned
    } else {
        PurchaseResult.BillingServicesUnavailable
    }
}
