package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.utils.analytics.Avo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The choose-plan flow as the session-logs promotion opens it: the end-of-trial screen shows the
 * plan prices; buying ends at the store, which answers unpaid, so the screen stays with a message.
 * A feature's promo page leads there too.
 */
@RunWith(AndroidJUnit4::class)
class EndOfTrialJobsTest {

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("no $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun plansShowTheirPricesAndAPurchaseEndsUnpaid() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // What EndOfTrialActivity.start puts in the intent for the session-logs promotion.
        val intent = Intent(context, EndOfTrialActivity::class.java)
            .putExtra("expired_subscription_flow", EndOfTrialActivity.ExpiredSubscriptionFlow.PromoFlow.name)
            .putExtra("choose_plan_source", Avo.ChoosePlanSource.SESSION_LOGS.name)
        val scenario = ActivityScenario.launchActivityForResult<EndOfTrialActivity>(intent)
        var activity: EndOfTrialActivity? = null
        scenario.onActivity { activity = it }
        val yearly = { activity!!.findViewById<TextView?>(R.id.yearly_price_label) }
        waitUntil("prices") { yearly()?.text?.isNotEmpty() == true }
        assertTrue(yearly()!!.text.toString(), yearly()!!.text.contains("99.99"))
        assertEquals(context.getString(R.string.price_per_month, "$9.99"), activity!!.findViewById<TextView>(R.id.monthly_price_label)!!.text.toString())

        yearly()!!.performClick()
        waitUntil("store answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity!!.isFinishing)

        activity!!.findViewById<View>(R.id.back_button)!!.performClick()
        waitUntil("finish") { activity!!.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
    }

    @Test
    fun aFeaturePromoPageUpgradesThroughThePlansWithItsSource() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The serial-connection promo, as the connections tab opens it (content type 118).
        val intent = Intent(context, OnboardingActivity::class.java).putExtra("onboarding_content_type", 118)
        ActivityScenario.launch<OnboardingActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val upgrade = activity.window.decorView.findViewWithText(context.getString(R.string.upgrade_now))
                upgrade.performClick()
                val plans = shadowOf(activity).nextStartedActivity
                assertEquals(EndOfTrialActivity::class.java.name, plans.component?.className)
                assertEquals(Avo.ChoosePlanSource.SERIAL.name, plans.getStringExtra("choose_plan_source"))
            }
        }
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }
}
