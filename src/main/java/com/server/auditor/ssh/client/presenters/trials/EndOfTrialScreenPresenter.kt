/*
 * Drives a plan-choice screen that is shown either during a trial or after a subscription has
 * expired. It turns the user type, the expiry type, billing prices and purchase history into view
 * commands and a list of plan cards. The constructor flag isTrial picks the branch that nearly
 * every public method follows: trial mode asks UserTypeInteractor for the user type, and expired
 * mode asks SubscriptionInteractor for the expiry type. On the first attach one coroutine shows
 * loading, pushes prices, posts four plan items to LiveData, scrolls and logs, while each attach
 * re-renders the header, features, description and buttons. Of the three BillingPrices fields only
 * defaultBillingPrices is replaced, when store offer details arrive, and buy, downgrade and
 * starter actions route on active subscription and remaining trial time.
 */
package com.server.auditor.ssh.client.presenters.trials

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.server.auditor.ssh.client.adapters.AdapterItem
import com.server.auditor.ssh.client.adapters.FeatureItem
import com.server.auditor.ssh.client.adapters.HeaderItem
import com.server.auditor.ssh.client.adapters.PlanButton
import com.server.auditor.ssh.client.adapters.ProPlanItem
import com.server.auditor.ssh.client.adapters.TeamPlanItem
import com.server.auditor.ssh.client.adapters.TrialPlanItem
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.billing.AcknowledgeSubscriptionInfo
import com.server.auditor.ssh.client.contracts.trials.EndOfTrialScreenView
import com.server.auditor.ssh.client.fragments.trials.EndOfTrialScreen
import com.server.auditor.ssh.client.interactors.TeamMembersCache
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction
import com.server.auditor.ssh.client.models.ExpiredSubscriptionScreenType
import com.server.auditor.ssh.client.models.UserType
import com.server.auditor.ssh.client.navigation.PriceFormatter
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import app.util.exhaustive
import app.sync2.FeatureFlagsStorage
import java.util.Currency
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locator.ServiceLocator
import moxy.MvpPresenter
import moxy.presenterScope
import com.server.auditor.ssh.client.billing.BillingManager
import plans.isTrialPeriodUsed
import pricing.PricingHelper
import com.server.auditor.ssh.client.billing.BillingInteractor
import subscription.SubscriptionInteractor
import app.lorrerex.VaultsRepository
import trial.TrialStatusStore
import usertype.UserTypeInteractor
import com.server.auditor.ssh.client.interactors.KeyValueInteractor as VaultDbModel

/**
 * isTrial is fixed for the presenter's life and selects either trial handling, keyed on the user
 * type, or expired handling, keyed on the expiry type. avoChoosePlanSource is kept only to be
 * passed to the screen-opened analytics event in trial mode.
 */
class EndOfTrialScreenPresenter(
    private val isTrial: Boolean,
    avoChoosePlanSource: Avo.ChoosePlanSource,
) : MvpPresenter<EndOfTrialScreenView>() {

    companion object {}

    private val planSource: Avo.ChoosePlanSource = avoChoosePlanSource
    /**
     * Read once at construction. It is null when storage holds no API key, and that null is passed
     * on as is to setUsernameTitle and setUsername.
     */
    private val username: String? = TermiusStorage.getInstance().apiKey?.username
    /**
     * Written only by loadPlanItems through postValue, which may run off the main thread. The new
     * list reaches value later, so a read straight after a post can still see the previous list or
     * null.
     */
    private val priceItems = MutableLiveData<List<AdapterItem>>()
    /**
     * Read-only view of priceItems handed out by getPriceList, so observers cannot replace the
     * list.
     */
    private val priceListLiveData: LiveData<List<AdapterItem>> = priceItems
    private val avoAnalytics: AvoAnalytics = AvoAnalytics.getInstance()
    private val termiusStorage = TermiusStorage.getInstance()
    /**
     * Its getRemaining() decides whether a target action needs confirmation, in both
     * purchaseTargetAction and confirmTargetAction. A result above 0 takes the confirm branch.
     */
    private val trialStatusInteractor = TrialStatusStore(
        termiusStorage.keyValueStorage,
        Dispatchers.IO
    )
    private val insensitiveKeyValueRepository = termiusStorage.insensitiveKeyValueRepository

    /**
     * Source of the UserType that every trial-mode branch switches on. It is queried anew in each
     * method rather than cached, so each call sees the current type.
     */
    private val userTypeInteractor = UserTypeInteractor(
        termiusStorage,
        ServiceLocator.INSTANCE.getPreferencesStore(),
        VaultsRepository.getInstance(),
        VaultDbModel(insensitiveKeyValueRepository, ServiceLocator.INSTANCE.getJson()),
        TeamMembersCache(ServiceLocator.INSTANCE.getPreferencesStore())
    )
    /**
     * Gives the ExpiredSubscriptionScreenType that drives every expired-mode branch. Like the user
     * type, it is fetched on each call.
     */
    private val subscriptionInteractor = SubscriptionInteractor(ServiceLocator.INSTANCE.getPreferencesStore())
    /**
     * Used only by loadPlanItems, to read past purchases for the trial-used check.
     */
    private val billingInteractor = BillingInteractor(BillingManager.getInstance())
    /**
     * Its shouldShowCreateTeamPromo flag picks between the Trial and the Starter description and
     * buttons for the first expired group in showExpiredPlanDetails.
     */
    private val featureFlagsRepository = FeatureFlagsStorage(termiusStorage.insensitiveKeyValueRepository)

    /**
     * Format-category locale, resolved on first use. Only onOfferDetailsLoaded reads it, to render
     * the currency symbol.
     */
    private val priceLocale: Locale by lazy { Locale.getDefault(Locale.Category.FORMAT) }
    /**
     * Prices shown in the header and on the Pro card, and used by the buy actions. These starting
     * values stay until onOfferDetailsLoaded replaces the whole object. The constructor order is
     * symbol, yearly, monthly, discount, annual total, so the first literal fills yearlyPrice and
     * the second fills monthlyPrice, and the discount and the annual total are derived from the
     * same pair.
     */
    private var defaultBillingPrices = BillingPrices(
        "$",
        PricingHelper.formatPrice(PricingHelper.DEFAULT_CURRENCY, 99.99),
        PricingHelper.formatPrice(PricingHelper.DEFAULT_CURRENCY, 9.99),
        PricingHelper.discountPercent(99.99, 9.99),
        PricingHelper.formatPrice(
            PricingHelper.DEFAULT_CURRENCY,
            PricingHelper.yearlyAmount(99.99)
        )
    )
    /**
     * Feeds only the TrialPlanItem card. No code here reassigns it, so that card keeps these fixed
     * amounts whatever the store returns.
     */
    private var proBillingPrices = BillingPrices(
        "US$",
        PricingHelper.formatPrice(PricingHelper.DEFAULT_CURRENCY, 240.0),
        PricingHelper.formatPrice(PricingHelper.DEFAULT_CURRENCY, 24.0),
        PricingHelper.discountPercent(240.0, 24.0),
        PricingHelper.formatPrice(
            PricingHelper.DEFAULT_CURRENCY,
            PricingHelper.yearlyAmount(240.0)
        )
    )
    /**
     * Feeds only the TeamPlanItem card and, like proBillingPrices, is never replaced.
     */
    private var teamBillingPrices = BillingPrices(
        "US$",
        PricingHelper.formatPrice(PricingHelper.DEFAULT_CURRENCY, 360.0),
        PricingHelper.formatPrice(PricingHelper.DEFAULT_CURRENCY, 36.0),
        PricingHelper.discountPercent(360.0, 36.0),
        PricingHelper.formatPrice(
            PricingHelper.DEFAULT_CURRENCY,
            PricingHelper.yearlyAmount(360.0)
        )
    )

    /**
     * Runs on every attach, the first included, so the header, features, description and buttons
     * are sent again each time a view comes back. The expired branch works synchronously, and the
     * trial branch works inside a coroutine.
     */
    override fun attachView(view: EndOfTrialScreenView) {
        super.attachView(view)
        if (isTrial) {
            showUserTypeScreen()
        } else {
            showExpiredScreen()
        }
    }

    /**
     * Moxy calls this once per presenter, on the first attach. The steps run in one coroutine so
     * that their order holds: prices are pushed before the plan items are built, the items are
     * posted before the scroll, and the screen-opened event is logged last.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            viewState.showLoading()
            showTrialMode()
            updatePrices()
            loadPlanItems()
            scrollToSelectedItem()
            logScreenOpened()
        }
    }

    /**
     * Observers get the four-item list that loadPlanItems posts; until the first post the value is
     * null.
     */
    fun getPriceList(): LiveData<List<AdapterItem>> = priceListLiveData

    /**
     * In expired mode this call does nothing.
     */
    fun onTrialStateRequested() {
        presenterScope.launch {
            if (isTrial) {
                viewState.showDefaultState()
            }
        }
    }

    fun showPriceTitle() {
        presenterScope.launch {
            viewState.setUsernameTitle(username)
        }
    }

    /**
     * Sends isTrial to analytics and the username, which can be null, to the view.
     */
    fun syncTrialStatus() {
        presenterScope.launch {
            avoAnalytics.setTrialActive(isTrial)
            viewState.setUsername(username)
        }
    }

    /**
     * Monthly-plan handler. In trial mode, Starter and ProTrial users set both analytics flags to
     * true and go straight to the monthly buy screen. A BusinessTrialOwner goes through
     * purchaseMonthlyPlan, whose route depends on the subscription state and the remaining trial
     * time. Every other user type is ignored.
     */
    fun showTrialInfo() {
        presenterScope.launch {
            if (isTrial) {
                when (userTypeInteractor.getUserType()) {
                    is UserType.Starter,
                    is UserType.ProTrial,
                    -> {
                        avoAnalytics.setMonthlyPlanSelected(true)
                        avoAnalytics.setSubscriptionActive(true)
                        viewState.showProMonthlyBuy()
                    }
                    is UserType.BusinessTrialOwner -> {
                        purchaseMonthlyPlan()
                    }
                    is UserType.Pro,
                    is UserType.TrialWithPro,
                    is UserType.GitHubStudent,
                    is UserType.GitHubTeacher,
                    is UserType.TeamOwner,
                    is UserType.TeamMember,
                    is UserType.BusinessTeamOwner,
                    is UserType.BusinessTeamMember,
                    is UserType.Enterprise,
                    UserType.Undefined,
                    -> Unit
                }
            } else {
                // An expired team-trial owner goes through purchaseMonthlyPlan, and the five
                // listed team, GitHub and paid-plus-team types are ignored. Any other type, such
                // as ExpiredProTrial or ExpiredProPaid, sets both flags to false and opens the
                // monthly buy screen directly.
                val expiredSubscriptionScreenType = subscriptionInteractor.getExpiredType()
                when (expiredSubscriptionScreenType) {
                    is ExpiredSubscriptionScreenType.ExpiredTrialTeamOwner -> {
                        purchaseMonthlyPlan()
                    }
                    is ExpiredSubscriptionScreenType.ExpiredProPaidAndTrialTeamOwner,
                    ExpiredSubscriptionScreenType.ExpiredGitHubStudent,
                    ExpiredSubscriptionScreenType.ExpiredGitHubTeacher,
                    ExpiredSubscriptionScreenType.ExpiredTeamMember,
                    ExpiredSubscriptionScreenType.ExpiredTeamOwner,
                    -> Unit
                    else -> {
                        avoAnalytics.setMonthlyPlanSelected(false)
                        avoAnalytics.setSubscriptionActive(false)
                        viewState.showProMonthlyBuy()
                    }
                }
            }
        }
    }

    /**
     * Yearly twin of showTrialInfo. It branches the same way on the user type or the expiry type,
     * but uses the yearly analytics flags, the yearly buy screen and purchaseYearlyPlan.
     */
    fun refreshUserTypeButtons() {
        presenterScope.launch {
            if (isTrial) {
                when (userTypeInteractor.getUserType()) {
                    is UserType.Starter,
                    is UserType.ProTrial,
                    -> {
                        avoAnalytics.setYearlyPlanSelected(true)
                        avoAnalytics.setYearlySubscriptionActive(true)
                        viewState.showProYearlyBuy()
                    }
                    is UserType.BusinessTrialOwner -> {
                        purchaseYearlyPlan()
                    }
                    is UserType.Pro,
                    is UserType.TrialWithPro,
                    is UserType.GitHubStudent,
                    is UserType.GitHubTeacher,
                    is UserType.TeamOwner,
                    is UserType.TeamMember,
                    is UserType.BusinessTeamOwner,
                    is UserType.BusinessTeamMember,
                    is UserType.Enterprise,
                    UserType.Undefined,
                    -> Unit
                }
            } else {
                // Same split as the monthly handler: ExpiredTrialTeamOwner goes to purchase, the
                // listed types do nothing, and the rest open the yearly buy screen with both flags
                // set to false.
                val expiredSubscriptionScreenType = subscriptionInteractor.getExpiredType()
                when (expiredSubscriptionScreenType) {
                    is ExpiredSubscriptionScreenType.ExpiredTrialTeamOwner -> {
                        purchaseYearlyPlan()
                    }
                    is ExpiredSubscriptionScreenType.ExpiredProPaidAndTrialTeamOwner,
                    ExpiredSubscriptionScreenType.ExpiredGitHubStudent,
                    ExpiredSubscriptionScreenType.ExpiredGitHubTeacher,
                    ExpiredSubscriptionScreenType.ExpiredTeamMember,
                    ExpiredSubscriptionScreenType.ExpiredTeamOwner,
                    -> Unit
                    else -> {
                        avoAnalytics.setYearlyPlanSelected(false)
                        avoAnalytics.setYearlySubscriptionActive(false)
                        viewState.showProYearlyBuy()
                    }
                }
            }
        }
    }

    /**
     * Sends isTrial to analytics and the username to the view.
     */
    fun refreshYearlyButtons() {
        presenterScope.launch {
            avoAnalytics.setPlanTrialActive(isTrial)
            viewState.setPlanTrialMode(username)
        }
    }

    /**
     * Starter choice. In expired mode, GitHub users and expired Pro trial users continue on
     * Starter, and an expired team-trial owner must confirm a downgrade. An expired paid Pro user
     * takes the skip-trial path, and all the other listed types do nothing. In trial mode, only
     * BusinessTrialOwner and ProTrial get a downgrade confirmation.
     */
    fun onContinueWithStarterClicked() {
        presenterScope.launch {
            if (!isTrial) {
                when (subscriptionInteractor.getExpiredType()) {
                    ExpiredSubscriptionScreenType.ExpiredGitHubStudent,
                    ExpiredSubscriptionScreenType.ExpiredGitHubTeacher,
                    ExpiredSubscriptionScreenType.ExpiredProTrial,
                    -> continueWithStarter()
                    is ExpiredSubscriptionScreenType.ExpiredTrialTeamOwner ->
                        confirmTargetAction(EndOfTeamTrialTargetAction.DowngradeToStarterPlan)
                    ExpiredSubscriptionScreenType.ExpiredProPaid -> skipTrial()
                    is ExpiredSubscriptionScreenType.ExpiredProPaidAndTrialTeamOwner,
                    ExpiredSubscriptionScreenType.ExpiredTeamMember,
                    ExpiredSubscriptionScreenType.ExpiredTeamOwner,
                    ExpiredSubscriptionScreenType.TeamTrialOwnerAwaitingDowngrade,
                    ExpiredSubscriptionScreenType.ExpiredEnterprise,
                    ExpiredSubscriptionScreenType.UndefinedType,
                    -> Unit
                }.exhaustive
            } else {
                // The two confirmation branches are written separately because each reads
                // subscriptionPeriod from its own smart-cast type.
                when (val userType = userTypeInteractor.getUserType()) {
                    is UserType.BusinessTrialOwner ->
                        viewState.showStarterDowngradeConfirmation(userType.subscriptionPeriod)
                    is UserType.ProTrial ->
                        viewState.showStarterDowngradeConfirmation(userType.subscriptionPeriod)
                    is UserType.Starter,
                    is UserType.Pro,
                    is UserType.TrialWithPro,
                    is UserType.GitHubStudent,
                    is UserType.GitHubTeacher,
                    is UserType.TeamOwner,
                    is UserType.TeamMember,
                    is UserType.BusinessTeamOwner,
                    is UserType.BusinessTeamMember,
                    is UserType.Enterprise,
                    UserType.Undefined,
                    -> Unit
                }
            }
        }
    }

    fun onDismissRequested() {
        presenterScope.launch {
            viewState.showDefaultState()
        }
    }

    /**
     * Re-pushes the current defaultBillingPrices and the trial-day values without fetching
     * anything, so after a failed load the screen keeps the starting prices or the last good ones.
     */
    fun showPricesUnavailable() {
        presenterScope.launch {
            updatePrices()
        }
    }

    /**
     * Receives the annual and monthly offers from the store and rebuilds the prices from the first
     * pricing phase of each. Any later phases are ignored.
     */
    fun onOfferDetailsLoaded(
        proAnnualOfferDetails: ProductDetails.SubscriptionOfferDetails,
        proMonthlyOfferDetails: ProductDetails.SubscriptionOfferDetails
    ) {
        presenterScope.launch {
            val pricingPhase1 = proAnnualOfferDetails.pricingPhases.pricingPhaseList.firstOrNull()
            val pricingPhase2 = proMonthlyOfferDetails.pricingPhases.pricingPhaseList.firstOrNull()
            // If either offer has no phases, the current prices are kept and only pushed again.
            if (pricingPhase1 == null || pricingPhase2 == null) {
                showPricesUnavailable()
                return@launch
            }
            try {
                // The annual phase's currency code drives the symbol and the formatted annual
                // total. The monthly phase's currency is used only through
                // PricingHelper.formattedPrice.
                val currency = Currency.getInstance(pricingPhase1.priceCurrencyCode)
                val currencySymbol = currency.getSymbol(priceLocale)
                val annuallyAmount = PricingHelper.yearlyAmount(PricingHelper.priceAmount(pricingPhase1))
                val monthlyPrice = PricingHelper.formattedPrice(pricingPhase2)
                val yearlyPrice = PricingHelper.formattedPrice(pricingPhase1)
                val annuallyPrice = PricingHelper.formatPrice(currency, annuallyAmount)
                // The discount takes the annual phase amount first and the monthly amount second,
                // the same argument order the starting prices use.
                val discountPercent = PricingHelper.discountPercent(
                    PricingHelper.priceAmount(pricingPhase1),
                    PricingHelper.priceAmount(pricingPhase2)
                )
                // Assigned only after every value above has been computed, so an exception in
                // those steps leaves the earlier prices in place.
                defaultBillingPrices = BillingPrices(
                    currencySymbol,
                    yearlyPrice,
                    monthlyPrice,
                    discountPercent,
                    annuallyPrice
                )
                // Items are rebuilt first so that the Pro card gets the new annual total; then the
                // header prices are pushed again.
                loadPlanItems()
                updatePrices()
            } catch (e: NullPointerException) {
                showPricesUnavailable()
            } catch (e: UnsupportedOperationException) {
                showPricesUnavailable()
            } catch (e: IllegalArgumentException) {
                showPricesUnavailable()
            }
        }
    }

    /**
     * Scrolls to the first ProPlanItem, which is index 1, just after the header, in the list that
     * loadPlanItems builds. If no list has been posted yet, nothing happens; a list without a Pro
     * item would give -1.
     */
    fun updateSelectedPosition() {
        presenterScope.launch {
            getPriceList().value?.let { items ->
                viewState.scrollToPosition(items.indexOfFirst { it is ProPlanItem })
            }
        }
    }

    /**
     * A null item, or any item type not listed, reaches onOtherItemClicked.
     */
    fun onAdapterItemClicked(
        item: AdapterItem?
    ) {
        presenterScope.launch {
            when (item) {
                is HeaderItem -> viewState.onHeaderClicked()
                is ProPlanItem -> viewState.onProPlanClicked()
                is TrialPlanItem -> viewState.onTrialPlanClicked()
                is TeamPlanItem -> viewState.onTeamPlanClicked()
                else -> viewState.onOtherItemClicked()
            }
        }
    }

    fun highlightProPlan() {
        presenterScope.launch {
            viewState.showPlanDetails()
        }
    }

    /**
     * The outcome depends only on termiusStorage.isPurchaseEnabled() at call time. The
     * subscription info is passed on unchanged when it returns true and dropped otherwise.
     */
    fun onPurchaseAcknowledged(
        purchasedSubscription: AcknowledgeSubscriptionInfo
    ) {
        presenterScope.launch {
            if (termiusStorage.isPurchaseEnabled()) {
                viewState.showPurchaseAcknowledged(purchasedSubscription)
            } else {
                viewState.showPurchaseFailed()
            }
        }
    }

    /**
     * Downgrade to Pro. With an active subscription, the purchase dialog opens. Otherwise only an
     * ExpiredProPaidAndTrialTeamOwner whose hasMembers is true needs confirmation. A failed cast
     * gives null, and ?: false sends it, like a team with no members, to the direct target action.
     * isTrial changes only the flag passed to the dialog, not the routing.
     */
    fun downgradeToPro() {
        presenterScope.launch {
            val isSubscriptionActive = hasActiveSubscription()
            val targetAction = EndOfTeamTrialTargetAction.DowngradeToProPlan
            if (isSubscriptionActive) {
                viewState.showPurchaseDialog(isTrial, targetAction)
            } else {
                val expiredSubscriptionScreenType = subscriptionInteractor.getExpiredType()
                val teamOwner =
                    expiredSubscriptionScreenType as? ExpiredSubscriptionScreenType.ExpiredProPaidAndTrialTeamOwner
                if (teamOwner?.hasMembers ?: false) {
                    viewState.showTargetActionWithConfirm(targetAction)
                } else {
                    viewState.showTargetAction(targetAction)
                }
            }
        }
    }

    /**
     * Only expired mode resets to the default state; in trial mode the call returns at once.
     */
    fun showTrialDialog() {
        presenterScope.launch {
            if (isTrial) {
                return@launch
            }
            viewState.showDefaultState()
        }
    }

    fun doNothing() {
    }

    /**
     * For the two Pro buy actions, logs the matching event and then opens the buy screen. Any
     * other action throws IllegalStateException inside the launched coroutine. Callers must
     * therefore pass only BuyProMonthlyPlan or BuyProYearlyPlan, which is all that
     * purchaseTargetAction ever passes.
     */
    fun showTargetAction(
        result: EndOfTeamTrialTargetAction,
    ) {
        presenterScope.launch {
            when (result) {
                is EndOfTeamTrialTargetAction.BuyProMonthlyPlan -> {
                    avoAnalytics.logProMonthlyBuy()
                    viewState.showProMonthlyBuy()
                }

                is EndOfTeamTrialTargetAction.BuyProYearlyPlan -> {
                    avoAnalytics.logProYearlyBuy()
                    viewState.showProYearlyBuy()
                }

                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }

    /**
     * Each call draws a new random UUID, so every logged purchase start carries its own session
     * id. The view then switches to its loading state.
     */
    fun startTrialPurchase() {
        presenterScope.launch {
            val originSessionId = UUID.randomUUID().toString()
            avoAnalytics.logTrialPurchase(originSessionId, isTrial)
            viewState.showLoadingState(false, true)
        }
    }

    /**
     * Same as startTrialPurchase, but logs a trial-activation start.
     */
    fun startTrialActivation() {
        presenterScope.launch {
            val originSessionId = UUID.randomUUID().toString()
            avoAnalytics.logTrialActivationStart(originSessionId, isTrial)
            viewState.showLoadingState(false, true)
        }
    }

    /**
     * Trial-mode render. One user-type lookup feeds the price visibility, the trial period line
     * and the plan details, so all three agree on the type.
     */
    private fun showUserTypeScreen() {
        presenterScope.launch {
            val userType = userTypeInteractor.getUserType()
            showPriceVisibility(userType)
            showTrialPeriod(userType)
            showUserPlanDetails(userType)
        }
    }

    /**
     * Expired-mode render. The price title always shows, and then one expiry-type lookup drives
     * both the title and the plan details.
     */
    private fun showExpiredScreen() {
        viewState.showPriceTitle()
        val expiredSubscriptionScreenType = subscriptionInteractor.getExpiredType()
        showExpiredTitle(expiredSubscriptionScreenType)
        showExpiredPlanDetails(expiredSubscriptionScreenType)
    }

    /**
     * Only ExpiredProPaid gets its own title. Every other expiry type shows the default title,
     * including the types whose details stay blank.
     */
    private fun showExpiredTitle(expiredSubscriptionScreenType: ExpiredSubscriptionScreenType) {
        if (expiredSubscriptionScreenType is ExpiredSubscriptionScreenType.ExpiredProPaid) {
            viewState.showExpiredProPaid()
        } else {
            viewState.showExpiredDefault()
        }
    }

    /**
     * Owned or paid plans show the plan header, and ProTrial and BusinessTrialOwner show their own
     * trial period. TrialWithPro shows a business trial period read from its nested trialUserType.
     * Members, Enterprise and Undefined get nothing.
     */
    private fun showTrialPeriod(userType: UserType) {
        when (userType) {
            is UserType.Starter,
            is UserType.Pro,
            is UserType.GitHubStudent,
            is UserType.GitHubTeacher,
            is UserType.TeamOwner,
            is UserType.BusinessTeamOwner,
            -> viewState.setHeaderUserPlan()
            is UserType.ProTrial -> viewState.showProTrialPeriod(userType.subscriptionPeriod)
            is UserType.BusinessTrialOwner -> viewState.showBusinessTrialPeriod(userType.subscriptionPeriod)
            is UserType.TrialWithPro -> viewState.showBusinessTrialPeriod(userType.trialUserType.subscriptionPeriod)
            is UserType.TeamMember,
            is UserType.BusinessTeamMember,
            is UserType.Enterprise,
            UserType.Undefined,
            -> Unit
        }
    }

    /**
     * Builds the expired-mode card. For a GitHub user, an expired Pro trial or an expired paid
     * Pro, the feature flag chooses the description and buttons: with the flag on, both become
     * Trial, and with it off, both are Starter. The team-trial owner always gets Starter. The
     * paid-plus-team owner gets the Pro header with the combined feature set. The remaining team,
     * enterprise and undefined types render no details.
     */
    private fun showExpiredPlanDetails(expiredSubscriptionScreenType: ExpiredSubscriptionScreenType) {
        when (expiredSubscriptionScreenType) {
            ExpiredSubscriptionScreenType.ExpiredGitHubStudent,
            ExpiredSubscriptionScreenType.ExpiredGitHubTeacher,
            ExpiredSubscriptionScreenType.ExpiredProTrial,
            ExpiredSubscriptionScreenType.ExpiredProPaid,
            -> {
                viewState.setHeader(EndOfTrialScreen.Header.Starter)
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Starter,
                    EndOfTrialScreen.Features.Common
                )
                val isShowUpgradeToStarterButton = featureFlagsRepository.shouldShowCreateTeamPromo()
                viewState.setDescription(
                    if (isShowUpgradeToStarterButton) {
                        EndOfTrialScreen.Description.Trial
                    } else {
                        EndOfTrialScreen.Description.Starter
                    }
                )
                viewState.showPlanSwitch()
                viewState.setButtons(
                    if (isShowUpgradeToStarterButton) {
                        EndOfTrialScreen.Buttons.Trial
                    } else {
                        EndOfTrialScreen.Buttons.Starter
                    }
                )
            }
            is ExpiredSubscriptionScreenType.ExpiredTrialTeamOwner -> {
                viewState.setHeader(EndOfTrialScreen.Header.Starter)
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Starter,
                    EndOfTrialScreen.Features.Common,
                )
                viewState.setDescription(EndOfTrialScreen.Description.Starter)
                viewState.showPlanSwitch()
                viewState.setButtons(EndOfTrialScreen.Buttons.Starter)
            }
            is ExpiredSubscriptionScreenType.ExpiredProPaidAndTrialTeamOwner -> {
                viewState.setHeader(EndOfTrialScreen.Header.Pro)
                viewState.setFeatures(EndOfTrialScreen.Features.ProAndTeam)
                viewState.setDescription(EndOfTrialScreen.Description.Starter)
                viewState.showPlanSwitch()
                viewState.setButtons(EndOfTrialScreen.Buttons.Starter)
            }
            ExpiredSubscriptionScreenType.ExpiredTeamMember,
            ExpiredSubscriptionScreenType.ExpiredTeamOwner,
            ExpiredSubscriptionScreenType.TeamTrialOwnerAwaitingDowngrade,
            ExpiredSubscriptionScreenType.ExpiredEnterprise,
            ExpiredSubscriptionScreenType.UndefinedType,
            -> Unit
        }
    }

    /**
     * Trial-mode card for each user type. Starter and Pro get the Pro header with details plus the
     * Trial description and buttons, and differ only in features. GitHub users, team owners and
     * business owners get the Team description, a business note and Starter buttons. Trial holders
     * get the Starter header and a plan switch. TrialWithPro combines Pro features with Starter
     * text and buttons. Members, Enterprise and Undefined fall back to the default state.
     */
    private fun showUserPlanDetails(userType: UserType) {
        when (userType) {
            is UserType.Starter -> {
                viewState.setHeader(
                    EndOfTrialScreen.Header.Pro,
                    EndOfTrialScreen.Header.Details,
                )
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Starter,
                    EndOfTrialScreen.Features.Common,
                    EndOfTrialScreen.Features.Extra,
                )
                viewState.setDescription(
                    EndOfTrialScreen.Description.Trial,
                    EndOfTrialScreen.Description.Extra,
                )
                viewState.setButtons(
                    EndOfTrialScreen.Buttons.Trial,
                    EndOfTrialScreen.Buttons.Details,
                )
            }
            is UserType.Pro -> {
                viewState.setHeader(
                    EndOfTrialScreen.Header.Pro,
                    EndOfTrialScreen.Header.Details,
                )
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Pro,
                    EndOfTrialScreen.Features.Extra,
                )
                viewState.setDescription(
                    EndOfTrialScreen.Description.Trial,
                    EndOfTrialScreen.Description.Extra,
                )
                viewState.setButtons(
                    EndOfTrialScreen.Buttons.Trial,
                    EndOfTrialScreen.Buttons.Details,
                )
            }
            is UserType.GitHubStudent,
            is UserType.GitHubTeacher,
            is UserType.TeamOwner,
            -> {
                viewState.setHeader(
                    EndOfTrialScreen.Header.Pro,
                    EndOfTrialScreen.Header.Details,
                )
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Team,
                    EndOfTrialScreen.Features.Extra,
                )
                viewState.setDescription(
                    EndOfTrialScreen.Description.Team,
                    EndOfTrialScreen.Description.Extra,
                )
                viewState.showBusinessNote()
                viewState.setButtons(
                    EndOfTrialScreen.Buttons.Starter,
                    EndOfTrialScreen.Buttons.Details,
                )
            }
            is UserType.BusinessTeamOwner -> {
                viewState.setHeader(
                    EndOfTrialScreen.Header.Pro,
                    EndOfTrialScreen.Header.Details,
                )
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Team,
                    EndOfTrialScreen.Features.Extra,
                )
                viewState.setDescription(
                    EndOfTrialScreen.Description.Team,
                    EndOfTrialScreen.Description.Extra,
                )
                viewState.showBusinessNote()
                viewState.setButtons(
                    EndOfTrialScreen.Buttons.Starter,
                    EndOfTrialScreen.Buttons.Details,
                )
            }
            is UserType.ProTrial,
            is UserType.BusinessTrialOwner,
            -> {
                // Here the features are passed with Common first, the reverse of the Starter-first
                // order used elsewhere.
                viewState.setHeader(EndOfTrialScreen.Header.Starter)
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Common,
                    EndOfTrialScreen.Features.Starter,
                )
                viewState.setDescription(EndOfTrialScreen.Description.Starter)
                viewState.showPlanSwitch()
                viewState.setButtons(EndOfTrialScreen.Buttons.Starter)
            }
            is UserType.TrialWithPro -> {
                viewState.setHeader(
                    EndOfTrialScreen.Header.Pro,
                    EndOfTrialScreen.Header.Details,
                )
                viewState.setFeatures(
                    EndOfTrialScreen.Features.Pro,
                    EndOfTrialScreen.Features.Extra,
                )
                viewState.setDescription(
                    EndOfTrialScreen.Description.Starter,
                    EndOfTrialScreen.Description.Extra,
                )
                viewState.showPlanSwitch()
                viewState.setButtons(
                    EndOfTrialScreen.Buttons.Starter,
                    EndOfTrialScreen.Buttons.Details,
                )
            }
            is UserType.TeamMember,
            is UserType.BusinessTeamMember,
            is UserType.Enterprise,
            -> viewState.showDefaultState()
            UserType.Undefined -> viewState.showDefaultState()
        }
    }

    /**
     * Prices are hidden for Starter, Pro, the GitHub types and TeamOwner. Every other type,
     * BusinessTeamOwner included, shows the price title.
     */
    private fun showPriceVisibility(userType: UserType) {
        when (userType) {
            is UserType.Starter,
            is UserType.Pro,
            is UserType.GitHubStudent,
            is UserType.GitHubTeacher,
            is UserType.TeamOwner,
            -> viewState.hidePrices()
            else -> viewState.showPriceTitle()
        }
    }

    /**
     * Trial mode logs the source given to the constructor, and expired mode logs the current
     * expiry type.
     */
    private fun logScreenOpened() {
        if (isTrial) {
            avoAnalytics.logChoosePlanScreenOpened(planSource)
        } else {
            val expiredSubscriptionScreenType = subscriptionInteractor.getExpiredType()
            avoAnalytics.logExpiredScreenOpened(expiredSubscriptionScreenType)
        }
    }

    private fun showTrialMode() {
        viewState.setTrialMode(isTrial)
    }

    /**
     * Only defaultBillingPrices reaches the header. The trial-day count and its label are always
     * 14, whatever the prices.
     */
    private fun updatePrices() {
        viewState.setPrices(
            defaultBillingPrices.currencySymbol,
            defaultBillingPrices.yearlyPrice,
            defaultBillingPrices.monthlyPrice,
            defaultBillingPrices.discountPercent
        )
        viewState.setTrialDays(14)
        viewState.setTrialDaysLabel(14)
    }

    /**
     * Builds the header, Pro, trial and team items in that fixed order. When signed out, the trial
     * counts as unused without querying billing. Example: for a signed-in Starter with no trial
     * purchase, Pro is disabled, trial is enabled and team is disabled. After a trial purchase,
     * trial becomes disabled and team becomes enabled.
     */
    private suspend fun loadPlanItems() {
        val userType = userTypeInteractor.getUserType()
        val isLoggedIn = termiusStorage.isLoggedIn()
        if (!isLoggedIn) {
            val isTrialUsed = false
            priceItems.postValue(
                listOf(
                    createHeaderItem(),
                    createProPlanItem(userType, isLoggedIn),
                    createTrialPlanItem(userType, isLoggedIn, isTrialUsed),
                    createTeamPlanItem(userType, isLoggedIn, isTrialUsed),
                )
            )
        } else {
            // Signed-in users: plan availability depends on an earlier trial purchase
            val isTrialUsed = billingInteractor.getPurchases().any { isTrialPeriodUsed(it) }
            priceItems.postValue(
                listOf(
                    createHeaderItem(),
                    createProPlanItem(userType, isLoggedIn),
                    createTrialPlanItem(userType, isLoggedIn, isTrialUsed),
                    createTeamPlanItem(userType, isLoggedIn, isTrialUsed),
                )
            )
        }
    }

    /**
     * Scrolls to the first item marked selected. If no list has been posted, the position is 0; if
     * the list has no selected item, indexOfFirst gives -1, which is passed on as is.
     */
    private fun scrollToSelectedItem() {
        val selectedPosition = priceListLiveData.value?.indexOfFirst { it.isSelected } ?: 0
        viewState.scrollToPosition(selectedPosition)
    }

    private fun createHeaderItem(): HeaderItem {
        return HeaderItem()
    }

    /**
     * Enabled only for a signed-out user whose type is not Pro, so any signed-in user gets a
     * disabled card. It is priced from the annual total in defaultBillingPrices.
     */
    private fun createProPlanItem(userType: UserType, isUserAuthorized: Boolean): ProPlanItem {
        val isProPurchased = userType is UserType.Pro
        val isEnabled = !isUserAuthorized && !isProPurchased
        return ProPlanItem(
            defaultBillingPrices.currencySymbol,
            defaultBillingPrices.annuallyPrice,
            listOf(FeatureItem.Core),
            PlanButton.Pro,
            isEnabled
        )
    }

    /**
     * A Pro user always gets this card enabled. Otherwise it needs a signed-in user who has not
     * used a trial and whose type is not GitHubStudent, GitHubTeacher or TeamOwner. Example: a
     * signed-out Starter gives false, and a signed-in Starter with no trial purchase gives true.
     */
    private fun createTrialPlanItem(
        userType: UserType,
        isUserAuthorized: Boolean,
        isTrialUsed: Boolean
    ): TrialPlanItem {
        val isProPurchased = userType is UserType.Pro
        val isGitHubUser = userType is UserType.GitHubStudent ||
            userType is UserType.GitHubTeacher ||
            userType is UserType.TeamOwner
        val isEnabled = isProPurchased || (!isGitHubUser && isUserAuthorized && !isTrialUsed)
        return TrialPlanItem(
            proBillingPrices.currencySymbol,
            proBillingPrices.annuallyPrice,
            listOf(
                FeatureItem.Core,
                FeatureItem.Extended,
            ),
            PlanButton.Team,
            isEnabled
        )
    }

    /**
     * Enabled for GitHubStudent, GitHubTeacher and TeamOwner whatever the sign-in state. Anyone
     * else needs to be signed in with a used trial, so a signed-out Starter never gets this card
     * enabled.
     */
    private fun createTeamPlanItem(
        userType: UserType,
        isUserAuthorized: Boolean,
        isTrialUsed: Boolean
    ): TeamPlanItem {
        val isEnabled = userType is UserType.GitHubStudent ||
            userType is UserType.GitHubTeacher ||
            userType is UserType.TeamOwner ||
            (isUserAuthorized && isTrialUsed)
        return TeamPlanItem(
            teamBillingPrices.currencySymbol,
            teamBillingPrices.annuallyPrice,
            listOf(
                FeatureItem.Core,
                FeatureItem.Extended,
            ),
            PlanButton.Team,
            isEnabled
        )
    }

    /**
     * Routing for the Pro buy actions. An active subscription opens the purchase dialog.
     * Otherwise, remaining trial time above 0 asks for confirmation. Otherwise, the presenter's
     * own showTargetAction logs the buy and opens the buy screen.
     */
    private suspend fun purchaseTargetAction(targetAction: EndOfTeamTrialTargetAction) {
        if (hasActiveSubscription()) {
            viewState.showPurchaseDialog(isTrial, targetAction)
        } else if (trialStatusInteractor.getRemaining() > 0) {
            viewState.showTargetActionWithConfirm(targetAction)
        } else {
            showTargetAction(targetAction)
        }
    }

    /**
     * Analytics get isTrial as the monthly selection. The action carries the monthly price from
     * defaultBillingPrices, formatted with its symbol, so it shows store prices only after
     * onOfferDetailsLoaded has replaced them.
     */
    private suspend fun purchaseMonthlyPlan() {
        avoAnalytics.setMonthlyPlanSelected(isTrial)
        purchaseTargetAction(
            EndOfTeamTrialTargetAction.BuyProMonthlyPlan(
                PriceFormatter.format(
                    defaultBillingPrices.currencySymbol,
                    defaultBillingPrices.monthlyPrice
                )
            )
        )
    }

    /**
     * Yearly twin of purchaseMonthlyPlan, using yearlyPrice and the yearly analytics flag.
     */
    private suspend fun purchaseYearlyPlan() {
        avoAnalytics.setYearlyPlanSelected(isTrial)
        purchaseTargetAction(
            EndOfTeamTrialTargetAction.BuyProYearlyPlan(
                PriceFormatter.format(
                    defaultBillingPrices.currencySymbol,
                    defaultBillingPrices.yearlyPrice
                )
            )
        )
    }

    /**
     * Logs the skip with false as its first argument, then dismisses the trial screen.
     */
    private fun skipTrial() {
        avoAnalytics.setSkipTrial(false, isTrial)
        viewState.showTrialDismissed()
    }

    /**
     * An active subscription shows the active-subscription state instead of continuing on Starter,
     * and analytics receive the same flag.
     */
    private fun continueWithStarter() {
        val isSubscriptionActive = hasActiveSubscription()
        avoAnalytics.setSkipTrial(isSubscriptionActive, isTrial)
        if (isSubscriptionActive) {
            viewState.showActiveSubscription()
        } else {
            viewState.showStarterPlanContinued()
        }
    }

    /**
     * Same three-way routing as purchaseTargetAction, with a skip-trial event logged first. The
     * last branch, however, goes straight to the view's showTargetAction rather than through the
     * presenter's buy logging.
     */
    private suspend fun confirmTargetAction(targetAction: EndOfTeamTrialTargetAction) {
        val isSubscriptionActive = hasActiveSubscription()
        avoAnalytics.setSkipTrial(isSubscriptionActive, isTrial)
        if (isSubscriptionActive) {
            viewState.showPurchaseDialog(isTrial, targetAction)
        } else if (trialStatusInteractor.getRemaining() > 0) {
            viewState.showTargetActionWithConfirm(targetAction)
        } else {
            viewState.showTargetAction(targetAction)
        }
    }

    /**
     * Asks the service-located billing manager on every call, with no caching, so each route sees
     * the current state.
     */
    private fun hasActiveSubscription(): Boolean {
        return ServiceLocator.INSTANCE.getBillingManager().hasActiveSubscription()
    }

    /**
     * Display values for one price set. yearlyPrice and monthlyPrice go to setPrices and to the
     * buy actions, annuallyPrice goes only to the plan cards, and discountPercent, the one numeric
     * field, goes to setPrices.
     */
    data class BillingPrices(
        val currencySymbol: String,
        val yearlyPrice: String,
        val monthlyPrice: String,
        val discountPercent: Int,
        val annuallyPrice: String
    )
}
