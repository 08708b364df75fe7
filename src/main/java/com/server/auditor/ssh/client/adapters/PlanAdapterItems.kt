package com.server.auditor.ssh.client.adapters

/** An entry of the plan list on the end-of-trial screen; the selected one is outlined. */
interface AdapterItem {
    val isSelected: Boolean
}

/** The list's header. */
class HeaderItem(override val isSelected: Boolean = false) : AdapterItem

/** What a plan card lists. */
enum class FeatureItem { Core, Extended }

/** The button a plan card shows. */
enum class PlanButton { Pro, Team }

/** The Pro plan's card: price per year in the store's currency, enabled when it can be bought. */
class ProPlanItem(
    val currencySymbol: String,
    val annuallyPrice: String,
    val features: List<FeatureItem>,
    val button: PlanButton,
    val isEnabled: Boolean,
    override val isSelected: Boolean = false,
) : AdapterItem

/** The trial's card. */
class TrialPlanItem(
    val currencySymbol: String,
    val annuallyPrice: String,
    val features: List<FeatureItem>,
    val button: PlanButton,
    val isEnabled: Boolean,
    override val isSelected: Boolean = false,
) : AdapterItem

/** The team plan's card. */
class TeamPlanItem(
    val currencySymbol: String,
    val annuallyPrice: String,
    val features: List<FeatureItem>,
    val button: PlanButton,
    val isEnabled: Boolean,
    override val isSelected: Boolean = false,
) : AdapterItem

/** The unit a price is given in. */
sealed class PricePerType {
    object Year : PricePerType()
    object Month : PricePerType()
    object Seat : PricePerType()
}

/** How a yearly price is paid once the trial ends. */
sealed class PayPeriodType {
    object BilledAnnually : PayPeriodType()
    object PaidAnnually : PayPeriodType()
}

/** A plain selectable entry of the plan list. */
class Item(override val isSelected: Boolean) : AdapterItem

/** A priced plan entry: price and currency symbol, the units the price is given in, how it is paid. */
class PlanItem(
    val price: String,
    val currency: String,
    val pricePerTypes: List<PricePerType>,
    val payPeriodType: PayPeriodType,
    override val isSelected: Boolean,
) : AdapterItem
