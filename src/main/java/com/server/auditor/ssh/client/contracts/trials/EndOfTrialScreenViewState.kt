/*
 * Implements the end-of-trial view contract by wrapping each call in a tagged Moxy command instead
 * of passing it straight to the screen. Every override goes through state or once, and both of
 * those call command. The command is first added to the shared viewCommands queue, then run on
 * each attached view, then handed back to its strategy. That order lets a call made while no view
 * is attached still reach the next view that attaches.
 */
package com.server.auditor.ssh.client.contracts.trials

import com.server.auditor.ssh.client.billing.AcknowledgeSubscriptionInfo
import com.server.auditor.ssh.client.fragments.trials.EndOfTrialScreen
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction
import com.server.auditor.ssh.client.models.SubscriptionPeriod
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state of EndOfTrialScreenView: each call is recorded as a command and replayed to
 * views that attach later (what the screen shows keeps its last call; purchases, dialogs and
 * navigation run once).
 */
class EndOfTrialScreenViewState : MvpViewState<EndOfTrialScreenView>(), EndOfTrialScreenView {

    /**
     * Builds a command whose apply runs the same lambda, so a replay to a later view does exactly
     * what the direct call below does.
     */
    private fun command(tag: String, strategy: Class<out StateStrategy>, action: (EndOfTrialScreenView) -> Unit) {
        val command = object : ViewCommand<EndOfTrialScreenView>(tag, strategy) {
            override fun apply(mvpView: EndOfTrialScreenView) = action(mvpView)
        }
        // Queued before any view runs it; under AddToEndSingleTagStrategy an earlier command with
        // the same tag is dropped first, so only the newest one per tag is kept.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so even a one-time command stays queued
        // and runs when a view attaches.
        if (hasNotView()) return
        for (view in views) action(view)
        // For OneExecutionStateStrategy this removes the command now that the views have run it;
        // for AddToEndSingleTagStrategy the command stays for later views.
        viewCommands.afterApply(command)
    }

    /**
     * Example: the calls showLoading, showDefaultState, showLoading leave the queue as
     * showDefaultState then showLoading, because the first showLoading is replaced under its tag.
     */
    private fun state(tag: String, action: (EndOfTrialScreenView) -> Unit) =
        command(tag, AddToEndSingleTagStrategy::class.java, action)

    private fun once(tag: String, action: (EndOfTrialScreenView) -> Unit) =
        command(tag, OneExecutionStateStrategy::class.java, action)

    /**
     * Each tag is the method's own name; if two methods shared a tag, a state call to one would
     * erase the other's saved command.
     */
    override fun showLoading() = state("showLoading") { it.showLoading() }
    override fun showDefaultState() = state("showDefaultState") { it.showDefaultState() }
    override fun showLoadingState(isLoading: Boolean, isPurchaseInProgress: Boolean) = state("showLoadingState") { it.showLoadingState(isLoading, isPurchaseInProgress) }
    override fun setUsernameTitle(username: String?) = state("setUsernameTitle") { it.setUsernameTitle(username) }
    override fun setUsername(username: String?) = state("setUsername") { it.setUsername(username) }
    override fun setPlanTrialMode(username: String?) = state("setPlanTrialMode") { it.setPlanTrialMode(username) }
    override fun setTrialMode(isTrial: Boolean) = state("setTrialMode") { it.setTrialMode(isTrial) }
    override fun setTrialDays(days: Int) = state("setTrialDays") { it.setTrialDays(days) }
    override fun setTrialDaysLabel(days: Int) = state("setTrialDaysLabel") { it.setTrialDaysLabel(days) }
    /**
     * The lambda captures the vararg array and spreads it again with * every time the command is
     * applied, replays included.
     */
    override fun setHeader(vararg headers: EndOfTrialScreen.Header) = state("setHeader") { it.setHeader(*headers) }
    override fun setFeatures(vararg features: EndOfTrialScreen.Features) = state("setFeatures") { it.setFeatures(*features) }
    override fun setDescription(vararg descriptions: EndOfTrialScreen.Description) = state("setDescription") { it.setDescription(*descriptions) }
    override fun setButtons(vararg buttons: EndOfTrialScreen.Buttons) = state("setButtons") { it.setButtons(*buttons) }
    override fun setHeaderUserPlan() = state("setHeaderUserPlan") { it.setHeaderUserPlan() }
    override fun showPlanSwitch() = state("showPlanSwitch") { it.showPlanSwitch() }
    override fun showPlanDetails() = state("showPlanDetails") { it.showPlanDetails() }
    override fun showPriceTitle() = state("showPriceTitle") { it.showPriceTitle() }
    /**
     * The nullable parameter types accept the Java interface's unannotated Strings and pass a null
     * on unchanged.
     */
    override fun setPrices(currencySymbol: String?, yearlyPrice: String?, monthlyPrice: String?, discountPercent: Int) = state("setPrices") { it.setPrices(currencySymbol, yearlyPrice, monthlyPrice, discountPercent) }
    override fun hidePrices() = state("hidePrices") { it.hidePrices() }
    override fun showBusinessNote() = state("showBusinessNote") { it.showBusinessNote() }
    override fun showProTrialPeriod(subscriptionPeriod: SubscriptionPeriod?) = state("showProTrialPeriod") { it.showProTrialPeriod(subscriptionPeriod) }
    override fun showBusinessTrialPeriod(subscriptionPeriod: SubscriptionPeriod?) = state("showBusinessTrialPeriod") { it.showBusinessTrialPeriod(subscriptionPeriod) }
    override fun showExpiredProPaid() = state("showExpiredProPaid") { it.showExpiredProPaid() }
    override fun showExpiredDefault() = state("showExpiredDefault") { it.showExpiredDefault() }
    /**
     * A buy action, like the other once calls, is not repeated when the screen is recreated after
     * it has run.
     */
    override fun showProMonthlyBuy() = once("showProMonthlyBuy") { it.showProMonthlyBuy() }
    override fun showProYearlyBuy() = once("showProYearlyBuy") { it.showProYearlyBuy() }
    override fun showStarterDowngradeConfirmation(subscriptionPeriod: SubscriptionPeriod?) = once("showStarterDowngradeConfirmation") { it.showStarterDowngradeConfirmation(subscriptionPeriod) }
    override fun showStarterPlanContinued() = once("showStarterPlanContinued") { it.showStarterPlanContinued() }
    override fun showActiveSubscription() = once("showActiveSubscription") { it.showActiveSubscription() }
    override fun showTrialDismissed() = once("showTrialDismissed") { it.showTrialDismissed() }
    override fun scrollToPosition(position: Int) = once("scrollToPosition") { it.scrollToPosition(position) }
    override fun onHeaderClicked() = once("onHeaderClicked") { it.onHeaderClicked() }
    override fun onProPlanClicked() = once("onProPlanClicked") { it.onProPlanClicked() }
    override fun onTrialPlanClicked() = once("onTrialPlanClicked") { it.onTrialPlanClicked() }
    override fun onTeamPlanClicked() = once("onTeamPlanClicked") { it.onTeamPlanClicked() }
    override fun onOtherItemClicked() = once("onOtherItemClicked") { it.onOtherItemClicked() }
    /**
     * Declared non-null, so a null from a Java caller fails as soon as this method is entered,
     * before anything is queued.
     */
    override fun showPurchaseAcknowledged(purchasedSubscription: AcknowledgeSubscriptionInfo) = once("showPurchaseAcknowledged") { it.showPurchaseAcknowledged(purchasedSubscription) }
    override fun showPurchaseFailed() = once("showPurchaseFailed") { it.showPurchaseFailed() }
    override fun showPurchaseDialog(isTrial: Boolean, targetAction: EndOfTeamTrialTargetAction) = once("showPurchaseDialog") { it.showPurchaseDialog(isTrial, targetAction) }
    override fun showTargetAction(targetAction: EndOfTeamTrialTargetAction) = once("showTargetAction") { it.showTargetAction(targetAction) }
    override fun showTargetActionWithConfirm(targetAction: EndOfTeamTrialTargetAction) = once("showTargetActionWithConfirm") { it.showTargetActionWithConfirm(targetAction) }
}
