package app.base

import android.os.Looper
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
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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

/** The terminal screen's tab strip and its long-press menu, on local shell sessions. */
@RunWith(AndroidJUnit4::class)
class TerminalTabJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val sessions get() = SessionManager.getInstance()

    private val settings = TermiusStorage.getInstance().insensitiveKeyValueRepository

    @Before
    fun gesturesGuideSeen() {
        settings.edit().putBoolean(GESTURES_SEEN, true).commit()
    }

    @After
    fun closeSessions() {
        sessions.terminalSessionHelper.getActiveTerminalConnection().forEach {
            sessions.disconnectTerminalSession(it.id.toInt())
        }
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun startLocalShell(alias: String = "Local Terminal"): Int {
        val started = GlobalScope.async(Dispatchers.Main) {
            TerminalConnectionManager.enqueueStartTerminalSession(
                Host(LocalHostProvider.get().getHost(), alias, LocalProperties("/bin/sh"))
            )
        }
        while (!started.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return started.getCompleted()
    }

    private fun openTerminalScreen(sessionId: Int): ActivityScenario<TerminalActivity> {
        val app = ApplicationProvider.getApplicationContext<TermiusApplication>()
        TerminalConnectionManager.openActiveTerminalSession(app, sessionId)
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size == count }

    private fun viewModel(scenario: ActivityScenario<TerminalActivity>): HomeScreenViewModel {
        lateinit var vm: HomeScreenViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
        return vm
    }

    @Test
    fun renamedTabShowsItsNewName() {
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use { scenario ->
            waitForText("Local Terminal")
            val vm = viewModel(scenario)
            val id = TypedSessionId.Terminal(sessionId, ConnectionType.local)
            // Rename (the tab menu's row): the dialog opens with the session's name; the new one shows on the tab.
            vm.showRenameConnectionDialog(id)
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).assertExists().performTextReplacement("build box")
            compose.onNodeWithText("Rename").performClick()
            waitForText("build box")
            assertEquals("build box", sessions.getTerminalConnectionHolder(sessionId)?.connection?.alias)

        }
    }

    @Test
    fun tappingATabShowsItsSessionsPage() {
        val first = startLocalShell("first shell")
        val second = startLocalShell("second shell")
        openTerminalScreen(first).use { scenario ->
            waitForText("second shell")
            compose.onNodeWithText("second shell").performClick()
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
            compose.waitUntil(10_000) { shown() == second }
            compose.onNodeWithText("first shell").performClick()
            compose.waitUntil(10_000) { shown() == first }
        }
    }

    @Test
    fun duplicatingALocalTabStartsAnotherLocalShell() {
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use { scenario ->
            waitForText("Local Terminal")
            viewModel(scenario).onCloneAsTerminalConnectionClick(TypedSessionId.Terminal(sessionId, ConnectionType.local))
            waitForText("Local Terminal", count = 2)
            val copy = sessions.terminalSessionHelper.getActiveTerminalConnection().single { it.id.toInt() != sessionId }
            assertEquals(ConnectionType.local, copy.type)
            compose.waitUntil(10_000) { sessions.getTerminalSession(copy.id.toInt())?.isConnected == true }
        }
    }

    @Test
    fun tabMenuClosesTheSession() {
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use {
            waitForText("Local Terminal")
            // A long press opens the tab's menu; Close ends the session and its tab goes.
            compose.onNodeWithText("Local Terminal").performTouchInput { longClick() }
            val close = ApplicationProvider.getApplicationContext<TermiusApplication>().getString(R.string.close)
            waitForText(close)
            compose.onNodeWithText(close).performClick()
            waitForText("Local Terminal", count = 0)
            assertTrue(sessions.terminalSessionHelper.getActiveTerminalConnection().none { it.id.toInt() == sessionId })
        }
    }

    @Test
    fun vaultsButtonLeavesTheTerminalScreenForTheVaults() {
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use { scenario ->
            waitForText("Local Terminal")
            assertEquals(
                SelectedConnectionTab.ConnectionTabSelected(sessionId.toLong()),
                sessions.terminalSessionHelper.selectedConnectionTab.value,
            )
            compose.onNode(hasText("Personal vault") or hasContentDescription("Back")).performClick()
            compose.waitUntil(10_000) { sessions.terminalSessionHelper.selectedConnectionTab.value == SelectedConnectionTab.VaultsTabSelected }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { assertTrue(it.isFinishing) }
            // The session itself stays open.
            assertTrue(sessions.getTerminalSession(sessionId) != null)
        }
    }

    @Test
    fun serialTabWithoutAPlanOpensTheSerialPromo() {
        val sessionId = startLocalShell()
        val app = ApplicationProvider.getApplicationContext<TermiusApplication>()
        openTerminalScreen(sessionId).use { scenario ->
            waitForText("Local Terminal")
            scenario.onActivity { ViewModelProvider(it)[HomeScreenViewModel::class.java].onNewConnectionVariantSelected("serial") }
            lateinit var promo: android.content.Intent
            compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            promo = shadowOf(app).nextStartedActivity
            assertEquals(OnboardingActivity::class.java.name, promo.component?.className)
            // The promo page shows the serial feature.
            ActivityScenario.launch<OnboardingActivity>(promo).use { page ->
                shadowOf(Looper.getMainLooper()).idle()
                page.onActivity { activity ->
                    val texts = mutableListOf<CharSequence>()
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
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use { scenario ->
            waitForText("Local Terminal")
            val vm = viewModel(scenario)
            val id = TypedSessionId.Terminal(sessionId, ConnectionType.local)
            vm.showTerminalThemeDialog(id)

            vm.updateTerminalTheme(id, "Solarized Dark")
            compose.waitUntil(10_000) { sessions.getTerminalConnectionHolder(sessionId)?.connection?.colorScheme == "Solarized Dark" }
            // The screen draws in the scheme: its background, and its palette for the colours the shell asks for.
            val session = sessions.getTerminalSession(sessionId) as va.LibTermiusTerminalSession
            val emulator = session.getEmulator()
            compose.waitUntil(10_000) { session.theme.name == "Solarized Dark" }
            assertEquals(session.theme.getColor(-2), emulator.getColorScheme()[0])
            compose.waitUntil(10_000) { session.isConnected }
            // No newline after it: the text stays on the cursor's row, which a resize of the view keeps.
            session.writeString("printf '\\033[31mRED\\033[0m'\n")
            val shown = { r: Int -> emulator.getRowText(r).let { "RED" in it && "printf" !in it } }
            compose.waitUntil(30_000) { (0 until emulator.rows).any(shown) }
            val row = (0 until emulator.rows).first(shown)
            val column = emulator.getRowText(row).indexOf("RED")
            assertEquals(session.theme.getPaletteColor(1), emulator.getCellColors(row, column).first)
            assertEquals(session.theme.getColor(-1), emulator.getCellColors(row, column + 3).first)
            // An SFTP id or an unknown session changes nothing.
            vm.updateTerminalTheme(TypedSessionId.Terminal(sessionId + 100, id.connectionType), "Monokai")
            vm.dismissTerminalThemeDialog()
            compose.waitForIdle()
            assertEquals("Solarized Dark", sessions.getTerminalConnectionHolder(sessionId)?.connection?.colorScheme)
            assertNull(vm.showTerminalThemeDialog.value)
        }
    }

    @Test
    fun gesturesGuideShowsOnceAndAgainFromTheTabMenu() {
        settings.edit().remove(GESTURES_SEEN).commit()
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use {
            // The first terminal screen shows the gestures announcement by itself and records it.
            waitForText("Terminal gestures")
            assertTrue(settings.getBoolean(GESTURES_SEEN, false))
        }
        openTerminalScreen(sessionId).use {
            waitForText("Local Terminal")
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
        val sessionId = startLocalShell()
        openTerminalScreen(sessionId).use { scenario ->
            lateinit var vm: HomeScreenViewModel
            scenario.onActivity { vm = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
            compose.waitUntil(10_000) { vm.availableFonts.value.isNotEmpty() }
            assertEquals(12, vm.fontState.value.fontSizeSp)
            repeat(25) { vm.updateFontSize(TerminalViewGestureController.ZoomDirection.INCREASE) }
            assertEquals(30, vm.fontState.value.fontSizeSp)
            // The page draws in the chosen size; a pinch makes it one step smaller.
            lateinit var view: com.valmenex.terminal.view.TerminalView
            scenario.onActivity { view = it.supportFragmentManager.fragments.filterIsInstance<com.server.auditor.ssh.client.ssh.terminal.TerminalFragment>().single().binding!!.terminalView }
            val px = { sp: Int -> android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), view.resources.displayMetrics) }
            compose.waitUntil(10_000) { view.getTerminalSettings()!!.textSize == px(30) }
            scenario.onActivity { view.onZoomGesture(TerminalViewGestureController.ZoomDirection.DECREASE) }
            compose.waitUntil(10_000) { vm.fontState.value.fontSizeSp == 29 && view.getTerminalSettings()!!.textSize == px(29) }
            repeat(30) { vm.updateFontSize(TerminalViewGestureController.ZoomDirection.DECREASE) }
            assertEquals(6, vm.fontState.value.fontSizeSp)
            vm.updateFontSize(TerminalViewGestureController.ZoomDirection.INCREASE)
            vm.selectFont(vm.availableFonts.value.single { it.typefacePath == "monospace" })
        }
        // The next terminal screen starts with the size and font chosen.
        openTerminalScreen(sessionId).use { scenario ->
            lateinit var vm: HomeScreenViewModel
            scenario.onActivity { vm = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
            compose.waitUntil(10_000) { vm.fontState.value.selectedFont != null }
            assertEquals(7, vm.fontState.value.fontSizeSp)
            assertEquals("monospace", vm.fontState.value.selectedFont?.typefacePath)
        }
    }

    private companion object {
        const val GESTURES_SEEN = "key_terminal_gestures_announced"
    }
}
