package com.server.auditor.ssh.client.ssh.terminal

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import localhost.LocalHostProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.SessionCoroutinesDone

@RunWith(AndroidJUnit4::class)
class TerminalActivityTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    @get:Rule
    val compose = createEmptyComposeRule()

    private var sessionId = -1

    @After
    fun closeSession() {
        SessionManager.getInstance().disconnectTerminalSession(sessionId)
    }

    @OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun opensTheSessionPageUnderItsTab() {
        val app = ApplicationProvider.getApplicationContext<TermiusApplication>()
        // A local shell, as the connections tab starts one (with this machine's shell).
        val started = GlobalScope.async(Dispatchers.Main) {
            TerminalConnectionManager.enqueueStartTerminalSession(
                Host(LocalHostProvider.get().getHost(), "Local Terminal", LocalProperties("/bin/sh"))
            )
        }
        while (!started.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        sessionId = started.getCompleted()

        // The connections tab opens the terminal screen at the session.
        TerminalConnectionManager.openActiveTerminalSession(app, sessionId)
        val intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<TerminalActivity>(intent).use { scenario ->
            // The tab strip shows the session's tab (named by its alias).
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Local Terminal")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Local Terminal").assertExists()
            // Its terminal page shows that session.
            scenario.onActivity { activity ->
                val page = activity.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single()
                assertTrue(page.isResumed)
                val session = SessionManager.getInstance().getTerminalSession(sessionId)
                assertNotNull(session)
                assertSame(session, page.binding!!.terminalView.getTerminalSession())
            }
        }
    }
}
