package plans

import com.android.billingclient.api.Purchase

/**
 * Whether a purchase the store reports used up the free trial: the store offers the trial only
 * before a first subscription purchase, so any purchase of a product counts.
 */
fun isTrialPeriodUsed(purchase: Any?): Boolean = purchase is Purchase && purchase.products.isNotEmpty()
