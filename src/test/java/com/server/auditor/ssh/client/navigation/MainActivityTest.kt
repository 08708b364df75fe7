package com.server.auditor.ssh.client.navigation

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHomeAndSwitchesDestinations() {
        assertTrue(TermiusApplication.isActive())
        assertEquals(2, rule.onAllNodesWithText("Vaults").fetchSemanticsNodes().size)
        rule.onNodeWithText("Connections").performClick()
        rule.waitForIdle()
        assertEquals(2, rule.onAllNodesWithText("Connections").fetchSemanticsNodes().size)
        rule.onAllNodesWithText("Vaults")[0].assertIsDisplayed()
    }
}
