package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.billing.BillingManager
import com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.utils.analytics.Avo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.isFinishing
import testsupport.waitUntil
import testsupport.runSync

/**
 * The choose-plan flow as a paid feature's promo page (the serial entry's, from the home) opens it
 * for a free account ([openThePlans]): the end-of-trial screen shows the plan prices; buying ends at
 * the store, which answers unpaid, so the screen stays with a message. Where the flow starts and
 * leads comes from the account the API stand-in serves (an ended plan leaves it on the free plan),
 * as the sync stores it.
 */
@RunWith(AndroidJUnit4::class)
class EndOfTrialJobsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val storage = TermiusStorage.getInstance()

    @After
    fun signOut() {
        storage.insensitiveKeyValueRepository.edit().remove(LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME)
            .remove("expired_screen_type").remove("is_eligible_for_trial_extend").remove("authorized_feature_show_create_team_promo")
            .remove("key_user_account_period_until").commit()
        storage.setPlanType(null)
        storage.setApiKey(null)
        BillingManager.getInstance().setPurchasesForTest(emptyList<Any>())
        ApiServer.shutdown()
    }

    /** Signs [email] in (a new account on [plan]) and runs the sync, as the app does, so the account's state is stored. */
    private fun syncAccount(
        email: String, plan: String, expiredScreenType: String? = null, eligibleForTrialExtend: Boolean = false,
        showCreateTeamPromotions: Boolean = true, periodUntil: String? = null,
    ) {
        ApiServer.start()
        val issued = ApiServer.createAccount(email, "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        ApiServer.setPlan(email, plan)
        ApiServer.setSubscriptionState(email, expiredScreenType, eligibleForTrialExtend, showCreateTeamPromotions, periodUntil)
        runSync()
    }

    /** A trial's end [days] days (and an hour) from now, as the API stand-in sends it. */
    private fun inDays(days: Long) = java.time.Instant.now().plus(java.time.Duration.ofDays(days).plusHours(1)).toString()

    /** The plans as the logs tab's promotion opens them (SessionLogsScreen's OpenChoosePlanScreen). */
    private fun openThePlansFromTheLogsPromotion() = ActivityScenario.launchActivityForResult<EndOfTrialActivity>(
        Intent(context, EndOfTrialActivity::class.java)
            .putExtra("expired_subscription_flow", EndOfTrialActivity.ExpiredSubscriptionFlow.PromoFlow.name)
            .putExtra("choose_plan_source", Avo.ChoosePlanSource.SESSION_LOGS.name)
    )

    /**
     * Opens the plans as a free account does: the connections tab's serial entry opens its promo
     * page (content type 118), whose upgrade starts the plans with the serial as their source.
     */
    private fun openThePlans(): ActivityScenario<EndOfTrialActivity> {
        val promo = ActivityScenario.launch(MainActivity::class.java).use { home ->
            rule.onNodeWithText("Connections").performClick()
            rule.waitForIdle()
            rule.onAllNodesWithText(context.getString(R.string.connect))[0].performClick()
            rule.onNodeWithText(context.getString(R.string.new_connection_variant_serial)).performClick()
            nextStarted(home)
        }
        val intent = ActivityScenario.launch<OnboardingActivity>(promo).use { page ->
            page.onActivity { it.window.decorView.findViewWithText(context.getString(R.string.upgrade_now)).performClick() }
            nextStarted(page)
        }
        assertEquals(Avo.ChoosePlanSource.SERIAL.name, intent.getStringExtra("choose_plan_source"))
        return ActivityScenario.launchActivityForResult(intent)
    }

    private fun ActivityScenario<EndOfTrialActivity>.view(id: Int): View? {
        var found: View? = null
        onActivity { found = it.findViewById(id) }
        return found
    }

    private fun ActivityScenario<EndOfTrialActivity>.waitForText(text: String) =
        waitUntil(text) { runCatching { onActivity { it.window.decorView.findViewWithText(text) } }.isSuccess }

    private fun ActivityScenario<EndOfTrialActivity>.clickText(text: String) {
        waitForText(text)
        onActivity { it.window.decorView.findViewWithText(text).performClick() }
    }

    /** Waits for a Compose step's [text]; the step may not be on screen yet. */
    private fun waitForCompose(text: String) = waitUntil(text) {
        runCatching { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
    }

    /** The activity [scenario]'s next start, once it starts one. */
    private fun nextStarted(scenario: ActivityScenario<*>): Intent {
        var started: Intent? = null
        waitUntil("start") { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        return started!!
    }

    @Test
    fun theSerialPromoUpgradesToThePlansWhichShowTheirPricesAndAPurchaseEndsUnpaid() {
        val scenario = openThePlans()
        var activity: EndOfTrialActivity? = null
        scenario.onActivity { activity = it }
        val yearly = { activity!!.findViewById<TextView?>(R.id.yearly_price_label) }
        waitUntil("prices") { yearly()?.text?.isNotEmpty() == true }
        assertTrue(yearly()!!.text.toString(), yearly()!!.text.contains("99.99"))
        assertEquals(context.getString(R.string.price_per_month, "$9.99"), activity!!.findViewById<TextView>(R.id.monthly_price_label)!!.text.toString())

        // The Pro card of the carousel (after its header) shows the annual plan's price per month.
        activity!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.plan_cards_carousel)!!.currentItem = 1
        waitUntil("Pro card") { runCatching { activity!!.window.decorView.findViewWithText("$8.33") }.isSuccess }
        val card = activity!!.window.decorView.findViewWithText("$8.33").parent as View
        assertEquals(context.getString(R.string.termius_per_month_text), card.findViewById<TextView>(R.id.price_per_type)!!.text.toString())

        card.performClick()
        waitUntil("store answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity!!.isFinishing)

        activity!!.findViewById<View>(R.id.back_button)!!.performClick()
        waitUntil("finish") { activity!!.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, scenario.result.resultCode)
    }

    @Test
    fun anExpiredTeamOwnerContinuesUnderTheirUsernameToThePlans() {
        syncAccount("owner@example.org", "free", expiredScreenType = "expired_team_owner")
        openThePlans().use { scenario ->
            scenario.clickText(context.getString(R.string.expired_team_owner_continue, "owner@example.org"))
            waitUntil("plans") { (scenario.view(R.id.title) as? TextView)?.text?.isNotEmpty() == true }
            assertEquals(context.getString(R.string.your_free_trial_has_expired_title), (scenario.view(R.id.title) as TextView).text.toString())
        }
    }

    @Test
    fun anExpiredPaidProPlanIsToldItsSubscriptionHasExpired() {
        syncAccount("paid@example.org", "free", expiredScreenType = "expired_pro_paid")
        openThePlans().use { scenario ->
            val expired = context.getString(R.string.your_pro_subscription_has_expired_title)
            waitUntil("title") { (scenario.view(R.id.title) as? TextView)?.text?.toString() == expired }
            // The create-team promotions are on (the default): no starter part (see the next test without them).
            assertEquals(View.GONE, scenario.view(R.id.starter_plan_bottom_part)?.visibility)
        }
    }

    @Test
    fun anExpiredEnterpriseBasicPlanUpgradesThroughThePlans() {
        syncAccount("corp@example.org", "free", expiredScreenType = "expired_enterprise")
        openThePlans().use { scenario ->
            scenario.waitForText(context.getString(R.string.expired_enterprise_basic_title))
            scenario.clickText(context.getString(R.string.upgrade_now))
            waitUntil("plans") { scenario.view(R.id.plan_cards_carousel) != null }
            // Back returns to the expired plan's screen, which stays (its upgrade is not replayed).
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitForText(context.getString(R.string.expired_enterprise_basic_title))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, scenario.view(R.id.plan_cards_carousel))
        }
    }

    @Test
    fun aProTrialAsksForAnExtensionTheServerRefusesAndGoesBackToThePlans() {
        syncAccount("trial@example.org", "protrial", eligibleForTrialExtend = true, periodUntil = inDays(10))
        // A running trial has the paid features, so no paywall in the app opens the plans.
        openThePlansFromTheLogsPromotion().use { scenario ->
            waitUntil("starter part") { scenario.view(R.id.starter_plan_bottom_part)?.visibility == View.VISIBLE }
            val left = context.getString(R.string.you_have_n_days_left_on_your_free_trial, 10)
            waitUntil("time left") { (scenario.view(R.id.title) as? TextView)?.text?.toString() == left }
            scenario.onActivity { it.findViewById<View>(R.id.starter_plan_bottom_part)!!.performClick() }
            scenario.clickText(context.getString(R.string.request_trial_extension))
            // The stand-in refuses the extension: the rejected step offers support or the plans.
            scenario.clickText(context.getString(R.string.back_to_plans))
            waitUntil("plans") { scenario.view(R.id.starter_plan_bottom_part) != null }
            assertFalse(scenario.isFinishing())
        }
    }

    @Test
    fun aProTrialThatCannotBeExtendedIsToldItsTimeLeftBeforeStarter() {
        syncAccount("running@example.org", "protrial", periodUntil = inDays(3))
        // As above: a running trial reaches the plans only through the logs tab's promotion.
        openThePlansFromTheLogsPromotion().use { scenario ->
            waitUntil("starter part") { scenario.view(R.id.starter_plan_bottom_part)?.visibility == View.VISIBLE }
            scenario.onActivity { it.findViewById<View>(R.id.starter_plan_bottom_part)!!.performClick() }
            waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.window!!.decorView.findViewWithText(context.getString(R.string.you_still_have_n_days_left, 3))
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing || scenario.isFinishing())
        }
    }

    @Test
    fun anExpiredProTrialWithoutTheCreateTeamPromotionsContinuesOnStarter() {
        syncAccount("ended@example.org", "free", expiredScreenType = "expired_pro_trial", showCreateTeamPromotions = false)
        openThePlans().use { scenario ->
            // With the promotions (the default) the starter part stays hidden; without them it shows.
            waitUntil("starter part") { scenario.view(R.id.starter_plan_bottom_part)?.visibility == View.VISIBLE }
            scenario.onActivity { it.findViewById<View>(R.id.starter_plan_bottom_part)!!.performClick() }
            waitUntil("finish") { scenario.isFinishing() }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun anExpiredTeamTrialSwitchedToStarterDeactivatesTheTeam() {
        syncAccount("team@example.org", "free", expiredScreenType = "expired_trial_team_owner")
        openThePlans().use { scenario ->
            waitUntil("starter part") { scenario.view(R.id.starter_plan_bottom_part)?.visibility == View.VISIBLE }
            scenario.onActivity { it.findViewById<View>(R.id.starter_plan_bottom_part)!!.performClick() }
            waitForCompose(context.getString(R.string.team_successfully_deactivated))
            rule.onNodeWithText(context.getString(R.string.done)).performClick()
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun aPurchaseTheStoreHoldsIsRestoredAndDoneOnceThePaidPlanHasSynced() {
        syncAccount("buyer@example.org", "free")
        // Only the test's own call puts a purchase in the store stand-in.
        BillingManager.getInstance().setPurchasesForTest(listOf("pro_annual"))
        openThePlans().use { scenario ->
            waitUntil("prices") { (scenario.view(R.id.yearly_price_label) as? TextView)?.text?.isNotEmpty() == true }
            scenario.onActivity { it.findViewById<View>(R.id.yearly_price_label)!!.performClick() }
            waitForCompose(context.getString(R.string.thanks_for_purchase_title))
            rule.onNodeWithText(context.getString(R.string.done)).performClick()
            waitForCompose(context.getString(R.string.plan_not_synced_yet))
            assertFalse(scenario.isFinishing())

            ApiServer.setPlan("buyer@example.org", "pro")
            runSync()
            rule.onNodeWithText(context.getString(R.string.done)).performClick()
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun anExpiredTeamTrialBuysAPlanTheStoreHoldsThroughTheProcessingStep() {
        syncAccount("teambuyer@example.org", "free", expiredScreenType = "expired_trial_team_owner")
        BillingManager.getInstance().setPurchasesForTest(listOf("pro_annual"))
        openThePlans().use { scenario ->
            waitUntil("prices") { (scenario.view(R.id.yearly_price_label) as? TextView)?.text?.isNotEmpty() == true }
            scenario.onActivity { it.findViewById<View>(R.id.yearly_price_label)!!.performClick() }
            waitForCompose(context.getString(R.string.thanks_for_purchase_title))
            // An ended team trial buys through the processing step (the purchase dialog), not the restore.
            scenario.onActivity {
                val host = it.supportFragmentManager.findFragmentById(R.id.endOfTrialNavHost) as androidx.navigation.fragment.NavHostFragment
                assertEquals(R.id.processingPurchaseScreen, host.navController.previousBackStackEntry?.destination?.id)
            }
        }
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }
}
