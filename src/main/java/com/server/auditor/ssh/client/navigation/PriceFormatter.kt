package com.server.auditor.ssh.client.navigation

/** Puts a currency symbol in front of a price given without one (see PricingHelper.formatPrice). */
object PriceFormatter {

    @JvmStatic
    fun format(currencySymbol: String, price: String): String = currencySymbol + price

    /** [format] with the price first, as the plan rows pass them. */
    fun formatPrice(price: String, currencySymbol: String): String = format(currencySymbol, price)
}
