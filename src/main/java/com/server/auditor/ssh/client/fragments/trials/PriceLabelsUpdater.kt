/*
 * Formats the raw yearly and monthly prices with the currency. It writes them, together with the
 * integer discount, into the three labels of the pricing layout.
 */
package com.server.auditor.ssh.client.fragments.trials

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.PriceFormatter
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.priceLabelsUpdater(
    currency: String,
    rawYearlyPrice: String,
    rawMonthlyPrice: String,
    screen: EndOfTrialScreen,
    discount: Int
) {
    val yearlyPrice = PriceFormatter.format(currency, rawYearlyPrice)
    val monthlyPrice = PriceFormatter.format(currency, rawMonthlyPrice)
    screen.binding().pricingLayout.yearlyPriceLabel.text = screen
        .getString(R.string.price_per_year, yearlyPrice)

    screen.binding().pricingLayout.monthlyPriceLabel.text = screen
        .getString(R.string.price_per_month, monthlyPrice)

    // The discount Int is passed as a format argument to discount_label, so the string resource
    // decides how it appears.
    screen.binding().pricingLayout.discountLabel.text = screen
        .getString(R.string.discount_label, discount)
}
