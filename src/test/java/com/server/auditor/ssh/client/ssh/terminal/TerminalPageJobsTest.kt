/*
 * Drives the terminal page end to end under Robolectric, with the app's own activities, fragments
 * and services. Most tests save a host and tap it on the home's hosts tab through connectFromHome,
 * which records the terminal screen request and waits for the session to connect. They then launch
 * that screen with terminalScreen and act on its views, dialogs, popups or notifications. Results
 * are read back from the session's emulator rows, the database, shadowed system services or a
 * loopback SSH server's files. Hosts, snippets, packages, sessions and the server are kept in
 * fields and removed by the @After methods, because the database and session manager outlive each
 * test.
 */
package com.server.auditor.ssh.client.ssh.terminal

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.inputmethod.InputContentInfo
import android.content.ClipDescription
import android.widget.EditText
import android.view.KeyEvent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen
import com.server.auditor.ssh.client.fragments.snippets.SnippetVariableSetup
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import fragments.TerminalSnippetsFragment
import snippetlist.IdentifiedEntry
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureDirection
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureLevel
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SessionStorageService
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import java.nio.file.Files
import localhost.LocalHostProvider
import locator.ServiceLocator
import locator.ServiceLocator2
import locator.DatabaseProvider
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import testsupport.knownToTheApp
import org.apache.sshd.server.shell.InteractiveProcessShellFactory
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.loopbackSshServer
import testsupport.aliceWithSecret
import testsupport.waitFor
import testsupport.waitForText
import testsupport.SessionCoroutinesDone
import testsupport.savedHostRow
import testsupport.terminalScreenRequest

/** The terminal page's own actions: snippets, file uploads into the session, shares from other apps, the session notification. */
@RunWith(AndroidJUnit4::class)
class TerminalPageJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val api = testsupport.ApiServerRule()

    /**
     * A getter, not a stored value, so each use reads the current session manager instance.
     */
    private val sessions get() = SessionManager.getInstance()
    private val app get() = ApplicationProvider.getApplicationContext<TermiusApplication>()
    /**
     * Set only by startShellServer; it stays null in tests that use local shells, and close() then
     * skips stopping it.
     */
    private var server: SshServer? = null

    @After
    fun close() {
        // Disconnects every terminal session still active, so the next test starts with none; the
        // id is narrowed to Int because disconnectTerminalSession takes an Int.
        sessions.terminalSessionHelper.getActiveTerminalConnection().forEach { sessions.disconnectTerminalSession(it.id.toInt()) }
        // Restores the upload folder that the paste-upload test points at a missing directory.
        ServiceLocator.storageRepository.remoteDirectory = "."
        // Stops the server at once rather than waiting for open sessions to close.
        server?.stop(true)
    }

    /** The hosts this test saved (the database outlives it). */
    private val hosts = mutableListOf<Long>()

    /**
     * Removes by local id every host recorded in hosts, whether connectFromHome saved it or a test
     * added it directly.
     */
    @After
    fun removeHosts() = hosts.forEach { DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(it) }

    /** The terminal screen that the last [connectFromHome] asked for. */
    private lateinit var request: Intent

    /** The home (MainActivity): [host] is saved and tapped on the hosts tab, which starts its session; its id, once connected. */
    private fun connectFromHome(host: Host = localShell()): Int {
        // The saved host's local id is recorded first, so removeHosts deletes it even if a later
        // step fails.
        hosts += testsupport.saveHost(host)
        // The home is closed by use once the tap has produced the terminal screen request; the
        // request stays in the field, so terminalScreen can only run after this method.
        request = ActivityScenario.launch(MainActivity::class.java).use { compose.savedHostRow(host.alias).performClick(); terminalScreenRequest() }
        // A missing extra yields -1, for which no session exists, so the wait below would time out
        // rather than pass.
        val id = request.getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
        waitFor { sessions.getTerminalSession(id)?.isConnected == true }
        // The id returned is the one the tests pass to screenShows and
        // sessions.getTerminalSession.
        return id
    }

    /**
     * A local host that runs /bin/sh, named by alias; the tests wait for that alias to show before
     * acting.
     */
    private fun localShell(alias: String = "Local Terminal") = Host(LocalHostProvider.get().getHost(), alias, LocalProperties("/bin/sh"))

    /** The terminal screen the session asked for, at that session's page. */
    private fun terminalScreen() = ActivityScenario.launch<TerminalActivity>(request)

    /**
     * A row matches only when its trimmed text equals text exactly, so a row that merely contains
     * it (such as the echoed command) does not count; the !! fails if the session is gone.
     */
    private fun screenShows(sessionId: Int, text: String) = sessions.getTerminalSession(sessionId)!!.getEmulator().let { emulator ->
        (0 until emulator.rows).any { emulator.getRowText(it).trim() == text }
    }

    @Test
    fun anArrowSwipeShowsItsOverlayUntilItEnds() {
        // The session id is not read here; the gesture state is checked on the page's arrowGesture
        // value instead.
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            lateinit var page: TerminalFragment
            // single() fails unless exactly one TerminalFragment is attached to the screen.
            scenario.onActivity { page = it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single() }
            val view = page.binding!!.terminalView
            // Simulates the view's gesture callback directly: a rightward move at level 2, with
            // 0.5f as the third argument.
            scenario.onActivity { view.onArrowGestureMoved(ArrowGestureDirection.RIGHT, ArrowGestureLevel.LEVEL_2, 0.5f) }
            // Lets compose settle before reading the state and measuring the overlay that the
            // gesture shows.
            compose.waitForIdle()
            assertEquals(ArrowGestureLevel.LEVEL_2, page.arrowGesture.value?.level)
            // A laid-out overlay with a nonzero height shows that the gesture state reached the
            // compose overlay view.
            scenario.onActivity { assertTrue(it.findViewById<androidx.compose.ui.platform.ComposeView>(R.id.terminal_arrow_overlay)!!.height > 0) }
            scenario.onActivity { view.onArrowGestureFinished() }
            // Once the gesture ends, its state is cleared back to null.
            assertEquals(null, page.arrowGesture.value)
        }
    }

    @Test
    fun theExtraKeysOpenWhereTheKeysButtonIsTouchedAndAPickedKeyGoesToTheSession() {
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            lateinit var view: com.valmenex.terminal.view.TerminalView
            scenario.onActivity { activity ->
                view = activity.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView
                // An unfinished command with an open quote: the shell waits for the rest, so the
                // picked key lands inside the string.
                view.pasteText("printf 'x")
                val button = activity.findViewById<android.view.View>(R.id.terminal_keys_button)!!
                // A down then an up touch at (10, 10), inside the button, both with time 0 and no
                // meta state, stand in for a finger tap.
                listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
                    button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 10f, 10f, 0))
                }
            }
            // The shadowed application returns the popup window shown last, here the extra keys
            // popup.
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(popup.isShowing)
            scenario.onActivity {
                val grid = popup.contentView as android.widget.GridView
                // Finds the grid position whose item is "Tab"; single() fails if there is none or
                // more than one.
                val tab = (0 until grid.adapter.count).single { grid.adapter.getItem(it) == "Tab" }
                // A fresh item view is built through the adapter and clicked, so the click goes
                // through the item view's own handling.
                grid.adapter.getView(tab, null, grid).performClick()
                // Closes the quote and runs the command: printf gets x, the Tab byte and y.
                view.pasteText("y'\n")
            }
            // With tab stops every 8 columns, x sits in column 0 and the Tab moves to column 8,
            // giving x, seven spaces and y on one row.
            waitFor { screenShows(sessionId, "x       y") }
            // This popup closes after one key is picked, unlike the key grid cover, which stays.
            assertEquals(false, popup.isShowing)
        }
    }

    @Test
    fun theKeyGridCoversTheKeyboardAreaAndAKeyInItGoesToTheSession() {
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            lateinit var view: com.valmenex.terminal.view.TerminalView
            scenario.onActivity { activity ->
                view = activity.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView
                view.pasteText("printf 'x")
                activity.findViewById<android.view.View>(R.id.terminal_keyboard_cover_button)!!.performClick()
            }
            // The cast fails if the window shown last is not the keyboard cover.
            val cover = shadowOf(app).latestPopupWindow as keyboard.popup.KeyboardCoverPopup
            assertTrue(cover.isShowing)
            scenario.onActivity {
                val grid = cover.contentView as android.widget.GridView
                val tab = (0 until grid.adapter.count).single { grid.adapter.getItem(it) == "Tab" }
                grid.adapter.getView(tab, null, grid).performClick()
                view.pasteText("y'\n")
            }
            waitFor { screenShows(sessionId, "x       y") }
            // The grid stays for more keys until the button is touched again.
            assertTrue(cover.isShowing)
            // A second click on the same button closes the cover.
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_keyboard_cover_button)!!.performClick() }
            assertEquals(false, cover.isShowing)
        }
    }

    @Test
    fun theKeyGridTakesTheKeyboardsNewHeightWhileItShows() {
        connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            // Opens the cover before the keyboard height changes, so the test sees the cover
            // resize while it shows.
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_keyboard_cover_button)!!.performClick() }
            val cover = shadowOf(app).latestPopupWindow as keyboard.popup.KeyboardCoverPopup
            assertTrue(cover.isShowing)
            scenario.onActivity { activity ->
                // The soft keyboard comes up 200 px tall: the window's insets say so and the page lays out again.
                val decor = activity.window.decorView
                // Window insets with an IME bottom inset of 200 px and nothing on the other sides.
                val keyboard = androidx.core.view.WindowInsetsCompat.Builder().setInsets(
                    androidx.core.view.WindowInsetsCompat.Type.ime(), androidx.core.graphics.Insets.of(0, 0, 0, 200)
                ).build().toWindowInsets()
                // Writes the insets into the private field of the decor view's parent through
                // reflection, so the next layout pass reads them as the window's current insets.
                decor.parent.javaClass.getDeclaredField("mLastWindowInsets").apply { isAccessible = true }.set(decor.parent, keyboard)
                decor.requestLayout()
            }
            // The cover follows the IME inset, so its height becomes 200 once the page lays out
            // again.
            waitFor { cover.height == 200 }
            // The cover's root view layout params carry the same 200 px height.
            assertEquals(200, cover.contentView.rootView.layoutParams.height)
        }
    }

    @Test
    fun theShellAssistTypesTheCommandItGetsForAPromptIntoTheTerminal() {
        // A fresh account on the test API server; nanoTime in the address keeps each run's account
        // distinct.
        val issued = apiserver.ApiServer.createAccount("assist-${System.nanoTime()}@example.org", "pw")!!
        // Stores that account's key material in the app's storage, so the assist request is sent
        // for this account.
        com.server.auditor.ssh.client.app.TermiusStorage.getInstance().setApiKey(
            com.server.auditor.ssh.client.synchronization.api.models.ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt)
        )
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_ai_assist_button)!!.performClick() }
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val generate = app.getString(R.string.terminal_ai_generate)
            // Collects the dialog's views again on every call, so lookups see text added after a
            // request.
            val shown = { testsupport.views(dialog.window!!.decorView) }
            // Looks the Generate button up again for each click; single() fails unless exactly one
            // button has that label.
            val button = { shown().filterIsInstance<android.widget.Button>().single { it.text == generate } }
            // An empty prompt: the server's reason shows in the dialog.
            scenario.onActivity { button().performClick() }
            waitFor { shown().filterIsInstance<android.widget.TextView>().any { it.text == "Describe the command you need." } }
            scenario.onActivity {
                // A real prompt replaces the empty one, and the second click asks the server for a
                // command.
                dialog.findViewById<EditText>(R.id.terminal_ai_prompt)!!.setText("list directory contents")
                button().performClick()
            }
            // The dialog closes once a command has been returned and typed into the terminal.
            waitFor { !dialog.isShowing }
            // The command is typed, not run: the test completes and runs it.
            scenario.onActivity { it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView.pasteText(" -d /\n") }
            // Passes only when a row reads just "/", which the typed command followed by " -d /"
            // must print.
            waitFor { screenShows(sessionId, "/") }
        }
    }

    @Test
    fun aCommandTypedInALocalTabShowsWithItsOutput() {
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            scenario.onActivity { activity ->
                val view = activity.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView
                // The backslash keeps the dollar sign from Kotlin's templates, so the shell
                // receives $((2+3)); the trailing x is a mistyped character.
                view.pasteText("echo right-\$((2+3))x")
                // DEL removes the trailing x, then Enter runs echo right-$((2+3)).
                listOf(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ENTER).forEach { view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it)) }
            }
            // Both the echoed command, without the removed x, and its output must show; 2+3
            // expands to 5, so the output row reads right-5.
            waitFor { screenShows(sessionId, "echo right-\$((2+3))") && screenShows(sessionId, "right-5") }
        }
    }

    @Test
    fun aBellFromTheSessionVibratesAsTheTerminalSettingsSay() {
        // The shadowed vibrator records how long it was last asked to vibrate.
        val vibrator = shadowOf(app.getSystemService(android.os.Vibrator::class.java))
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            // The doubled backslash reaches the shell as \a, which printf turns into the BEL
            // character.
            scenario.onActivity { it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView.pasteText("printf '\\a'\n") }
            // Passes when the vibration length equals the session's bell duration constant.
            waitFor { vibrator.milliseconds == va.LibTermiusTerminalSession.BELL_MS.toLong() }
        }
    }

    @Test
    fun aTappedLinkInTheTerminalOpens() {
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            lateinit var view: com.valmenex.terminal.view.TerminalView
            scenario.onActivity { view = it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView }
            // The link is printed over the echoed command on the top row, without a newline: it stays on the cursor's row.
            scenario.onActivity { view.pasteText("printf '\\033[Hhttps://example.com/docs\\033[K'\n") }
            waitFor { screenShows(sessionId, "https://example.com/docs") }
            scenario.onActivity { activity ->
                val emulator = sessions.getTerminalSession(sessionId)!!.getEmulator()
                // The row that holds only the link; single() fails if the link shows on no row or
                // on more than one.
                val row = (0 until emulator.rows).single { emulator.getRowText(it).trim() == "https://example.com/docs" }
                val settings = view.getTerminalSettings()!!
                // A tap three cells into the link, at the vertical middle of its row: for row 0
                // the y is 0.5 times the cell height.
                view.onSingleTap(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP,
                    3f * settings.getCharWidth(), (row + 0.5f) * settings.getCharHeight(), 0))
                // The next activity the page started must be a view intent for the tapped address.
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals(Uri.parse("https://example.com/docs"), opened.data)
            }
        }
    }

    @Test
    fun aMouseClickIsReportedAtTheClickedCell() {
        val sessionId = connectFromHome()
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            lateinit var view: com.valmenex.terminal.view.TerminalView
            scenario.onActivity { view = it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView }
            // The shell asks for SGR mouse reports, then prints the line it reads without its ESC.
            scenario.onActivity { view.pasteText("printf '\\033[?1000h\\033[?1006h'; read -r x; echo \"got \${x#?}\"\n") }
            // Waits until the emulator's mouse encoding reads 2, so the click is not sent before
            // the shell's mode requests are processed.
            waitFor { sessions.getTerminalSession(sessionId)!!.getEmulator().getMouseEncoding() == 2 }
            scenario.onActivity {
                val settings = view.getTerminalSettings()!!
                // A click in the fourth column of the top row.
                val click = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN,
                    3.5f * settings.getCharWidth(), 0.5f * settings.getCharHeight(), 0)
                // Without the mouse source the event would be taken as a finger touch rather than
                // a mouse click.
                click.source = android.view.InputDevice.SOURCE_MOUSE
                view.dispatchTouchEvent(click)
                // Enter ends the report line, so read returns and echo prints it.
                view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            }
            // The SGR report is ESC [< button ; column ; row M with 1-based cells: button 0,
            // column 4 and row 1, giving got [<0;4;1M.
            waitFor { screenShows(sessionId, "got [<0;4;1M") }
        }
    }

    /** A snippet of this test's own (deleted when the test ends), with [structure] when it has variables. */
    private fun snippet(script: String, structure: String? = null) =
        SnippetDBModel("terminal snippet ${System.nanoTime()}", script, false).also {
            // Null for a snippet without variables; a structure lists the script's text and
            // variable parts.
            it.scriptStructure = structure
            // The title carries nanoTime, so each snippet is unique and can be found by title or
            // id in the shared database.
            ServiceLocator2.getInstance().snippetDBAdapter.insertItem(it)
            // Recorded for deleteSnippets.
            snippets += it
        }

    private val snippets = mutableListOf<SnippetDBModel>()
    private val packages = mutableListOf<com.server.auditor.ssh.client.database.models.SnippetPackageDBModel>()

    @After
    fun deleteSnippets() {
        // Snippets and packages are marked deleted through updateItem rather than removed.
        snippets.forEach {
            it.status = com.server.auditor.ssh.client.database.models.SyncableModel.STATUS_DELETED
            ServiceLocator2.getInstance().snippetDBAdapter.updateItem(it)
        }
        packages.forEach {
            it.status = com.server.auditor.ssh.client.database.models.SyncableModel.STATUS_DELETED
            ServiceLocator2.getInstance().snippetPackageDBAdapter.updateItem(it)
        }
    }

    /** Waits, letting the compose rule settle the dialog's window, which the looper alone leaves unset. */
    private fun waitInDialog(condition: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); condition() }

    /** The page's snippets button opens the dialog; [snippet] is tapped in its list. */
    private fun tapInSnippetsDialog(scenario: ActivityScenario<TerminalActivity>, snippet: SnippetDBModel) {
        scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_snippets_button)!!.performClick() }
        // Recomputed on each call from the snippets view model; it is -1 while the view model is
        // missing or the snippet is not listed.
        val position = {
            SnippetsScreenViewModel.getInstance()?.filteredContainers.orEmpty()
                .indexOfFirst { it is IdentifiedEntry && it.item.id == snippet.idInDatabase }
        }
        // Waits until the snippet is listed, so the index passed to onItemClick is valid.
        waitInDialog { position() >= 0 }
        scenario.onActivity { activity ->
            activity.supportFragmentManager.fragments.filterIsInstance<TerminalSnippetsFragment>().single().onItemClick(position()) { }
        }
    }

    @Test
    fun aSnippetPickedInTheTerminalsSnippetsDialogRunsInThatSession() {
        val sessionId = connectFromHome()
        val snippet = snippet("echo snippet-ran")
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            tapInSnippetsDialog(scenario, snippet)
            // The snippet's script runs in the session, so its output echo prints snippet-ran.
            waitInDialog { screenShows(sessionId, "snippet-ran") }
        }
    }

    @Test
    fun aSnippetsVariablesAreAskedForAndFilledInBeforeItRuns() {
        val sessionId = connectFromHome()
        val snippet = snippet(
            "echo hello-{{who}}",
            """[{"type":"TEXT","content":"echo hello-"},{"type":"VARIABLE","content":"who"}]""",
        )
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            tapInSnippetsDialog(scenario, snippet)
            // Null until the variable setup screen is attached and has its view.
            val field = { activity: TerminalActivity ->
                activity.supportFragmentManager.fragments.filterIsInstance<SnippetVariableSetup>().singleOrNull()
                    ?.view?.findViewById<EditText>(R.id.snippet_variable_edit_text)
            }
            var shown = false
            // The condition reads a var set inside onActivity, so the field is looked up on the
            // activity's thread on each try.
            waitInDialog { scenario.onActivity { shown = field(it) != null }; shown }
            scenario.onActivity { field(it)!!.setText("world") }
            compose.onNodeWithText(app.getString(R.string.run_snippet)).performClick()
            // The typed value replaces the variable, so the run prints hello-world.
            waitInDialog { screenShows(sessionId, "hello-world") }
        }
    }

    @Test
    fun theSnippetsDialogSearchesOpensAndLeavesAPackageAndShowsTheHistory() {
        connectFromHome()
        // A word unique to this run, so the search matches only this test's package and snippet.
        val word = "pk${System.nanoTime()}"
        val kit = com.server.auditor.ssh.client.database.models.SnippetPackageDBModel("$word kit")
            .also { ServiceLocator2.getInstance().snippetPackageDBAdapter.insertItem(it); packages += it }
        val inside = SnippetDBModel("$word inside", "echo inside", false).also {
            // Files the snippet under the package, so it is listed only after the package is
            // opened.
            it.packageId = kit.idInDatabase
            ServiceLocator2.getInstance().snippetDBAdapter.insertItem(it)
            snippets += it
        }
        // A snippet without the word, which the search must leave out.
        snippet("echo elsewhere")
        // Lists snippets by title and packages by label; an entry of any other type makes the cast
        // fail.
        val shown = {
            SnippetsScreenViewModel.getInstance()?.filteredContainers.orEmpty()
                .map { if (it is IdentifiedEntry) it.item.title else (it as snippetlist.KeyedEntry).snippetPackage.label }
        }
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_snippets_button)!!.performClick() }
            waitInDialog { compose.onAllNodesWithContentDescription(app.getString(R.string.search)).fetchSemanticsNodes().isNotEmpty() }
            // The search keeps the root's packages and snippets whose names hold the text.
            compose.onNodeWithContentDescription(app.getString(R.string.search)).performClick()
            waitInDialog { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextReplacement(word)
            // At the root only the package's label holds the word: the inner snippet is inside the
            // package and the other snippet lacks the word.
            waitInDialog { shown() == listOf(kit.label) }
            // A tapped package opens with its name as the title.
            scenario.onActivity { activity ->
                activity.supportFragmentManager.fragments.filterIsInstance<TerminalSnippetsFragment>().single().onItemClick(0) { }
            }
            // Inside the package only its own snippet is listed, and the package label shows as
            // text, the title.
            waitInDialog { shown() == listOf(inside.title) && compose.onAllNodesWithText(kit.label).fetchSemanticsNodes().isNotEmpty() }
            // The search field's close button (over the bar's left end) ends the search; the package lists all its snippets.
            compose.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
            waitInDialog { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && shown() == listOf(inside.title) }
            // The bar's back arrow, its leftmost button, leaves the package.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
                .fetchSemanticsNodes().filter { it.boundsInRoot.width > 0 }.minBy { it.boundsInRoot.left }
                .let { arrow -> compose.onNode(SemanticsMatcher("the back arrow") { it.id == arrow.id }).performClick() }
            // Back at the root, the package is listed, its snippet is not, and no node shows the
            // package label as text.
            waitInDialog { kit.label in shown() && inside.title !in shown() && compose.onAllNodesWithText(kit.label).fetchSemanticsNodes().isEmpty() }
            // The history button opens the command history: a local shell keeps none.
            compose.onNodeWithContentDescription(app.getString(R.string.history_title)).performClick()
            // The test expects the empty-history title here, because a local shell keeps no
            // history.
            waitInDialog { compose.onAllNodesWithText(app.getString(R.string.empty_title_command_history)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theSnippetsDialogsHistoryListsTheCommandsTypedInAnSshSession() {
        // knownToTheApp lets the connection skip the unknown key step, so connectFromHome can wait
        // for the session.
        val host = startShellServer(Files.createTempDirectory("home")).also { server!!.knownToTheApp() }
        val sessionId = connectFromHome(host)
        terminalScreen().use { scenario ->
            compose.waitForText("box")
            scenario.onActivity { it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView.pasteText("echo one\necho two\n") }
            // The server echoes what is typed (the shell's prompt and output may interleave with it).
            waitFor { sessions.getTerminalSession(sessionId)!!.getEmulator().let { e -> (0 until e.rows).any { "echo two" in e.getRowText(it) } } }
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_snippets_button)!!.performClick() }
            waitInDialog { compose.onAllNodesWithContentDescription(app.getString(R.string.history_title)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(app.getString(R.string.history_title)).performClick()
            // The history view model lists both commands in the order they were typed.
            waitInDialog { TerminalHistoryScreenViewModel.attached()?.commands?.toList() == listOf("echo one", "echo two") }
            assertTrue(compose.onAllNodesWithText(app.getString(R.string.empty_title_command_history)).fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun aSnippetAddedInTheTerminalsSnippetsDialogIsStoredAndRunsInThatSession() {
        val sessionId = connectFromHome()
        val title = "terminal snippet ${System.nanoTime()}"
        terminalScreen().use { scenario ->
            compose.waitForText("Local Terminal")
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_snippets_button)!!.performClick() }
            waitInDialog { compose.onAllNodesWithContentDescription(app.getString(R.string.snippet_new)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(app.getString(R.string.snippet_new)).performClick()
            // Set inside onActivity on each try and read outside, like shown in the variables
            // test.
            var editor: android.view.View? = null
            waitInDialog {
                scenario.onActivity { activity ->
                    editor = activity.supportFragmentManager.fragments.filterIsInstance<SnippetEditorScreen>().singleOrNull()?.view
                }
                editor != null
            }
            scenario.onActivity {
                editor!!.findViewById<EditText>(R.id.snippet_name_edit_text)!!.setText(title)
                editor!!.findViewById<EditText>(R.id.snippet_script_edit_text)!!.setText("echo added-snippet-ran")
            }
            compose.onNodeWithText(app.getString(R.string.save)).performClick()
            waitInDialog { screenShows(sessionId, "added-snippet-ran") }
            // Looks the new snippet up by its unique title among the snippets not marked deleted.
            val stored = ServiceLocator2.getInstance().snippetDBAdapter.itemListWhichNotDeleted.filter { it.title == title }
            // Recorded so deleteSnippets marks it deleted after the test.
            snippets += stored
            // Exactly one stored snippet carries the typed script.
            assertEquals(listOf("echo added-snippet-ran"), stored.map { it.expression })
        }
    }

    /** A loopback SSH server (shell and SFTP on [root]) and a host that connects to it as alice. */
    private fun startShellServer(root: java.nio.file.Path): Host {
        // The server lets alice sign in with a secret, runs an interactive shell process and
        // serves SFTP with root as the filesystem.
        server = loopbackSshServer {
            aliceWithSecret()
            shellFactory = InteractiveProcessShellFactory.INSTANCE
            subsystemFactories = listOf(SftpSubsystemFactory())
            fileSystemFactory = VirtualFileSystemFactory(root)
        }
        // The host targets localhost at the server's port, with alias box and the identity alice
        // and secret.
        return Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "box"
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", "secret", null) }
        }
    }

    @Test
    fun anUnknownHostsKeyIsConfirmedInTheConnectFlowAndAChangedKeyIsRefused() {
        // Unlike the other SSH tests, the server's key is not made known to the app, so the flow
        // must ask.
        val host = startShellServer(Files.createTempDirectory("home"))
        // The host is saved by hand and tapped below, because connectFromHome would wait for a
        // session that waits on the key step.
        hosts += testsupport.saveHost(host)
        val known = DatabaseProvider.getInstance().getKnownHostsDBAdapter()
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            /** The connect flow's dialog shown on the home, once its message passes [shows]. */
            fun flowShowing(shows: (String) -> Boolean): NewConnectionFlowDialog {
                var dialog: NewConnectionFlowDialog? = null
                waitFor {
                    // The connect flow's dialog shown last, read again on each try.
                    dialog = testsupport.ConnectFlowScreens.dialogs().lastOrNull()
                    // Passes once that dialog's message text satisfies shows; a missing dialog,
                    // view or text counts as not yet.
                    dialog?.view?.findViewById<android.widget.TextView>(R.id.message_text)?.text?.toString()?.let(shows) == true
                }
                return dialog!!
            }
            // The host tapped on the hosts tab: the flow's fingerprint step shows the unknown host's key.
            compose.savedHostRow("box").performClick()
            val sessionId = terminalScreenRequest().getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
            // The key step's message holds a SHA256 fingerprint.
            val fingerprint = flowShowing { "SHA256:" in it }
            // Next accepts the key, which lets the session connect and stores the key as known.
            home.onActivity { fingerprint.requireView().findViewById<android.view.View>(R.id.next_button)!!.performClick() }
            waitFor { sessions.getTerminalSession(sessionId)?.isConnected == true }
            // The known host is stored under its bracketed address with the port, as hosts on a
            // non-default port are written in known hosts files.
            val stored = known.getItemListWhichNotDeleted().first { it.hostname == "[localhost]:${server!!.port}" }

            // Another key under that address is refused without asking: the flow shows why and offers the failed host's settings.
            stored.publicKey = "ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIOMqqnkVzrm0SdG6UOoqKLsabgH5C9okWi0dh2l9GKJl"
            // The stored key now differs from the one the server offers.
            known.updateItem(stored)
            compose.savedHostRow("box").performClick()
            val again = terminalScreenRequest().getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
            // The flow shows the host's alias and the refusal, and does not ask.
            flowShowing { it == "box\nServer key did not validate" }
            assertEquals(com.server.auditor.ssh.client.fragments.history.ConnectionStatus.failed, sessions.getActiveConnection(again)?.connectionStatus)
        }
    }

    @Test
    fun aFilePastedIntoAnSshTerminalIsUploadedAndAMissingFolderOffersARetry() {
        // Home directory with an inbox folder, the folder the retry sheet later names.
        val root = Files.createTempDirectory("home").also { Files.createDirectory(it.resolve("inbox")) }
        val host = startShellServer(root).also { server!!.knownToTheApp() }
        // Points uploads at a folder that does not exist in the home, so the first upload fails.
        ServiceLocator.storageRepository.remoteDirectory = "missing"
        // A file named notes.txt with the content pasted, offered to the app.
        val pasted = testsupport.TestFiles.offer(app, "notes.txt", "pasted")
        val sessionId = connectFromHome(host)
        terminalScreen().use { scenario ->
            compose.waitForText("box")
            scenario.onActivity { activity ->
                val page = activity.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single()
                val content = InputContentInfo(pasted, ClipDescription("file", arrayOf("text/plain")))
                // Feeds the content to the terminal view's paste callback as a keyboard would,
                // with a plain text description.
                page.binding!!.terminalView.getOnFileContentPasted()!!.invoke(content)
            }
            // The folder is missing: the retry sheet asks for another one.
            val retry = app.getString(R.string.instant_upload_details_try_again)
            waitInDialog { compose.onAllNodesWithText(retry).fetchSemanticsNodes().isNotEmpty() }
            // The only text field on the retry sheet takes the new folder name.
            compose.onNode(hasSetTextAction()).performTextReplacement("inbox")
            compose.onNodeWithText(retry).performClick()
            // Passes once a file in inbox holds the pasted content.
            waitFor { Files.list(root.resolve("inbox")).use { files -> files.anyMatch { Files.readString(it) == "pasted" } } }
            // Its path is typed into the terminal.
            waitFor { sessions.getTerminalSession(sessionId)!!.getEmulator().let { e -> (0 until e.rows).any { "inbox/notes.txt" in e.getRowText(it) } } }
        }
        // The network the session runs over is lost: the session service closes it.
        val service = Robolectric.buildService(SessionStorageService::class.java).create().get()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        // Each network callback the app registered is told that the active network is lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        // The session is gone once the service has closed it.
        waitFor { sessions.getTerminalSession(sessionId) == null }
        service.onDestroy()
    }

    @Test
    fun disconnectAllInTheSessionsNotificationClosesEveryTerminalSession() {
        val first = connectFromHome(localShell("first shell"))
        val second = connectFromHome(localShell("second shell"))
        // The service is created and started once, which shows the summary notification.
        val service = Robolectric.buildService(SessionStorageService::class.java).create().startCommand(0, 1)
        val summary = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(com.valmenex.termius.libtermius.wrappers.NotificationHelper.SUMMARY_NOTIFICATION_ID)
        // single() fails unless the summary has exactly one action with that title.
        val action = summary.actions.single { it.title == "Disconnect all" }
        // The action starts the session service with its intent (the last service started).
        action.actionIntent.send()
        // Drains the started services until none are left and keeps the last one, the intent the
        // action sent.
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        // Delivers that intent to the same service instance as its second start.
        service.withIntent(started).startCommand(0, 2)
        // Both local sessions must be closed.
        waitFor { sessions.getTerminalSession(first) == null && sessions.getTerminalSession(second) == null }
        service.destroy()
    }

    @Test
    fun aSessionShowsItsNotificationAndTextSharedFromAnotherAppGoesToTheLastSession() {
        val sessionId = connectFromHome()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Its own notification: the host's name, and its OS as saved (none detected yet).
        waitFor { shadowOf(notifications).getNotification(sessionId) != null }
        // The notification is looked up by the session id.
        val shown = shadowOf(shadowOf(notifications).getNotification(sessionId))
        assertEquals("Local Terminal: Connected (none)", "${shown.contentTitle}: ${shown.contentText}")

        // The share target is on while a terminal session is open.
        val alias = ComponentName(app, "com.server.auditor.ssh.client.navigation.ShareToActiveTerminal")
        // The share component is enabled through the package manager while a session is open.
        waitFor { app.packageManager.getComponentEnabledSetting(alias) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        // Its page shown makes it the session used last.
        terminalScreen().use { waitFor { sessions.terminalSessionHelper.getLastInteractedTerminalSessionId() == sessionId } }
        // A plain text share addressed to the terminal activity, as another app would send it.
        val share = Intent(Intent.ACTION_SEND, null, app, TerminalActivity::class.java).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "echo shared-in\n")
        ActivityScenario.launch<TerminalActivity>(share).use {
            // The shared line reaches the session and runs, so a row reads shared-in.
            waitFor { screenShows(sessionId, "shared-in") }
        }
    }

    /**
     * An SSH session's page, where [type] types into the terminal until the session's history is [history]: the snippets
     * dialog's history then lists it, and [then] goes on there.
     */
    private fun inTheHistoryAfter(history: List<String>, type: (com.valmenex.terminal.view.TerminalView) -> Unit, then: (ActivityScenario<TerminalActivity>, Int) -> Unit) {
        val host = startShellServer(Files.createTempDirectory("home")).also { server!!.knownToTheApp() }
        val sessionId = connectFromHome(host)
        terminalScreen().use { scenario ->
            compose.waitForText("box")
            scenario.onActivity { type(it.supportFragmentManager.fragments.filterIsInstance<TerminalFragment>().single().binding!!.terminalView) }
            // Waits on the session transport's own history, as strings, before opening the dialog,
            // so the dialog can list the same commands.
            waitFor { sessions.getTerminalSession(sessionId)!!.transport.historyCommands.map { it.toString() } == history }
            scenario.onActivity { it.findViewById<android.view.View>(R.id.terminal_snippets_button)!!.performClick() }
            waitInDialog { compose.onAllNodesWithContentDescription(app.getString(R.string.history_title)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(app.getString(R.string.history_title)).performClick()
            // The history view model lists exactly the expected commands before then runs.
            waitInDialog { TerminalHistoryScreenViewModel.attached()?.commands?.toList() == history }
            then(scenario, sessionId)
        }
    }

    /** A tap on the history list's row at [position]. */
    private fun tapInHistory(scenario: ActivityScenario<TerminalActivity>, position: Int) = scenario.onActivity { activity ->
        val list = activity.supportFragmentManager.fragments.filterIsInstance<fragments.TerminalHistoryFragment>().single().view as android.widget.ListView
        // Clicks the list item at position, with the position also as its id.
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    @Test
    fun aCommandCorrectedWithDeleteIsInTheHistoryAndRunsAgainWhenPicked() {
        // DEL (what the Delete key sends) goes in one write with the line: the test server's TTY filter garbles a line sent in pieces.
        // It echoes the line as typed and, having no line editing, runs it as typed, DEL and all.
        inTheHistoryAfter(listOf("echo finch"), { it.pasteText("echo finX\u007fch\n") }) { scenario, sessionId ->
            val printed = { sessions.getTerminalSession(sessionId)!!.getEmulator().let { e -> (0 until e.rows).count { e.getRowText(it).trim().endsWith("finch") && "echo" !in e.getRowText(it) } } }
            // The count before the pick, so the wait below needs a new output row.
            val before = printed()
            tapInHistory(scenario, 0)
            // Picking the history row runs echo finch again, adding one more output row.
            waitInDialog { printed() > before }
        }
    }

    @Test
    fun twoHistoryCommandsPickedAndSavedStandAsSnippetsOnTheSnippetsTab() {
        // Two distinct commands; nanoTime keeps them apart from snippets of other runs.
        val commands = listOf("echo a${System.nanoTime()}", "echo b${System.nanoTime()}")
        // Snippets whose titles are the commands, among those not marked deleted.
        val stored = { ServiceLocator2.getInstance().snippetDBAdapter.itemListWhichNotDeleted.filter { it.title in commands } }
        // Both commands go in one paste, each ending with a newline, so both run.
        inTheHistoryAfter(commands, { it.pasteText(commands.joinToString("") { command -> "$command\n" }) }) { scenario, _ ->
            compose.onNodeWithContentDescription(app.getString(R.string.history_commands_add_to_snippets)).performClick()
            // Selection mode shows a count of 0 before any row is picked.
            waitInDialog { compose.onAllNodesWithText(app.getString(R.string.d_selected, "0")).fetchSemanticsNodes().isNotEmpty() }
            tapInHistory(scenario, 0)
            tapInHistory(scenario, 1)
            // Two rows picked show a count of 2.
            waitInDialog { compose.onAllNodesWithText(app.getString(R.string.d_selected, "2")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Save").performClick()
            // The page stays open while it stores them: closing it would cancel the store.
            waitInDialog { stored().size == 2 }
        }
        // Recorded for deleteSnippets, after the screen has closed.
        snippets += stored()
        val listed = { SnippetsScreenViewModel.getInstance()?.filteredContainers.orEmpty().filterIsInstance<IdentifiedEntry>().map { it.item.title } }
        ActivityScenario.launch(MainActivity::class.java).use {
            // The home's Snippets tab lists both saved commands by title.
            compose.onNodeWithText("Snippets").performClick()
            waitInDialog { listed().containsAll(commands) }
        }
    }
}
