/*
 * These Robolectric and Compose tests drive the terminal screen's tabs, tab menu, theme, fonts,
 * gestures guide and notifications bell. connectFromHome saves local hosts, taps each one on
 * MainActivity and collects the terminal-screen intent each tap asks for. It then launches
 * TerminalActivity with the first intent and returns the session ids carried by every intent.
 * Tests act through compose nodes or the HomeScreenViewModel of that activity, then check the
 * connection state held by SessionManager. State shared across tests (sessions, the gestures flag,
 * saved hosts) is reset by the @Before and @After methods.
 */
package app.base

import android.os.Looper
import com.server.auditor.ssh.client.navigation.MainActivity
import locator.DatabaseProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.server.auditor.ssh.client.R
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.ssh.terminal.TerminalActivity
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import localhost.LocalHostProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.Duration
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.SessionCoroutinesDone
import testsupport.savedHostRow
import testsupport.terminalScreenRequest

/** The terminal screen's tab strip and its long-press menu, on local shell sessions started from the home's hosts tab (saved local hosts). */
@RunWith(AndroidJUnit4::class)
class TerminalTabJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    /**
     * An empty rule: tests launch their activities through ActivityScenario, and this rule only
     * finds and waits on the compose nodes those activities show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use asks SessionManager.getInstance() at that moment instead of keeping a
     * value captured when the test object was built.
     */
    private val sessions get() = SessionManager.getInstance()

    private val settings = TermiusStorage.getInstance().insensitiveKeyValueRepository

    /**
     * Marks the gestures announcement as already seen before each test, so it doesn't cover the
     * tab strip. commit() writes synchronously, so the flag is stored before any screen launches.
     * The guide test removes it again.
     */
    @Before
    fun gesturesGuideSeen() {
        settings.edit().putBoolean(GESTURES_SEEN, true).commit()
    }

    /**
     * Disconnects every terminal connection still active, since the sessions outlive a test. The
     * list holds Long ids, while disconnectTerminalSession takes an Int.
     */
    @After
    fun closeSessions() {
        sessions.terminalSessionHelper.getActiveTerminalConnection().forEach {
            sessions.disconnectTerminalSession(it.id.toInt())
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<TermiusApplication>()

    /** The local hosts this test saved (the database outlives it), by alias. */
    private val saved = mutableMapOf<String, Long>()

    /**
     * Deletes by local id every host in saved. That covers hosts from saveLocalHost and the
     * tidebox host, which its test records here directly.
     */
    @After
    fun removeHosts() = saved.values.forEach { DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(it) }

    /** A local terminal host in the vault (this machine's shell is /bin/sh), saved once. */
    private fun saveLocalHost(alias: String) =
        saved.getOrPut(alias) { testsupport.saveHost(Host(LocalHostProvider.get().getHost(), alias, LocalProperties("/bin/sh"))) }

    /**
     * The home (MainActivity): each saved local host of [aliases] is tapped on the hosts tab, which starts its session and
     * asks for the terminal screen; that screen opens at the first. The sessions' ids come with it.
     */
    private fun connectFromHome(vararg aliases: String = arrayOf("Local Terminal")): Pair<ActivityScenario<TerminalActivity>, List<Int>> {
        // getOrPut reuses the row saved for an alias already used. A second connectFromHome with
        // the same alias therefore adds no duplicate host.
        aliases.forEach { saveLocalHost(it) }
        // use closes MainActivity before the terminal screen is launched. The map taps the hosts
        // in order and keeps one requested intent per alias, in that same order.
        val started = ActivityScenario.launch(MainActivity::class.java).use {
            aliases.map { alias -> compose.savedHostRow(alias).performClick(); terminalScreenRequest() }
        }
        // The screen opens at the first intent. Ids come from EXTRA_SESSION_ID, with -1 when it is
        // absent. Example: "first shell" and "second shell" give two ids, in that order.
        return ActivityScenario.launch<TerminalActivity>(started.first()) to started.map { it.getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1) }
    }

    /**
     * Polls up to 30 s until exactly count nodes carry the text. Count 0 waits for the text to go,
     * and count 2 waits for a second tab with the same name.
     */
    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size == count }

    /**
     * onActivity runs its block on the main thread before it returns, so the lateinit holds the
     * activity's HomeScreenViewModel by the time it is returned.
     */
    private fun viewModel(scenario: ActivityScenario<TerminalActivity>): HomeScreenViewModel {
        lateinit var vm: HomeScreenViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
        return vm
    }

    @Test
    fun renamedTabShowsItsNewName() {
        val (screen, sessionIds) = connectFromHome()
        // single() also asserts that exactly one session was started.
        val sessionId = sessionIds.single()
        screen.use { scenario ->
            waitForText("Local Terminal")
            val vm = viewModel(scenario)
            val id = TypedSessionId.Terminal(sessionId, ConnectionType.local)
            // Rename (the tab menu's row): the dialog opens with the session's name; the new one shows on the tab.
            vm.showRenameConnectionDialog(id)
            // The rename dialog's text field is the only node with a set-text action, so the test
            // waits for any such node before replacing its text.
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).assertExists().performTextReplacement("build box")
            compose.onNodeWithText("Rename").performClick()
            waitForText("build box")
            // The new name must also reach the connection that SessionManager holds, not only the
            // tab text.
            assertEquals("build box", sessions.getTerminalConnectionHolder(sessionId)?.connection?.alias)

        }
    }

    @Test
    fun tappingATabShowsItsSessionsPage() {
        val (screen, sessionIds) = connectFromHome("first shell", "second shell")
        // Destructuring keeps alias order: first belongs to "first shell" and second to "second
        // shell".
        val (first, second) = sessionIds
        screen.use { scenario ->
            waitForText("second shell")
            compose.onNodeWithText("second shell").performClick()
            // Reports which session the pager's current page shows. ViewPager2's
            // FragmentStateAdapter tags each page fragment "f" plus its item id, so that tag finds
            // the current page. Its terminal session is compared by identity with the second
            // session, and any other session reads as first. The result is -1 when the page is not
            // a TerminalFragment or has no session yet.
            val shown = {
                var id = -1
                scenario.onActivity { activity ->
                    val pager = activity.findViewById<ViewPager2>(R.id.terminal_view_pager)!!
                    val page = activity.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))
                    id = (page as? com.server.auditor.ssh.client.ssh.terminal.TerminalFragment)?.binding?.terminalView
                        ?.getTerminalSession()?.let { session -> if (session === sessions.getTerminalSession(second)) second else first } ?: -1
                }
                id
            }
            // Checking both directions shows that a tap selects the page, rather than the
            // last-opened tab simply staying in front.
            compose.waitUntil(10_000) { shown() == second }
            compose.onNodeWithText("first shell").performClick()
            compose.waitUntil(10_000) { shown() == first }
        }
    }

    @Test
    fun duplicatingALocalTabStartsAnotherLocalShell() {
        val (screen, sessionIds) = connectFromHome()
        val sessionId = sessionIds.single()
        screen.use {
            waitForText("Local Terminal")
            // The tab's menu (a long press): "Clone tab" starts another session of the same local shell, in a tab of its own.
            compose.onNodeWithText("Local Terminal").performTouchInput { longClick() }
            waitForText(app.getString(R.string.clone_tab))
            compose.onNodeWithText(app.getString(R.string.clone_tab)).performClick()
            // Two nodes with the host's name means the clone's tab is on the strip.
            waitForText("Local Terminal", count = 2)
            // single() asserts that exactly one connection besides the original exists.
            val copy = sessions.terminalSessionHelper.getActiveTerminalConnection().single { it.id.toInt() != sessionId }
            assertEquals(ConnectionType.local, copy.type)
            // The clone's session may be created and connected later than its tab appears, so it
            // is polled for up to 30 s.
            compose.waitUntil(30_000) { sessions.getTerminalSession(copy.id.toInt())?.isConnected == true }
        }
    }

    @Test
    fun tabMenuClosesTheSession() {
        val (screen, sessionIds) = connectFromHome()
        val sessionId = sessionIds.single()
        screen.use {
            waitForText("Local Terminal")
            // A long press opens the tab's menu; Close ends the session and its tab goes.
            compose.onNodeWithText("Local Terminal").performTouchInput { longClick() }
            val close = ApplicationProvider.getApplicationContext<TermiusApplication>().getString(R.string.close)
            waitForText(close)
            compose.onNodeWithText(close).performClick()
            // Count 0 waits until the tab text is gone entirely.
            waitForText("Local Terminal", count = 0)
            assertTrue(sessions.terminalSessionHelper.getActiveTerminalConnection().none { it.id.toInt() == sessionId })
        }
    }

    @Test
    fun closeRemovesATileWhoseSessionNeverStarted() {
        // On the free plan a startup snippet with a variable stops the host's session before it starts.
        val snippet = com.server.auditor.ssh.client.database.models.SnippetDBModel("tide", "echo tide-{{berth}}", false).apply {
            // The structure splits the snippet into a TEXT part and a VARIABLE part named berth,
            // matching its {{berth}} content.
            scriptStructure = """[{"type":"TEXT","content":"echo tide-"},{"type":"VARIABLE","content":"berth"}]"""
            DatabaseProvider.getInstance().getSnippetDBAdapter().insertItem(this)
        }
        // The host is saved directly rather than by saveLocalHost, and its id is put in saved so
        // that removeHosts deletes it after the test.
        val host = testsupport.saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "tidebox"
            sshProperties = safeSshProperties.apply { startupSnippet = com.server.auditor.ssh.client.models.SnippetItem(snippet) }
        }).also { saved["tidebox"] = it }
        // The snippet has no @After cleanup of its own, so finally removes it even when the test
        // fails.
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.savedHostRow("tidebox").performClick()
                // Re-reads the active connections on every call, keeping only those whose hostId
                // is this host.
                val tiles = { sessions.terminalSessionHelper.getActiveTerminalConnection().filter { it.hostId == host } }
                testsupport.waitFor { tiles().isNotEmpty() }
                // A connection exists but has no terminal session; single() also asserts there is
                // exactly one such tile.
                assertNull(sessions.getTerminalSession(tiles().single().id.toInt()))
                // Its tile on the Connections tab: Close takes it off there and off the tab strip (the helper's list).
                compose.onNodeWithText(app.getString(R.string.home_nav_connections)).performClick()
                // Requiring an ancestor with the host's text limits the match to this tile's close
                // button.
                val close = hasContentDescription(app.getString(R.string.close)) and hasAnyAncestor(hasText("tidebox"))
                compose.waitUntil(10_000) { compose.onAllNodes(close).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(close).performClick()
                // The wait holds until the tile is gone from both the helper's connection list and
                // the compose tree.
                testsupport.waitFor { tiles().isEmpty() && compose.onAllNodes(close).fetchSemanticsNodes().isEmpty() }
            }
        } finally {
            DatabaseProvider.getInstance().getSnippetDBAdapter().removeItemByLocalId(snippet.idInDatabase)
        }
    }

    @Test
    fun vaultsButtonLeavesTheTerminalScreenForTheVaults() {
        val (screen, sessionIds) = connectFromHome()
        val sessionId = sessionIds.single()
        screen.use { scenario ->
            waitForText("Local Terminal")
            // At launch, the selected tab is the connection tab of the session the screen opened
            // at.
            assertEquals(
                SelectedConnectionTab.ConnectionTabSelected(sessionId.toLong()),
                sessions.terminalSessionHelper.selectedConnectionTab.value,
            )
            // Matches a node with either the vault's text or the Back description. onNode needs
            // exactly one match, so whichever the strip shows must be unique.
            compose.onNode(hasText("Personal vault") or hasContentDescription("Back")).performClick()
            compose.waitUntil(10_000) { sessions.terminalSessionHelper.selectedConnectionTab.value == SelectedConnectionTab.VaultsTabSelected }
            // Runs pending main-looper work, so the activity's reaction to the vaults tab has
            // happened before isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
            // The session itself stays open.
            assertTrue(sessions.getTerminalSession(sessionId) != null)
        }
    }

    @Test
    fun serialTabWithoutAPlanOpensTheSerialPromo() {
        connectFromHome().first.use { scenario ->
            waitForText("Local Terminal")
            // Picks the serial variant through the view model rather than through its menu row.
            scenario.onActivity { ViewModelProvider(it)[HomeScreenViewModel::class.java].onNewConnectionVariantSelected("serial") }
            lateinit var promo: android.content.Intent
            // peekNextStartedActivity only looks, so the poll consumes nothing.
            // nextStartedActivity then takes the intent.
            compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            promo = shadowOf(app).nextStartedActivity
            assertEquals(OnboardingActivity::class.java.name, promo.component?.className)
            // The promo page shows the serial feature.
            ActivityScenario.launch<OnboardingActivity>(promo).use { page ->
                shadowOf(Looper.getMainLooper()).idle()
                page.onActivity { activity ->
                    val texts = mutableListOf<CharSequence>()
                    // Walks the view tree depth-first and gathers the text of every TextView. The
                    // assertion message prints them all if the feature name is missing.
                    fun collect(v: android.view.View) {
                        if (v is android.widget.TextView) texts += v.text
                        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
                    }
                    collect(activity.window.decorView)
                    assertTrue(texts.toString(), "Serial connection" in texts.map { it.toString() })
                }
            }
        }
    }

    @Test
    fun themeMenuAppliesTheChosenSchemeToThatSessionOnly() {
        val (screen, sessionIds) = connectFromHome()
        val sessionId = sessionIds.single()
        screen.use { scenario ->
            waitForText("Local Terminal")
            val vm = viewModel(scenario)
            val id = TypedSessionId.Terminal(sessionId, ConnectionType.local)
            vm.showTerminalThemeDialog(id)

            vm.updateTerminalTheme(id, "Solarized Dark")
            // The scheme is stored on the session's connection, which is polled because the update
            // may apply asynchronously.
            compose.waitUntil(10_000) { sessions.getTerminalConnectionHolder(sessionId)?.connection?.colorScheme == "Solarized Dark" }
            // The screen draws in the scheme: its background, and its palette for the colours the shell asks for.
            val session = sessions.getTerminalSession(sessionId) as va.LibTermiusTerminalSession
            val emulator = session.getEmulator()
            compose.waitUntil(10_000) { session.theme.name == "Solarized Dark" }
            assertEquals(session.theme.getColor(-2), emulator.getColorScheme()[0])
            compose.waitUntil(30_000) { session.isConnected }
            // No newline after it: the text stays on the cursor's row, which a resize of the view keeps.
            session.writeString("printf '\\033[31mRED\\033[0m'\n")
            // The echoed command line also contains RED, so a row only counts when "printf" is
            // absent. That leaves the printed output row.
            val shown = { r: Int -> emulator.getRowText(r).let { "RED" in it && "printf" !in it } }
            compose.waitUntil(30_000) { (0 until emulator.rows).any(shown) }
            val row = (0 until emulator.rows).first(shown)
            val column = emulator.getRowText(row).indexOf("RED")
            // \033[31m selects ANSI palette colour 1 for the three RED cells. Column + 3 is the
            // cell after the \033[0m reset, so it must take theme.getColor(-1) rather than the
            // palette colour.
            assertEquals(session.theme.getPaletteColor(1), emulator.getCellColors(row, column).first)
            assertEquals(session.theme.getColor(-1), emulator.getCellColors(row, column + 3).first)
            // An SFTP id or an unknown session changes nothing.
            vm.updateTerminalTheme(TypedSessionId.Terminal(sessionId + 100, id.connectionType), "Monokai")
            // The unknown id must leave the stored scheme alone, and dismissing must clear the
            // dialog state.
            vm.dismissTerminalThemeDialog()
            compose.waitForIdle()
            assertEquals("Solarized Dark", sessions.getTerminalConnectionHolder(sessionId)?.connection?.colorScheme)
            assertNull(vm.showTerminalThemeDialog.value)
        }
    }

    @Test
    fun gesturesGuideShowsOnceAndAgainFromTheTabMenu() {
        // Undoes the @Before flag, so this test sees a first-time user.
        settings.edit().remove(GESTURES_SEEN).commit()
        connectFromHome().first.use {
            // The first terminal screen shows the gestures announcement by itself and records it.
            waitForText("Terminal gestures")
            assertTrue(settings.getBoolean(GESTURES_SEEN, false))
        }
        // The next one (the host tapped again) does not.
        connectFromHome().first.use {
            // The first session stays open until @After, so the reused host's name now shows on
            // two tabs. That confirms the second screen is up.
            waitForText("Local Terminal", count = 2)
            // Lets delayed main-looper work run for a second, so an announcement scheduled late
            // would already show before the check that it doesn't.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.waitForIdle()
            assertTrue(compose.onAllNodes(hasText("Terminal gestures")).fetchSemanticsNodes().isEmpty())
            // The tab menu's guide row shows it again, as the new-gestures guide.
            viewModel(it).showGesturesOnboarding()
            waitForText("Meet new gestures")
        }
    }

    @Test
    fun fontSizeStaysInItsBoundsAndFontChoicesAreKept() {
        connectFromHome().first.use { scenario ->
            lateinit var vm: HomeScreenViewModel
            scenario.onActivity { vm = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
            // Fonts load asynchronously, so both the font list and the selection must be present
            // before the default size is read.
            compose.waitUntil(10_000) { vm.availableFonts.value.isNotEmpty() && vm.fontState.value.selectedFont != null }
            assertEquals(12, vm.fontState.value.fontSizeSp)
            // No font chosen yet: the theme sheet's font is the default one, by its name.
            assertEquals("Source Code Pro", vm.fontState.value.selectedFont?.typefaceTitle)
            // Worked example: 12 plus 25 steps would be 37, but the size stops at 30.
            repeat(25) { vm.updateFontSize(TerminalViewGestureController.ZoomDirection.INCREASE) }
            assertEquals(30, vm.fontState.value.fontSizeSp)
            // The page draws in the chosen size; a pinch makes it one step smaller.
            lateinit var view: com.valmenex.terminal.view.TerminalView
            scenario.onActivity { view = it.supportFragmentManager.fragments.filterIsInstance<com.server.auditor.ssh.client.ssh.terminal.TerminalFragment>().single().binding!!.terminalView }
            // Converts sp to pixels with the view's own display metrics, the unit the terminal
            // settings' textSize is compared in.
            val px = { sp: Int -> android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), view.resources.displayMetrics) }
            compose.waitUntil(10_000) { view.getTerminalSettings()!!.textSize == px(30) }
            scenario.onActivity { view.onZoomGesture(TerminalViewGestureController.ZoomDirection.DECREASE) }
            // One pinch step lowers 30 to 29, both in the view model and in the drawn text size.
            compose.waitUntil(10_000) { vm.fontState.value.fontSizeSp == 29 && view.getTerminalSettings()!!.textSize == px(29) }
            // Thirty steps down from 29 would pass zero; the size stops at 6.
            repeat(30) { vm.updateFontSize(TerminalViewGestureController.ZoomDirection.DECREASE) }
            assertEquals(6, vm.fontState.value.fontSizeSp)
            // One step up leaves 7, the size the next screen must start with. single() asserts
            // that only one font has the "monospace" path.
            vm.updateFontSize(TerminalViewGestureController.ZoomDirection.INCREASE)
            vm.selectFont(vm.availableFonts.value.single { it.typefacePath == "monospace" })
        }
        // The next terminal screen starts with the size and font chosen.
        connectFromHome().first.use { scenario ->
            lateinit var vm: HomeScreenViewModel
            scenario.onActivity { vm = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
            compose.waitUntil(10_000) { vm.fontState.value.selectedFont != null }
            // A fresh TerminalActivity and view model still read 7 and monospace, so both choices
            // were stored beyond the first screen.
            assertEquals(7, vm.fontState.value.fontSizeSp)
            assertEquals("monospace", vm.fontState.value.selectedFont?.typefacePath)
        }
    }

    /** On a wide window too, the terminal screen's strip (fullscreen) shows the bell of the published notifications; it opens their list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1000dp-h700dp")
    fun theBellShowsThePublishedNotificationsAndOpensTheirList() {
        apiserver.ApiServer.start()
        apiserver.ApiServer.publishNotification("critical", "Maintenance", "Tonight at 22:00")
        try {
            connectFromHome().first.use { scenario ->
                waitForText("Local Terminal")
                val vm = viewModel(scenario)
                // The bell's state must reach CRITICAL, the level the notification was published
                // with.
                compose.waitUntil(10_000) { vm.showBell.value == com.server.auditor.ssh.client.navigation.ui.compose.components.BellState.CRITICAL }
                // Beside the strip's vaults button and tabs: the add button and, last, the bell (neither has a label).
                val buttons = hasClickAction() and hasAnySibling(hasText("Personal vault"))
                compose.waitUntil(10_000) { compose.onAllNodes(buttons).fetchSemanticsNodes().size == 2 }
                // Neither button has a label, so the bell is told apart by position: the node with
                // the largest right edge.
                val bell = compose.onAllNodes(buttons).fetchSemanticsNodes().maxBy { it.boundsInRoot.right }.id
                // Matching on the bell's semantics node id picks out that one node among the two
                // buttons.
                compose.onNode(buttons and androidx.compose.ui.test.SemanticsMatcher("the bell") { node -> node.id == bell }).performClick()
                var list: androidx.recyclerview.widget.RecyclerView? = null
                // The notifications fragment may be nested and appear late, so the lookup runs
                // inside the wait. One list item means the one published notification.
                compose.waitUntil(10_000) {
                    scenario.onActivity { activity ->
                        list = fragments(activity.supportFragmentManager).filterIsInstance<com.server.auditor.ssh.client.navigation.NotificationsFragment>()
                            .firstOrNull()?.view?.findViewById(R.id.notifications_list)
                    }
                    (list?.adapter?.itemCount ?: 0) == 1
                }
            }
        } finally {
            apiserver.ApiServer.shutdown()
        }
    }

    /**
     * Collects each fragment followed by every fragment under its child managers, depth-first, so
     * a nested fragment is found at any depth.
     */
    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private companion object {
        const val GESTURES_SEEN = "key_terminal_gestures_announced"
    }
}
