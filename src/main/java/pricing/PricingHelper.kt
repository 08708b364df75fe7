package pricing

import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt

/**
 * Price arithmetic and formatting for the plan cards: amounts are formatted in a currency, the
 * annual discount is measured against twelve monthly payments.
 */
object PricingHelper {

    /** The currency of the fallback prices shown until the store's prices are loaded. */
    @JvmField
    val DEFAULT_CURRENCY: Currency = Currency.getInstance("USD")

    /**
     * The amount with as many decimals as [currency] uses, in the default locale's number format and
     * without the currency symbol (e.g. "99.99"); PriceFormatter puts the symbol in front.
     */
    @JvmStatic
    fun formatPrice(currency: Currency, amount: Double): String {
        val format = NumberFormat.getNumberInstance()
        val digits = currency.defaultFractionDigits.coerceAtLeast(0)
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        format.isGroupingUsed = false
        return format.format(amount)
    }

    /** Whole percent saved by paying yearlyAmount once instead of monthlyAmount twelve times. */
    @JvmStatic
    fun discountPercent(yearlyAmount: Double, monthlyAmount: Double): Int {
        val twelveMonths = monthlyAmount * 12
        if (twelveMonths <= 0.0) return 0
        return ((1.0 - yearlyAmount / twelveMonths) * 100).roundToInt()
    }

    /** What a month costs on the yearly plan: the yearly amount spread over twelve months. */
    @JvmStatic
    fun yearlyAmount(yearlyPrice: Double): Double = yearlyPrice / 12

    /** The store's price of one pricing phase as an amount (the store gives it in micros). */
    @JvmStatic
    fun priceAmount(pricingPhase: ProductDetails.PricingPhase): Double =
        pricingPhase.priceAmountMicros / 1_000_000.0

    /** The phase's price formatted like [formatPrice], in the phase's own currency. */
    @JvmStatic
    fun formattedPrice(pricingPhase: ProductDetails.PricingPhase): String =
        formatPrice(Currency.getInstance(pricingPhase.priceCurrencyCode), priceAmount(pricingPhase))
}
