/*
 * Drives the home activity through its Compose nodes and its fragments. One test checks that the
 * app reports itself active, that the hosts tab's vault filter title shows, and that tapping tab
 * labels swaps the visible content. The other finds the profile preference fragment and checks
 * that its account entry, while signed out, starts the login activity with the login action.
 */
package com.server.auditor.ssh.client.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.Preference
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import profile.ProfileFragment

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    /**
     * The rule launches the activity before each test, and both rule.activity and every node
     * lookup refer to that instance.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHostsTabAndSwitchesTabs() {
        assertTrue(TermiusApplication.isActive())
        // The hosts tab's top bar names the vault filter (no account signed in).
        val vaultFilter = rule.activity.getString(R.string.filter_vault_no_account_title)
        rule.onNodeWithText(vaultFilter).assertExists()
        rule.onNodeWithText("Connections").performClick()
        // waitForIdle lets recomposition after the click settle, so the checks that follow see the
        // new tab rather than the old one.
        rule.waitForIdle()
        rule.onNodeWithText("Connect").assertExists()
        rule.onNodeWithText(vaultFilter).assertDoesNotExist()
        rule.onNodeWithText("Profile").performClick()
        rule.waitForIdle()
        // Connect was the connections tab's text, so its absence shows that the profile tab
        // replaced it.
        rule.onNodeWithText("Connect").assertDoesNotExist()
    }

    @Test
    fun profileAccountEntryOpensTheLoginFlowWhenSignedOut() {
        rule.onNodeWithText("Profile").performClick()
        rule.waitForIdle()
        // Only the activity's own fragment manager is searched; single() fails if the profile
        // fragment is missing or found more than once.
        val profile = rule.activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val account = profile.findPreference<Preference>(rule.activity.getString(R.string.settings_key_login))!!
        assertEquals(rule.activity.getString(R.string.settings_login_title), account.title)
        account.performClick()
        // Robolectric records started activities instead of running them, and nextStartedActivity
        // takes the next recorded intent so its target and action can be checked.
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals("loginFlowAction", started.action)
    }
}
