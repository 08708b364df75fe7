package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.ExpiredEnterpriseBasicScreen
import com.server.auditor.ssh.client.fragments.premium.trial.ProTrialExtensionPromotionScreen
import com.server.auditor.ssh.client.fragments.premium.trial.ProTrialExtensionRejectedScreen
import com.server.auditor.ssh.client.fragments.team.ExpiredTeamOwnerScreen
import com.server.auditor.ssh.client.fragments.trials.EndOfTrialScreen
import com.server.auditor.ssh.client.models.ExpiredSubscriptionScreenType
import com.server.auditor.ssh.client.ui.chooseplan.presentation.EndOfTrialOopsScreen
import com.server.auditor.ssh.client.ui.chooseplan.presentation.PlanActionProgressScreen
import com.server.auditor.ssh.client.ui.chooseplan.presentation.ProTrialExtensionRequestScreen
import com.server.auditor.ssh.client.ui.chooseplan.presentation.ProTrialSuccessfullyExtendedScreen
import com.server.auditor.ssh.client.ui.chooseplan.presentation.ThanksForPurchaseSubscriptionScreen
import com.server.auditor.ssh.client.utils.analytics.Avo
import locator.ServiceLocator
import subscription.SubscriptionInteractor

/**
 * The choose-plan flow shown when a subscription ended or a paid feature is promoted, started with
 * the flow and the analytics source that opened it. It hosts the plans graph; where it starts comes
 * from the account's expired-subscription type (stored by the account sync): an expired team owner
 * and an expired Enterprise Basic plan have their own screens, any other expired plan the
 * end-of-trial screen with that plan, and an account with none the end-of-trial screen with its
 * current plan and trial. From there: the trial-extension promotion, request and its answer, the
 * purchase and restore steps, and the team deactivation. It finishes with RESULT_OK once a plan is
 * chosen, RESULT_CANCELED otherwise.
 */
class EndOfTrialActivity : AppCompatActivity() {

    /** Which flow of the choose-plan screens was asked for. */
    sealed class ExpiredSubscriptionFlow(val name: String) {
        /** Opened from a promotion of a paid feature (not from an expired subscription). */
        data object PromoFlow : ExpiredSubscriptionFlow("promo_flow")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        setContentView(FragmentContainerView(this).apply { id = R.id.endOfTrialNavHost })
        val host = supportFragmentManager.findFragmentById(R.id.endOfTrialNavHost) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.endOfTrialNavHost, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val expiredType = SubscriptionInteractor(ServiceLocator.INSTANCE.getPreferencesStore()).getExpiredType()
        val start = when (expiredType) {
            ExpiredSubscriptionScreenType.ExpiredTeamOwner -> R.id.expiredTeamOwnerScreen
            ExpiredSubscriptionScreenType.ExpiredEnterprise -> R.id.expiredEnterpriseBasicScreen
            else -> R.id.endOfTrialScreen
        }
        val graph = host.navController.createGraph(R.id.endOfTrialFlow, start) {
            fragment<EndOfTrialScreen>(R.id.endOfTrialScreen) {
                action(R.id.action_endOfTrialScreen_to_promoExtensionScreen) { destinationId = R.id.promoExtensionScreen }
                action(R.id.action_endOfTrialScreen_to_activationProgressScreen) { destinationId = R.id.activationProgressScreen }
                action(R.id.action_endOfTrialScreen_to_purchaseScreen) { destinationId = R.id.restoringPurchaseScreen }
                action(R.id.action_endOfTrialScreen_to_purchaseConfirmationScreen) { destinationId = R.id.processingPurchaseScreen }
            }
            fragment<ExpiredTeamOwnerScreen>(R.id.expiredTeamOwnerScreen)
            fragment<ExpiredEnterpriseBasicScreen>(R.id.expiredEnterpriseBasicScreen)
            fragment<ProTrialExtensionPromotionScreen>(R.id.promoExtensionScreen)
            fragment<ProTrialExtensionRequestScreen>(R.id.proTrialExtensionRequestScreen) {
                action(R.id.action_proTrialExtensionRequestScreen_to_proTrialSuccessfullyExtendedScreen) {
                    destinationId = R.id.proTrialSuccessfullyExtendedScreen
                }
                action(R.id.action_proTrialExtensionRequestScreen_to_endOfTrialOopsScreen) { destinationId = R.id.endOfTrialOopsScreen }
                action(R.id.action_proTrialExtensionRequestScreen_to_proTrialExtensionRejectedScreen) {
                    destinationId = R.id.proTrialExtensionRejectedScreen
                }
            }
            fragment<ProTrialExtensionRejectedScreen>(R.id.proTrialExtensionRejectedScreen)
            fragment<ProTrialSuccessfullyExtendedScreen>(R.id.proTrialSuccessfullyExtendedScreen)
            // The purchase steps (restoring an acknowledged purchase, processing a chosen plan) and
            // the team deactivation share one progress screen; their outcomes are the graph's.
            fragment<PlanActionProgressScreen>(R.id.restoringPurchaseScreen)
            fragment<PlanActionProgressScreen>(R.id.processingPurchaseScreen)
            fragment<PlanActionProgressScreen>(R.id.activationProgressScreen)
            action(R.id.action_restoringPurchaseScreen_to_thanksForPurchaseSubscriptionScreen) {
                destinationId = R.id.thanksForPurchaseSubscriptionScreen
            }
            action(R.id.action_restoringPurchaseScreen_to_endOfTrialOopsScreen) { destinationId = R.id.endOfTrialOopsScreen }
            fragment<ThanksForPurchaseSubscriptionScreen>(R.id.thanksForPurchaseSubscriptionScreen)
            fragment<EndOfTrialOopsScreen>(R.id.endOfTrialOopsScreen)
        }
        val args = Bundle().apply {
            putBoolean(
                EndOfTrialScreen.ARG_IS_TRIAL,
                intent.getStringExtra(EXTRA_FLOW) == ExpiredSubscriptionFlow.PromoFlow.name &&
                    expiredType == ExpiredSubscriptionScreenType.UndefinedType
            )
            putString(EndOfTrialScreen.ARG_SOURCE, intent.getStringExtra(EXTRA_SOURCE))
        }
        host.navController.setGraph(graph, args)
    }

    companion object {
        private const val EXTRA_FLOW = "expired_subscription_flow"
        private const val EXTRA_SOURCE = "choose_plan_source"

        @JvmStatic
        fun start(context: Context, flow: ExpiredSubscriptionFlow, source: Avo.ChoosePlanSource) {
            context.startActivity(
                Intent(context, EndOfTrialActivity::class.java)
                    .putExtra(EXTRA_FLOW, flow.name)
                    .putExtra(EXTRA_SOURCE, source.name)
            )
        }
    }
}
