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
import com.server.auditor.ssh.client.fragments.trials.EndOfTrialScreen
import com.server.auditor.ssh.client.utils.analytics.Avo

/**
 * The choose-plan flow shown when a subscription ended or a paid feature is promoted, started with
 * the flow and the analytics source that opened it. It hosts the plans graph, starting at the
 * end-of-trial screen; a promotion shows the current plan and its trial, an expired subscription
 * the expired plan. It finishes with RESULT_OK once a plan is chosen, RESULT_CANCELED otherwise.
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
        val graph = host.navController.createGraph(R.id.endOfTrialFlow, R.id.endOfTrialScreen) {
            fragment<EndOfTrialScreen>(R.id.endOfTrialScreen)
        }
        val args = Bundle().apply {
            putBoolean(EndOfTrialScreen.ARG_IS_TRIAL, intent.getStringExtra(EXTRA_FLOW) == ExpiredSubscriptionFlow.PromoFlow.name)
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
