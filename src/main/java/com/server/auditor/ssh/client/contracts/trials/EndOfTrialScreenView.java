/*
 * Declares every call a presenter can make on the end-of-trial screen. EndOfTrialScreenViewState
 * implements it: it records each call as a Moxy command and forwards the call to the attached
 * views. Calls that set what the screen shows are kept and replayed to a view that attaches later.
 * Purchase results, dialogs, navigation, scrolling and the on...Clicked calls are delivered once.
 */
package com.server.auditor.ssh.client.contracts.trials;

import com.server.auditor.ssh.client.billing.AcknowledgeSubscriptionInfo;
import com.server.auditor.ssh.client.fragments.trials.EndOfTrialScreen;
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction;
import com.server.auditor.ssh.client.models.SubscriptionPeriod;

import moxy.MvpView;

/**
 * End-of-trial screen: plan header, features, description, buttons and prices for the user's type,
 * the trial period left, and the purchase or target-action steps.
 */
public interface EndOfTrialScreenView extends MvpView {
    void showLoading();

    void showDefaultState();

    /**
     * This call is tagged apart from showLoading and showDefaultState, so the view state keeps the
     * latest call of each of the three and a new view replays them all in the order they were last
     * made.
     */
    void showLoadingState(boolean isLoading, boolean isPurchaseInProgress);

    void setUsernameTitle(String username);

    void setUsername(String username);

    void setPlanTrialMode(String username);

    void setTrialMode(boolean isTrial);

    void setTrialDays(int days);

    void setTrialDaysLabel(int days);

    void setHeader(EndOfTrialScreen.Header... headers);

    void setFeatures(EndOfTrialScreen.Features... features);

    void setDescription(EndOfTrialScreen.Description... descriptions);

    void setButtons(EndOfTrialScreen.Buttons... buttons);

    void setHeaderUserPlan();

    void showPlanSwitch();

    void showPlanDetails();

    void showPriceTitle();

    void setPrices(String currencySymbol, String yearlyPrice, String monthlyPrice, int discountPercent);

    void hidePrices();

    void showBusinessNote();

    void showProTrialPeriod(SubscriptionPeriod subscriptionPeriod);

    void showBusinessTrialPeriod(SubscriptionPeriod subscriptionPeriod);

    void showExpiredProPaid();

    void showExpiredDefault();

    void showProMonthlyBuy();

    void showProYearlyBuy();

    void showStarterDowngradeConfirmation(SubscriptionPeriod subscriptionPeriod);

    void showStarterPlanContinued();

    void showActiveSubscription();

    void showTrialDismissed();

    void scrollToPosition(int position);

    void onHeaderClicked();

    void onProPlanClicked();

    void onTrialPlanClicked();

    void onTeamPlanClicked();

    void onOtherItemClicked();

    void showPurchaseAcknowledged(AcknowledgeSubscriptionInfo purchasedSubscription);

    void showPurchaseFailed();

    /**
     * Delivered once, so a dialog one view has shown is not shown again when the view is
     * recreated, but a call made while no view is attached waits for the next view.
     */
    void showPurchaseDialog(boolean isTrial, EndOfTeamTrialTargetAction targetAction);

    void showTargetAction(EndOfTeamTrialTargetAction targetAction);

    void showTargetActionWithConfirm(EndOfTeamTrialTargetAction targetAction);
}
