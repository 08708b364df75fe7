package com.server.auditor.ssh.client.ui.chooseplan.presentation

import actions.SubscriptionScreenAction
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentMinifiedComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.billing.BillingManager
import com.server.auditor.ssh.client.billing.BillingService
import com.server.auditor.ssh.client.billing.BillingSubscriptionType
import com.server.auditor.ssh.client.billing.ProSubscriptionType
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction
import com.server.auditor.ssh.client.ui.chooseplan.domain.ThanksForPurchaseSubscriptionViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo
import fw.q_2
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import theme.AppTheme
import ui.chooseplan.presentation.ProTrialSuccessfulSingletons
import ui.chooseplan.presentation.ProcessingPurchaseSingletons
import ui.chooseplan.presentation.RestoringPurchaseNavigation
import ui.chooseplan.presentation.RestoringPurchaseSingletons
import ui.chooseplan.presentation.TeamDeactivationProgressSingletons
import ui.chooseplan.presentation.TeamSuccessfullyDeactivatedSingletons

/** A plans-flow step drawn in Compose, in the app's theme. */
private fun Fragment.composeStep(content: @Composable () -> Unit): View =
    ComposeView(requireContext()).apply { setContent { AppTheme { content() } } }

/** Ends the plans flow with [resultCode]. */
private fun Fragment.finishFlow(resultCode: Int) {
    requireActivity().setResult(resultCode)
    requireActivity().finish()
}

/** A step's text with one button under it, whose label is [buttonLabel] (a first-commit label lambda) or [buttonText]. */
@Composable
private fun StepContent(text: String, buttonText: String? = null, buttonLabel: q_2? = null, onClick: () -> Unit = {}) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text)
        if (buttonText != null || buttonLabel != null) {
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                if (buttonLabel != null) buttonLabel.invoke(z.q2_2.of(this), currentMinifiedComposer(), 0) else Text(buttonText!!)
            }
        }
    }
}

/**
 * The plans flow's progress step, one class for three destinations: restoring a purchase the store
 * acknowledged (R.id.restoringPurchaseScreen), processing a chosen plan
 * (R.id.processingPurchaseScreen) and carrying out the end of a team trial
 * (R.id.activationProgressScreen, "targetAction"). A purchase goes through the store (the billing
 * stand-in answers unpaid unless a test set a purchase) and ends at "thanks for purchase" or at the
 * oops step; a downgrade deactivates the team trial, which the account's expired plan already
 * settles (no server request for it is in the sources), and ends with Done.
 */
class PlanActionProgressScreen : Fragment() {

    private var deactivated by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val destination = findNavController().currentDestination?.id
        val progress = when (destination) {
            R.id.restoringPurchaseScreen -> RestoringPurchaseSingletons.INSTANCE.screenContent
            R.id.processingPurchaseScreen -> ProcessingPurchaseSingletons.INSTANCE.screenContent
            else -> TeamDeactivationProgressSingletons.INSTANCE.screenContent
        }
        if (savedInstanceState == null) {
            lifecycleScope.launch { run(destination, arguments?.getSerializable("targetAction") as? EndOfTeamTrialTargetAction) }
        }
        return composeStep {
            if (deactivated) {
                StepContent(
                    stringResource(R.string.team_successfully_deactivated),
                    buttonLabel = TeamSuccessfullyDeactivatedSingletons.INSTANCE.doneButtonLabel,
                ) { finishFlow(Activity.RESULT_OK) }
            } else {
                progress.invoke(z.e2_2.of(PaddingValues(24.dp)), currentMinifiedComposer(), 0)
            }
        }
    }

    private suspend fun run(destination: Int?, targetAction: EndOfTeamTrialTargetAction?) {
        val purchased = when (targetAction) {
            EndOfTeamTrialTargetAction.DowngradeToProPlan, EndOfTeamTrialTargetAction.DowngradeToStarterPlan -> {
                deactivated = true
                return
            }
            is EndOfTeamTrialTargetAction.BuyProMonthlyPlan -> buy(ProSubscriptionType.MonthlyFreeTrial)
            is EndOfTeamTrialTargetAction.BuyProYearlyPlan -> buy(ProSubscriptionType.AnnualFreeTrial)
            null -> destination == R.id.restoringPurchaseScreen && BillingManager.getInstance().hasActiveSubscription()
        }
        findNavController().navigate(
            if (purchased) RestoringPurchaseNavigation.getThanksForPurchaseAction() else RestoringPurchaseNavigation.getEndOfTrialOopsAction()
        )
    }

    private suspend fun buy(type: ProSubscriptionType): Boolean =
        when (BillingService().onBuyPremiumSubscriptionClicked(requireActivity(), BillingSubscriptionType.Pro(type), Avo.BuyNowButtonLocation.INTRODUCTORY_OFFER_SCREEN)) {
            is BillingService.PurchaseResult.ProductPurchased, BillingService.PurchaseResult.ProductAlreadyOwned -> true
            else -> false
        }
}

/**
 * "Thanks for purchase" (R.id.thanksForPurchaseSubscriptionScreen): Done closes the flow once the
 * paid plan has reached the account (by its sync); until then it says so and stays.
 */
class ThanksForPurchaseSubscriptionScreen : Fragment() {

    private val viewModel: ThanksForPurchaseSubscriptionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeStep {
        var notSynced by androidx.compose.runtime.remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            viewModel.screenActionFlow.collect {
                when (it) {
                    SubscriptionScreenAction.PlanSynced -> finishFlow(Activity.RESULT_OK)
                    is SubscriptionScreenAction.PlanNotSynced -> if (it.closeFlow) finishFlow(Activity.RESULT_OK) else notSynced = true
                }
            }
        }
        val title = stringResource(R.string.thanks_for_purchase_title)
        StepContent(
            if (notSynced) title + "\n" + stringResource(R.string.plan_not_synced_yet) else title,
            buttonText = stringResource(R.string.done),
        ) { viewModel.onDoneButtonClicked() }
    }
}

/** The oops step (R.id.endOfTrialOopsScreen): something failed; back to the plans, or out when they aren't below. */
class EndOfTrialOopsScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeStep {
        StepContent(stringResource(R.string.login_registration_unexpected_error), stringResource(R.string.back_to_plans)) {
            if (!findNavController().popBackStack(R.id.endOfTrialScreen, false)) finishFlow(Activity.RESULT_CANCELED)
        }
    }
}

/** The trial was extended (R.id.proTrialSuccessfullyExtendedScreen, until "calendar"); Done closes the flow. */
class ProTrialSuccessfullyExtendedScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val until = (arguments?.getSerializable("calendar") as? Calendar)?.time?.let { DateFormat.getDateInstance().format(it) }.orEmpty()
        return composeStep {
            StepContent(
                stringResource(R.string.pro_trial_successfully_extended, until),
                buttonLabel = ProTrialSuccessfulSingletons.INSTANCE.doneButtonLabel,
            ) { finishFlow(Activity.RESULT_OK) }
        }
    }
}
