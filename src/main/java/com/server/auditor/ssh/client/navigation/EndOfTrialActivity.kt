package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.server.auditor.ssh.client.utils.analytics.Avo

/**
 * The choose-plan flow shown when a subscription ended or a paid feature is promoted, started with
 * the flow and the analytics source that opened it. The plan screens are not part of this build,
 * so it finishes with RESULT_CANCELED (no plan chosen), like NavigationRouterActivity.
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
        finish()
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
