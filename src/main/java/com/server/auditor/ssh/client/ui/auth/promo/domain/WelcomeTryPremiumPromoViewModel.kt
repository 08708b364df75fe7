/*
 * The screen reports the store's state through updatePlansState and whether it has started through
 * updateScreenStarted. The plans list is the one state the screen draws and selects from. The
 * channels carry one-off requests that the screen collects. onContinueClicked locks the UI and
 * asks the screen to buy the selected plan. The store's answer comes back through
 * onProductPurchased, onProductAlreadyOwned or onBillingServicesUnavailable, and each of these
 * releases the lock. unlockUI releases it directly.
 */
package com.server.auditor.ssh.client.ui.auth.promo.domain

import androidx.lifecycle.ViewModel
import com.server.auditor.ssh.client.billing.BillingManager
import com.server.auditor.ssh.client.billing.BillingService
import com.server.auditor.ssh.client.billing.BillingSubscriptionType
import com.server.auditor.ssh.client.billing.ProSubscriptionType
import com.server.auditor.ssh.client.ui.auth.promo.data.SubscriptionPlan
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel.BillingPlansState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import plans.defaultAnnualySubscriptionPlan
import plans.defaultMonthlySubscriptionPlan
import pricing.PricingHelper

/**
 * The welcome flow's trial offer: the annual and monthly Pro trials (annual chosen first) once the
 * store offers them, the purchase of the chosen one, and where each store answer leads. While a
 * purchase runs the screen is locked. A store that offers no plans skips the offer.
 */
class WelcomeTryPremiumPromoViewModel(
    private val billingService: BillingService = BillingService(),
    private val billingManager: BillingManager = BillingManager.getInstance(),
) : ViewModel() {

    /** Buy [subscriptionType] through [billingService]. */
    data class BuySubscriptionRequest(
        val billingService: BillingService,
        val subscriptionType: BillingSubscriptionType,
    )

    /** The trial started: the congratulation step shows its [trialDays]. */
    data class CongratulationRequest(val trialDays: Int)

    /**
     * Empty while the store is loading or unavailable. Otherwise it holds what trialPlans built,
     * in the order of the store's offers, so the annual plan is not always first.
     */
    private val _plans = MutableStateFlow<List<SubscriptionPlan>>(emptyList())
    val plans: StateFlow<List<SubscriptionPlan>> = _plans.asStateFlow()

    /**
     * True from onContinueClicked until a store answer or unlockUI. While it is true, selection
     * changes and further Continue taps are ignored.
     */
    private val _isLockedUI = MutableStateFlow(false)
    val isLockedUI: StateFlow<Boolean> = _isLockedUI.asStateFlow()

    /**
     * A buffered channel keeps a buy request until the screen collects it, and each request goes
     * to a single collector.
     */
    private val buyChannel = Channel<BuySubscriptionRequest>(Channel.BUFFERED)
    val startBuySubscription: Flow<BuySubscriptionRequest> = buyChannel.receiveAsFlow()

    /**
     * Conflated, so repeated unavailability signals sent while nobody collects merge into one.
     */
    private val notAvailableChannel = Channel<Unit>(Channel.CONFLATED)
    val billingIsNotAvailable: Flow<Unit> = notAvailableChannel.receiveAsFlow()

    private val cannotRestoreChannel = Channel<Unit>(Channel.CONFLATED)
    val cannotRestoreSubscription: Flow<Unit> = cannotRestoreChannel.receiveAsFlow()

    private val congratulationChannel = Channel<CongratulationRequest>(Channel.BUFFERED)
    val navigateToCongratulationScreen: Flow<CongratulationRequest> = congratulationChannel.receiveAsFlow()

    /**
     * Gates only the signal in updatePlansState. onBillingServicesUnavailable signals whether or
     * not the screen has started.
     */
    private var isScreenStarted = false

    fun updateScreenStarted(started: Boolean) {
        isScreenStarted = started
    }

    fun updatePlansState(state: BillingPlansState) {
        when (state) {
            BillingPlansState.Loading -> _plans.value = emptyList()
            // Plans are built only into an empty list, so a repeated Available keeps the user's
            // selection. A Loading in between empties the list, and the next Available rebuilds it
            // with the annual plan selected again.
            BillingPlansState.Available -> if (_plans.value.isEmpty()) _plans.value = trialPlans()
            BillingPlansState.Unavailable -> {
                _plans.value = emptyList()
                // Before the screen has started, an unavailable store only empties the plans.
                if (isScreenStarted) notAvailableChannel.trySend(Unit)
            }
        }
    }

    /**
     * With plans [annual, monthly], index 1 selects the monthly plan and clears the annual one. An
     * index out of range clears every selection, after which Continue does nothing.
     */
    fun updateSelectedPlan(index: Int) {
        if (_isLockedUI.value) return
        _plans.value = _plans.value.mapIndexed { i, plan -> plan.copy(isSelected = i == index) }
    }

    fun onContinueClicked() {
        // A list with no selected plan, such as an empty one, makes Continue do nothing.
        val plan = _plans.value.firstOrNull { it.isSelected } ?: return
        if (_isLockedUI.value) return
        // The lock is set before the request is sent, so a second tap returns at the check above.
        _isLockedUI.value = true
        buyChannel.trySend(BuySubscriptionRequest(billingService, plan.type))
    }

    fun unlockUI() {
        _isLockedUI.value = false
    }

    /** The store says the account owns the product already, but that is not a purchase of this flow. */
    fun onProductAlreadyOwned() {
        _isLockedUI.value = false
        cannotRestoreChannel.trySend(Unit)
    }

    fun onProductPurchased(purchasesType: BillingSubscriptionType) {
        _isLockedUI.value = false
        // The congratulation shows the trial of the plan whose type was bought, else that of the
        // selected plan, else 0 days when the list is empty.
        val plan = _plans.value.firstOrNull { it.type == purchasesType } ?: _plans.value.firstOrNull { it.isSelected }
        congratulationChannel.trySend(CongratulationRequest(plan?.trialDays ?: 0))
    }

    fun onBillingServicesUnavailable() {
        _isLockedUI.value = false
        notAvailableChannel.trySend(Unit)
    }

    /** The store's trial offers, annual chosen first; the annual one shows its saving on twelve monthly prices. */
    private fun trialPlans(): List<SubscriptionPlan> {
        // Every price is formatted in this default currency, whatever currency the offer has.
        val currency = PricingHelper.DEFAULT_CURRENCY
        val offers = billingManager.subscriptionOffers
        // The first monthly trial offer, used only for the annual plan's comparison. Without it,
        // the annual plan has no second price and an empty saving badge.
        val monthly = offers.firstOrNull { it.type == MONTHLY }
        // Offers of any other type are dropped, and the remaining ones keep the store's order.
        return offers.mapNotNull { offer ->
            when (offer.type) {
                // The description shows the yearly cost of paying monthly: a monthly price of 10
                // gives 120/year.
                MONTHLY -> defaultMonthlySubscriptionPlan().copy(
                    description = "${PricingHelper.formatPrice(currency, offer.price * 12)}/year",
                    price = "${PricingHelper.formatPrice(currency, offer.price)}/month",
                    trialDays = offer.trialDays,
                )
                // An annual price of 60 beside a monthly price of 10 gives "5/month", a second
                // price of "120/year" and "Save 50%" (100 − 60·100/120 = 50; the result is cut to
                // a whole number by toInt).
                ANNUAL -> defaultAnnualySubscriptionPlan().copy(
                    isSelected = true,
                    description = "${PricingHelper.formatPrice(currency, offer.price / 12)}/month",
                    price = "${PricingHelper.formatPrice(currency, offer.price)}/year",
                    secondPrice = monthly?.let { "${PricingHelper.formatPrice(currency, it.price * 12)}/year" },
                    saveBadge = monthly?.let { "Save ${(100 - offer.price * 100 / (it.price * 12)).toInt()}%" }.orEmpty(),
                    trialDays = offer.trialDays,
                )
                else -> null
            }
        }
    }

    /**
     * Only offers equal to these two Pro trial types become plans.
     */
    private companion object {
        val MONTHLY = BillingSubscriptionType.Pro(ProSubscriptionType.MonthlyFreeTrial)
        val ANNUAL = BillingSubscriptionType.Pro(ProSubscriptionType.AnnualFreeTrial)
    }
}
