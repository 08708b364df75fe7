/*
 * Launches the home with the announcement flag stored as true, then pages through the
 * announcement. It checks that the flag is already cleared once the first page shows. It then
 * steps with Next through three captions and closes with Done. The compose rule is empty, so
 * ActivityScenario.launch supplies the activity, and use closes it at the end.
 */
package com.server.auditor.ssh.client.navigation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusStorage
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The "meet the new app" announcement the home shows once while its flag is set. */
@RunWith(AndroidJUnit4::class)
class NewAppAnnouncementTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theHomeShowsTheAnnouncementOncePageByPage() {
        val settings = TermiusStorage.getInstance().insensitiveKeyValueRepository
        // commit writes at once, so the flag is in place before the activity reads it on launch.
        settings.edit().putBoolean("key_show_new_app_announcement", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use {
            // The intro plays, then the first page's caption and the next/close buttons show.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Next").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Meet the new app").assertExists()
            // The default of true means this passes only if the flag was stored as false, not
            // merely removed.
            assertFalse(settings.getBoolean("key_show_new_app_announcement", true))
            compose.onNodeWithText("Next").performClick()
            // Each page change is animated, so the test waits for the next caption to appear
            // instead of asserting at once.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("New navigation").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Next").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Done").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("New terminal tabs").assertExists()
            compose.onNodeWithText("Done").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Meet the new app").assertDoesNotExist()
        }
    }
}
