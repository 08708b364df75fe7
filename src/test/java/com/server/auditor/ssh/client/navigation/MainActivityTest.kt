package com.server.auditor.ssh.client.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHostsTabAndSwitchesTabs() {
        assertTrue(TermiusApplication.isActive())
        // The hosts tab's top bar names the vault filter (no account signed in).
        val vaultFilter = rule.activity.getString(R.string.filter_vault_no_account_title)
        rule.onNodeWithText(vaultFilter).assertExists()
        rule.onNodeWithText("Connections").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Connect").assertExists()
        rule.onNodeWithText(vaultFilter).assertDoesNotExist()
        rule.onNodeWithText("Profile").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Connect").assertDoesNotExist()
    }
}
