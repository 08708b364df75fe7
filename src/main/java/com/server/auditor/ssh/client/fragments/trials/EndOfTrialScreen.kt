/*
 * Lays out the choose-plan screen from its XML layout and lets EndOfTrialScreenPresenter drive it
 * through the EndOfTrialScreenView callbacks. The presenter's price list feeds a card carousel
 * through PlanCardsAdapter. Card, part and button taps go back to the presenter, which answers by
 * showing or hiding parts, setting titles, starting a store purchase, or navigating through the
 * package's helper functions. Nearly every view callback runs through ui, which launches on the
 * view lifecycle scope and skips the block once the view is gone. finish closes the flow: it
 * dismisses a dialog, or else ends the host activity with a result code.
 */
package com.server.auditor.ssh.client.fragments.trials

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.binding.EndOfTrialScreenBinding
import androidx.recyclerview.widget.RecyclerView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.adapters.AdapterItem
import com.server.auditor.ssh.client.adapters.HeaderItem
import com.server.auditor.ssh.client.adapters.Item
import com.server.auditor.ssh.client.adapters.PayPeriodType
import com.server.auditor.ssh.client.adapters.PlanItem
import com.server.auditor.ssh.client.adapters.PricePerType
import com.server.auditor.ssh.client.adapters.ProPlanItem
import com.server.auditor.ssh.client.adapters.TeamPlanItem
import com.server.auditor.ssh.client.adapters.TrialPlanItem
import com.server.auditor.ssh.client.fragments.viewholder.BaseViewHolder
import databinding.ItemBinding
import databinding.PlanItemBinding
import ui.billing.ItemViewHolder
import ui.billing.PlanItemViewHolder
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.billing.AcknowledgeSubscriptionInfo
import com.server.auditor.ssh.client.billing.BillingService
import com.server.auditor.ssh.client.billing.BillingSubscriptionType
import com.server.auditor.ssh.client.billing.ProSubscriptionType
import com.server.auditor.ssh.client.contracts.trials.EndOfTrialScreenView
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction
import com.server.auditor.ssh.client.models.SubscriptionPeriod
import com.server.auditor.ssh.client.presenters.trials.EndOfTrialScreenPresenter
import com.server.auditor.ssh.client.utils.analytics.Avo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter

/**
 * The end-of-trial / choose-plan screen of the plans graph (R.id.endOfTrialScreen). Its parts are
 * chosen by EndOfTrialScreenPresenter through the kinds below; the helpers in this package fill
 * its texts and lead on to the next destinations. The yearly and monthly prices buy that plan
 * (through the store, which answers unpaid here), the starter part continues on Starter, the Pro
 * part downgrades a team trial to Pro, back leaves with no plan chosen. Arguments: "isTrial" and "choosePlanSource".
 */
class EndOfTrialScreen : MvpAppCompatDialogFragment(), EndOfTrialScreenView {

    /**
     * Only Pro has an effect here: setHeader shows the upgrade image for it and hides it
     * otherwise.
     */
    enum class Header { Starter, Pro, Details }

    /**
     * Pro and ProAndTeam show the Pro part; Team and ProAndTeam show the team trial part; Starter,
     * Common and Extra change nothing here.
     */
    enum class Features { Starter, Common, Pro, Team, ProAndTeam, Extra }

    /**
     * Only Team has an effect here: it shows the business trial part.
     */
    enum class Description { Trial, Starter, Team, Extra }

    /**
     * Only Starter has an effect here: it shows the starter part.
     */
    enum class Buttons { Trial, Starter, Details }

    private val presenter by moxyPresenter {
        // With no arguments, an empty bundle stands in, so isTrial falls back to true and the
        // source to the first ChoosePlanSource entry; a source name that is not an entry makes
        // valueOf throw IllegalArgumentException.
        val args = arguments ?: Bundle()
        EndOfTrialScreenPresenter(
            args.getBoolean(ARG_IS_TRIAL, true),
            args.getString(ARG_SOURCE)?.let { Avo.ChoosePlanSource.valueOf(it) } ?: Avo.ChoosePlanSource.entries.first()
        )
    }

    /**
     * Views are not kept in fields; binding() binds the inflated view again on each call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.end_of_trial_screen, container, false)

    /** The views of the shown layout; valid between onViewCreated and onDestroyView. */
    fun binding(): EndOfTrialScreenBinding = EndOfTrialScreenBinding.bind(requireView())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding()) {
            // Back ends the flow as cancelled, with no plan chosen.
            backButton.setOnClickListener { finish(Activity.RESULT_CANCELED) }
            // Taps on the two price labels go to refreshUserTypeButtons and showTrialInfo on the
            // presenter.
            pricingLayout.yearlyPriceLabel.setOnClickListener { presenter.refreshUserTypeButtons() }
            pricingLayout.monthlyPriceLabel.setOnClickListener { presenter.showTrialInfo() }
            starterPlanBottomPart.root.setOnClickListener { presenter.onContinueWithStarterClicked() }
            proPlanBottomPart.root.setOnClickListener { presenter.downgradeToPro() }
            // The adapter is set once per view and starts empty; the cards arrive with the price
            // list below.
            planCardsCarousel.adapter = PlanCardsAdapter()
        }
        // The cards stay hidden while loading (showLoading) until the presenter's plan list arrives.
        presenter.getPriceList().observe(viewLifecycleOwner) { items ->
            binding().planCardsCarousel.visibility = View.VISIBLE
            (binding().planCardsCarousel.adapter as PlanCardsAdapter).submit(items)
            // Runs after submit, so any scrollToPosition that follows is checked against the new
            // item count rather than the old one.
            presenter.updateSelectedPosition()
        }
    }

    /**
     * The plan cards: the header, then a card per plan with its price per month, billed annually
     * (the team's per seat), outlined when selected. A tap goes to the presenter.
     */
    private inner class PlanCardsAdapter : RecyclerView.Adapter<BaseViewHolder<Any>>() {
        /**
         * Swapped whole by submit, never changed in place.
         */
        private var items: List<AdapterItem> = emptyList()

        fun submit(newItems: List<AdapterItem>) {
            items = newItems
            // Rebinds every card, so a change in which plan is selected redraws all the outlines.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * View type 0 is the header holder; every other item, whatever its kind, gets type 1 and a
         * plan card.
         */
        override fun getItemViewType(position: Int) = if (items[position] is HeaderItem) 0 else 1

        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
            val inflater = LayoutInflater.from(parent.context)
            return (if (viewType == 0) ItemViewHolder(ItemBinding.inflate(inflater, parent, false))
            else PlanItemViewHolder(PlanItemBinding.inflate(inflater, parent, false))) as BaseViewHolder<Any>
        }

        override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
            val item = items[position]
            // Pro and trial items become a PlanItem priced per month and billed annually; a team
            // item becomes [Seat, Month], priced per seat per month. Any other item becomes a
            // plain Item. Selection is passed both inside the item and as the flag, and edit mode
            // is always false.
            holder.bind(
                when (item) {
                    is ProPlanItem -> PlanItem(item.annuallyPrice, item.currencySymbol, listOf(PricePerType.Month), PayPeriodType.BilledAnnually, item.isSelected)
                    is TrialPlanItem -> PlanItem(item.annuallyPrice, item.currencySymbol, listOf(PricePerType.Month), PayPeriodType.BilledAnnually, item.isSelected)
                    is TeamPlanItem -> PlanItem(item.annuallyPrice, item.currencySymbol, listOf(PricePerType.Seat, PricePerType.Month), PayPeriodType.BilledAnnually, item.isSelected)
                    else -> Item(item.isSelected)
                },
                item.isSelected,
                false,
            )
            // The listener captures the item bound at this position; every submit rebinds, so a
            // tap reports the current list's item.
            holder.itemView.setOnClickListener { presenter.onAdapterItemClicked(item) }
        }
    }

    /**
     * Blocks launched here are cancelled with the view lifecycle. Calling before onCreateView or
     * after onDestroyView fails already at viewLifecycleOwner, which has no owner then.
     */
    private fun ui(block: suspend CoroutineScope.() -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { if (view != null) block() }
    }

    /** Ends the plans flow: the host activity closes, or the dialog (as the debug panel shows it). */
    private fun finish(resultCode: Int) {
        // When shown as a dialog, the result code is not used; the dialog is only dismissed.
        if (showsDialog) {
            dismiss()
        } else {
            // The result is set before finish so the calling activity receives it.
            requireActivity().setResult(resultCode)
            requireActivity().finish()
        }
    }

    /**
     * Buys [type] in the store; a purchase the store reports goes on to the purchase step, an
     * unpaid store leaves the screen as it was, with a message.
     */
    private fun buy(type: ProSubscriptionType) = ui {
        // The price labels are disabled while the store flow is open, so a second buy cannot
        // start; the cards stay visible.
        showLoadingState(false, true)
        // Suspends until the store answers.
        val result = BillingService().onBuyPremiumSubscriptionClicked(
            requireActivity(), BillingSubscriptionType.Pro(type), Avo.BuyNowButtonLocation.INTRODUCTORY_OFFER_SCREEN
        )
        // Re-enabled before the result is looked at, so the labels come back for every outcome,
        // failure included.
        showLoadingState(false, false)
        // A ProductPurchased result with any payload, or ProductAlreadyOwned, goes on to the
        // presenter with a newly built AcknowledgeSubscriptionInfo; every other result only shows
        // the failure toast.
        when (result) {
            is BillingService.PurchaseResult.ProductPurchased,
            BillingService.PurchaseResult.ProductAlreadyOwned -> presenter.onPurchaseAcknowledged(AcknowledgeSubscriptionInfo())
            else -> showPurchaseFailed()
        }
    }

    /**
     * Hides the cards but leaves the price labels enabled; showDefaultState shows the cards and
     * enables both.
     */
    override fun showLoading() = showLoadingState(true, false)

    override fun showDefaultState() = showLoadingState(false, false)

    override fun showLoadingState(isLoading: Boolean, isPurchaseInProgress: Boolean) = ui {
        // INVISIBLE keeps the carousel's space in the layout, so the page does not jump when the
        // cards come back.
        binding().planCardsCarousel.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding().pricingLayout.root.isEnabled = !isPurchaseInProgress
        binding().pricingLayout.yearlyPriceLabel.isEnabled = !isPurchaseInProgress
        binding().pricingLayout.monthlyPriceLabel.isEnabled = !isPurchaseInProgress
    }

    /**
     * setUsernameTitle, setUsername and setPlanTrialMode all write the same line; null is shown as
     * empty text.
     */
    override fun setUsernameTitle(username: String?) = setUsername(username)

    override fun setUsername(username: String?) = ui { binding().expiredPlanTypeInfo.text = username.orEmpty() }

    override fun setPlanTrialMode(username: String?) = setUsername(username)

    /**
     * Shares the upgrade image with setHeader, so the later of the two calls decides whether it
     * shows.
     */
    override fun setTrialMode(isTrial: Boolean) = ui {
        binding().upgradeImage.visibility = if (isTrial) View.VISIBLE else View.GONE
    }

    override fun setTrialDays(days: Int) = setTrialDaysLabel(days)

    /** The trial's days as the title, in trial mode; an expired plan keeps its expired title. */
    override fun setTrialDaysLabel(days: Int) = ui {
        // Only an explicit isTrial of false skips the title: with no arguments, null != false is
        // true, and a missing key reads as true.
        if (arguments?.getBoolean(ARG_IS_TRIAL, true) != false) {
            binding().title.text = getString(R.string.you_have_n_days_left_on_your_free_trial, days)
        }
    }

    override fun setHeader(vararg headers: Header) = ui {
        // Any Header.Pro in the list shows the image; an empty call hides it.
        binding().upgradeImage.visibility = if (Header.Pro in headers) View.VISIBLE else View.GONE
    }

    override fun setFeatures(vararg features: Features) = ui {
        // Each part is set on every call, so a part missing from the list is hidden even if an
        // earlier call showed it.
        binding().proPlanBottomPart.root.visibility =
            if (features.any { it == Features.Pro || it == Features.ProAndTeam }) View.VISIBLE else View.GONE
        binding().teamTrialPlanBottomPart.root.visibility =
            if (features.any { it == Features.Team || it == Features.ProAndTeam }) View.VISIBLE else View.GONE
    }

    override fun setDescription(vararg descriptions: Description) = ui {
        // Like the features, a call without Team hides the business part that showBusinessNote may
        // have shown.
        binding().businessTrialPlanBottomPart.root.visibility =
            if (Description.Team in descriptions) View.VISIBLE else View.GONE
    }

    override fun setButtons(vararg buttons: Buttons) = ui {
        // A call without Starter hides the starter part, which showPlanSwitch also shows.
        binding().starterPlanBottomPart.root.visibility = if (Buttons.Starter in buttons) View.VISIBLE else View.GONE
    }

    /**
     * Writes the same title as the trial-days and expired calls; the last call wins.
     */
    override fun setHeaderUserPlan() = ui { binding().title.text = getString(R.string.upgrade_now) }

    override fun showPlanSwitch() = ui { binding().starterPlanBottomPart.root.visibility = View.VISIBLE }

    override fun showPlanDetails() = ui { binding().planCardsCarousel.visibility = View.VISIBLE }

    override fun showPriceTitle() = ui { binding().pricingLayout.root.visibility = View.VISIBLE }

    override fun setPrices(currencySymbol: String, yearlyPrice: String, monthlyPrice: String, discountPercent: Int) = ui {
        // The package helper fills the price labels from the given fragment's views.
        priceLabelsUpdater(currencySymbol, yearlyPrice, monthlyPrice, this@EndOfTrialScreen, discountPercent)
    }

    override fun hidePrices() = ui { binding().pricingLayout.root.visibility = View.GONE }

    override fun showBusinessNote() = ui { binding().businessTrialPlanBottomPart.root.visibility = View.VISIBLE }

    override fun showProTrialPeriod(subscriptionPeriod: SubscriptionPeriod?) = ui {
        // Both trial periods go to package helpers: the Pro one fills the subtitle, the business
        // one the title.
        trialSubtitleUpdater(subscriptionPeriod, this@EndOfTrialScreen)
    }

    override fun showBusinessTrialPeriod(subscriptionPeriod: SubscriptionPeriod?) = ui {
        trialTitleUpdater(subscriptionPeriod, this@EndOfTrialScreen)
    }

    override fun showExpiredProPaid() = ui { binding().title.text = getString(R.string.your_pro_subscription_has_expired_title) }

    override fun showExpiredDefault() = ui { binding().title.text = getString(R.string.your_free_trial_has_expired_title) }

    /**
     * Monthly buys MonthlyFreeTrial and yearly buys AnnualFreeTrial, both through buy.
     */
    override fun showProMonthlyBuy() = buy(ProSubscriptionType.MonthlyFreeTrial)

    override fun showProYearlyBuy() = buy(ProSubscriptionType.AnnualFreeTrial)

    /** An account the server lets extend its trial is offered the extension; others are told the trial's time left. */
    override fun showStarterDowngradeConfirmation(subscriptionPeriod: SubscriptionPeriod?) = ui {
        // The flag is read from shared preferences and counts as false when it was never stored.
        if (TermiusStorage.getInstance().sharedPreferences.getBoolean("is_eligible_for_trial_extend", false)) {
            navigateToPromoExtension(true, EndOfTeamTrialTargetAction.DowngradeToStarterPlan, this@EndOfTrialScreen)
        } else {
            showTrialTimeLeftDialog(subscriptionPeriod, this@EndOfTrialScreen)
        }
    }

    /**
     * Continuing on Starter and an active subscription both end with RESULT_OK; a dismissed trial
     * ends with RESULT_CANCELED.
     */
    override fun showStarterPlanContinued() = finish(Activity.RESULT_OK)

    override fun showActiveSubscription() = finish(Activity.RESULT_OK)

    override fun showTrialDismissed() = finish(Activity.RESULT_CANCELED)

    override fun scrollToPosition(position: Int) = ui {
        // Out-of-range positions are ignored: with 3 cards, 3 and -1 do nothing, and with no
        // adapter the count is 0, so every position is ignored.
        if (position >= 0 && position < (binding().planCardsCarousel.adapter?.itemCount ?: 0)) {
            binding().planCardsCarousel.currentItem = position
        }
    }

    /**
     * Card callbacks go back to the presenter: header and team go to highlightProPlan, Pro to
     * refreshUserTypeButtons, trial to showTrialInfo, anything else to doNothing.
     */
    override fun onHeaderClicked() = presenter.highlightProPlan()

    override fun onProPlanClicked() = presenter.refreshUserTypeButtons()

    override fun onTrialPlanClicked() = presenter.showTrialInfo()

    override fun onTeamPlanClicked() = presenter.highlightProPlan()

    override fun onOtherItemClicked() = presenter.doNothing()

    override fun showPurchaseAcknowledged(purchasedSubscription: AcknowledgeSubscriptionInfo) = ui {
        navigateToPurchase(purchasedSubscription, this@EndOfTrialScreen)
    }

    override fun showPurchaseFailed() = ui {
        Toast.makeText(requireContext(), R.string.purchase_not_completed, Toast.LENGTH_LONG).show()
    }

    override fun showPurchaseDialog(isTrial: Boolean, targetAction: EndOfTeamTrialTargetAction) = ui {
        // The isTrial flag is not passed on; only the target action reaches the confirmation step.
        navigateToPurchaseConfirmation(targetAction, this@EndOfTrialScreen)
    }

    override fun showTargetAction(targetAction: EndOfTeamTrialTargetAction) = ui {
        navigateToActivationProgress(targetAction, this@EndOfTrialScreen)
    }

    override fun showTargetActionWithConfirm(targetAction: EndOfTeamTrialTargetAction) = ui {
        navigateToPromoExtension(true, targetAction, this@EndOfTrialScreen)
    }

    companion object {
        /**
         * Read both when the presenter is built and again by setTrialDaysLabel.
         */
        const val ARG_IS_TRIAL = "isTrial"
        const val ARG_SOURCE = "choosePlanSource"
    }
}
