/*
 * Robolectric UI tests drive the Snippets tab of MainActivity through a compose test rule, mixing
 * compose semantics queries with View lookups and walks of the fragment tree. Most tests insert
 * their own rows through the service locator's adapters and record the titles in `mine`, so
 * `shown` reads only those rows and `deleteWhatThisTestStored` marks them deleted afterwards.
 * Every wait goes through `until`, which pumps the main looper or lets compose settle before each
 * check. Vault rows go in by raw SQL under negative remote ids and leave by the same ids, and runs
 * go to a loopback SSH server answered by RanCommand.
 */
package app.snippets

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.snippets2.SnippetsView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen
import com.server.auditor.ssh.client.fragments.snippets.SnippetVariableSetup
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.ListView
import com.server.auditor.ssh.client.navigation.SnippetPackageEditorScreen
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import vaults.EmptyScreenState
import androidx.test.core.app.ActivityScenario
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.navigation.NavigationRouterActivity
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIds
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import android.widget.TextView
import com.server.auditor.ssh.client.navigation.PackageSelector
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.recyclerview.widget.RecyclerView
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.SnippetsScreenFABVisibility
import com.server.auditor.ssh.client.utils.analytics.Avo
import fragments.SnippetExecutionFragment
import hostmanager.createHost
import kotlinx.coroutines.runBlocking
import org.apache.sshd.server.Environment
import org.apache.sshd.server.ExitCallback
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.command.Command
import org.apache.sshd.server.command.CommandFactory
import org.junit.After
import org.junit.Before
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import org.junit.Rule
import app.sync.AccountSyncHandler
import locator.ServiceLocator
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import com.server.auditor.ssh.client.synchronization.api.models.user.CreateATeamResponse
import kotlinx.coroutines.Dispatchers
import team.TeamPendingActionInteractor
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import app.lorrerex.VaultsRepository
import org.junit.Test
import org.junit.runner.RunWith
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.FragmentAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import fragments.GroupEditorFragment
import testsupport.views
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.fragment.NavHostFragment
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import snippetlist.IdentifiedEntry
import snippetlist.KeyedEntry
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.aliceWithSecret
import testsupport.runSync
import testsupport.vaultPopupsInviteRowStartsTheTeamVaultSetup

/** The snippets tab of the home screen: browse packages, search, sort, open a snippet, add one from the add menu. */
@RunWith(AndroidJUnit4::class)
class SnippetsJobsTest {

    /**
     * Launches MainActivity before each test and serves both compose node lookups and
     * `rule.activity`; `rule.activityRule.scenario` is also used to recreate the activity in two
     * tests.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Supplies the database adapters and the host manager that the tests use to store rows
     * directly, without going through the screens.
     */
    private val locator = ServiceLocator2.getInstance()
    /**
     * A getter, so each use asks for the current view model instance rather than one captured when
     * the test object was built; `!!` throws if none is registered yet.
     */
    private val model get() = SnippetsScreenViewModel.getInstance()!!

    /** Vaults that other tests left checked would hide this test's snippets: the list starts with every vault. */
    @Before
    fun showEveryVault() = runBlocking {
        // Runs inside runBlocking so the repository's calls finish before any test body starts.
        val vaults = VaultsRepository.getInstance()
        // Each vault is copied with all of its fields in the same positions except the last, which
        // is passed as false, and the whole list is written back. With no vaults stored, an empty
        // list is passed.
        vaults.updateVaults(vaults.getVaultDbModels().map { it.copy(it.localId, it.name, it.remoteId, it.originalKey, it.role, it.isDefault, false) })
    }

    /** The hosts this test stored, marked deleted afterwards so other tests' host lists stay short. */
    private val hosts = mutableListOf<Long>()

    /**
     * Runs even when a test fails, so rows from a failed test don't show up in the next test's
     * list.
     */
    @After
    fun deleteWhatThisTestStored() {
        // Rows are soft-deleted by setting their status and then saving them, not removed from
        // their tables.
        val deleted = { item: SyncableModel -> item.status = SyncableModel.STATUS_DELETED }
        // Host ids come from `hosts`. A host that can no longer be found by its local id is
        // skipped by the `?.let`.
        hosts.forEach { id -> locator.hostDBAdapter.getItemByLocalId(id)?.let { deleted(it); locator.hostDBAdapter.updateItem(it) } }
        // Snippets are matched by title. A test that renames a snippet adds both names to `mine`,
        // so the row is caught under either name.
        locator.snippetDBAdapter.itemListWhichNotDeleted.filter { it.title in mine }.forEach { deleted(it); locator.snippetDBAdapter.updateItem(it) }
        // Packages are matched in the bracketed form that `shown` uses for package rows. For
        // example, a package renamed from "old kit" to "new kit" is caught because both "[old
        // kit]" and "[new kit]" were added.
        locator.snippetPackageDBAdapter.itemListWhichNotDeleted.filter { "[${it.label}]" in mine }
            .forEach { deleted(it); locator.snippetPackageDBAdapter.updateItem(it) }
    }

    /**
     * In the open snippet editor: the package field opens the package picker and the pick comes back into the form;
     * Select hosts checks [host] and saves the choice; then the snippet is saved.
     */
    private fun pickPackageAndHostThenSave(editor: () -> View?, packageName: String, host: String) {
        // The package field is a classic View, so the click happens on the UI thread rather than
        // through compose.
        rule.runOnUiThread { editor()!!.findViewById<View>(R.id.package_edit_text)!!.performClick() }
        // Waits until the picker fragment exists and its list has an adapter. Before that there is
        // no row to click.
        until { fragments().any { it is PackageSelector && (it.view as? ListView)?.adapter != null } }
        // `single()` fails the test if more than one package picker is open.
        val packages = fragments().filterIsInstance<PackageSelector>().single().requireView() as ListView
        rule.runOnUiThread {
            // Adapter items are compared with the package name as strings. `first` throws if the
            // name isn't listed, which fails the test at this point.
            val position = (0 until packages.adapter.count).first { packages.adapter.getItem(it) == packageName }
            // Clicks the row without a row view, using the position as the item id, and goes
            // through the list's item-click listener.
            packages.performItemClick(null, position, position.toLong())
        }
        // Yields null while the editor view is gone, so the waits below simply retry.
        val text = { id: Int -> editor()?.findViewById<TextView>(id)?.text?.toString() }
        // The pick has to reach the form before the host picker opens. Otherwise the later save
        // could store the old package.
        until { text(R.id.package_edit_text) == packageName }
        rule.runOnUiThread { editor()!!.findViewById<View>(R.id.select_hosts_button)!!.performClick() }
        pickHost(host)
        // This Save belongs to the host picker and confirms the checked host. The second Save
        // below saves the snippet.
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
        // Waits until the hosts field shows the picked host, so the snippet's save carries the
        // link.
        until { text(R.id.snippet_hosts_edit_text) == host }
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
    }

    /** The host picker's search narrows the saved hosts to [title], whose card is then checked. */
    private fun pickHost(title: String) {
        // The search action is composed asynchronously after the picker opens, so the test waits
        // for at least one node with that description.
        until { rule.onAllNodesWithContentDescription(rule.activity.getString(R.string.search)).fetchSemanticsNodes().isNotEmpty() }
        // More than one search action can be in the tree, so the last node is taken as the
        // picker's.
        rule.onAllNodesWithContentDescription(rule.activity.getString(R.string.search)).onLast().performClick()
        // `onNode` needs exactly one text field in the tree; it throws if there are none or
        // several.
        rule.onNode(hasSetTextAction()).performTextInput(title)
        // After typing, the search field also holds the title, so the card matcher excludes nodes
        // that accept text.
        val card = hasText(title) and !hasSetTextAction()
        until { rule.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(card).performClick()
    }

    /** Names this test stored: the app's database outlives a test, so the list is read for these only. */
    private val mine = mutableSetOf<String>()

    /**
     * Maps each list entry to a comparable string: package rows become "[label]", snippet rows
     * become their title, and anything else its toString. The result is then cut down to names in
     * `mine`. A null view model gives an empty list.
     */
    private fun shown(): List<String> = (SnippetsScreenViewModel.getInstance()?.filteredContainers ?: emptyList<Any>()).map {
        // Worked example: a root list holding package "net tools" and snippets "free mem" and
        // "load avg" yields ["[net tools]", "free mem", "load avg"].
        when (it) {
            is KeyedEntry -> "[${it.snippetPackage.label}]"
            is IdentifiedEntry -> it.item.title
            else -> it.toString()
        }
    }.filter { it in mine }

    private fun expect(vararg rows: String) {
        // A timeout is swallowed here, so the assertion below reports the expected and actual
        // lists instead of a bare timeout.
        runCatching { until(settle = true) { shown() == rows.toList() } }
        // The comparison is ordered. The same rows in another order fail, which is what lets the
        // sort checks work.
        assertEquals(rows.toList(), shown())
    }

    /**
     * Waits on the compose clock, running the main looper (with [settle], until compose is idle) each round, until
     * [condition] holds: a passing run goes on at once, a loaded machine gets a minute.
     */
    private fun until(settle: Boolean = false, condition: () -> Boolean) = rule.waitUntil(60_000) {
        // With `settle`, compose runs to idle, which covers recomposition and the work it
        // triggers. Without it, only the tasks already queued on the Robolectric main looper are
        // run.
        if (settle) rule.waitForIdle() else shadowOf(android.os.Looper.getMainLooper()).idle()
        // The condition is read after pumping, so a state change posted to the looper becomes
        // visible in the same round.
        condition()
    }

    /**
     * The script is "echo " plus the title; for example, "load avg" gets "echo load avg". A null
     * `packageId` stores the snippet outside any package.
     */
    private fun snippet(title: String, packageId: Long? = null) = SnippetDBModel(title, "echo $title", false)
        .also { mine += title; it.packageId = packageId; locator.snippetDBAdapter.insertItem(it) }

    /**
     * The order checks here rely on `expect`, so "[net tools]" comes first in every root list the
     * test expects.
     */
    @Test
    fun browsesAPackageSearchesAndSortsTheSnippets() {
        // The bracketed name goes into `mine` because `shown` reports package rows in that form.
        val tools = SnippetPackageDBModel("net tools").also { mine += "[net tools]"; locator.snippetPackageDBAdapter.insertItem(it) }
        // Only "ping gw" goes into the package, so the root list shows the package and the other
        // two snippets.
        snippet("load avg"); snippet("free mem"); snippet("ping gw", tools.idInDatabase)
        rule.onNodeWithText("Snippets").performClick()
        // The expected root order puts the package first and the snippets in ascending title
        // order.
        expect("[net tools]", "free mem", "load avg")

        // A tap on a package opens it in place, its name becomes the title; back returns to the root list.
        rule.runOnUiThread { row(packageKey(tools)).performClick() }
        // Inside the package, only its own snippet is listed.
        expect("ping gw")
        until { model.currentPackageName.value == "net tools" }
        rule.onNodeWithText("net tools").assertExists()
        // Returns to the root list by sending the action to the view model instead of pressing
        // back.
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(-1L))
        expect("[net tools]", "free mem", "load avg")

        // Sorting through the sort menu: name descending, then newest first.
        val byName = rule.activity.getString(R.string.sftp_option_title_sort_by_name)
        val byDate = rule.activity.getString(R.string.sftp_option_title_sort_by_date)
        // The selector is opened through the view model. Index 1 below picks the second node with
        // the label, so at least two must be on screen.
        model.updateSortTypeSelectorVisibility(true)
        rule.onAllNodesWithText(byName)[1].performClick()
        // Name descending flips the snippets to "load avg", "free mem", while the package stays
        // first.
        expect("[net tools]", "load avg", "free mem")
        // "who" is inserted last, so it is the newest of the three root snippets.
        snippet("who")
        // The selector is opened again before each choice.
        model.updateSortTypeSelectorVisibility(true)
        rule.onAllNodesWithText(byDate)[1].performClick()
        // Newest first reverses the insertion order: "load avg", then "free mem", then "who" gives
        // who, free mem, load avg.
        expect("[net tools]", "who", "free mem", "load avg")

        // Typing in the search field filters the list.
        model.updateSearchMode(true)
        // Lets the search field compose before text goes into it. Otherwise
        // `onNode(hasSetTextAction())` could find no node.
        rule.waitForIdle()
        // The query is upper case, yet the test expects the lower-case "free mem" to match, so the
        // filter must ignore case.
        rule.onNode(hasSetTextAction()).performTextInput("MEM")
        expect("free mem")
    }

    @Test
    fun tappingASnippetOpensItInTheDetailPane() {
        // The returned model carries the local id that the detail pane is checked against below.
        val whoami = snippet("whoami")
        rule.onNodeWithText("Snippets").performClick()
        expect("whoami")
        // Goes straight to the list fragment's click handler rather than touching a drawn row.
        val list = rule.activity.supportFragmentManager.fragments.filterIsInstance<SnippetsView>().single()
        // `expect` has already proved the snippet is listed, so `indexOfFirst` does not return -1
        // here.
        val position = model.filteredContainers.indexOfFirst { it is IdentifiedEntry && it.item.id == whoami.idInDatabase }
        // The click is delivered on the UI thread with an empty callback as the second argument.
        rule.runOnUiThread { list.onItemClick(position) { } }
        // The editor is open once the view model's editing state carries this snippet's id.
        until { model.editingState.value.editingId == whoami.idInDatabase }
        rule.onNodeWithText(rule.activity.getString(R.string.save)).assertExists()
    }

    @Test
    fun aNewSnippetFromTheAddMenuIsSavedAndListed() {
        // The title is added before the snippet exists, so cleanup catches it even if a later
        // assertion fails.
        mine += "disk usage"
        rule.onNodeWithText("Snippets").performClick()
        rule.waitForIdle()
        // Shows the add menu through the view model instead of tapping the button.
        model.updateAddEntitySelectorVisibility(true) // the add button at the root list
        rule.onNodeWithText(rule.activity.getString(R.string.snippet_new)).performClick()
        // Searches the top-level fragments and one level of their children, because the editor can
        // sit inside a host fragment.
        val editor = { rule.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        until { editor().any { it is SnippetEditorScreen && it.view != null } }
        // `single()` fails the test if no editor, or more than one, exists.
        val view = editor().filterIsInstance<SnippetEditorScreen>().single().requireView()
        rule.runOnUiThread {
            view.findViewById<EditText>(R.id.snippet_name_edit_text)!!.setText("disk usage")
            val script = view.findViewById<EditText>(R.id.snippet_script_edit_text)!!
            // The script starts as plain text; only the selection below turns part of it into a
            // variable.
            script.setText("du -sh path")
            // The selected word becomes a script variable through the variables panel's add button.
            script.requestFocus()
            // In "du -sh path", index 7 is "p" and the end index 11 is exclusive, so the selection
            // is exactly "path".
            script.setSelection(7, 11)
            // With "path" selected, this is expected to rewrite the script as "du -sh <path>" and
            // add a variable part named path.
            view.findViewById<View>(R.id.add_snippet_variable_button)!!.performClick()
        }
        rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
        val stored = { locator.snippetDBAdapter.itemListWhichNotDeleted.filter { it.title == "disk usage" } }
        // Waits for the save to reach the database, which happens after the click returns.
        until(settle = true) { stored().isNotEmpty() }
        // The stored expression shows the variable in angle brackets.
        assertEquals(listOf("du -sh <path>"), stored().map { it.expression })
        // The message argument is the stored structure itself, so a failure prints what was saved.
        // The quotes check for a JSON string "path", not for the word inside other text.
        assertTrue(stored().single().scriptStructure.orEmpty(), stored().single().scriptStructure.orEmpty().contains("\"path\""))
        expect("disk usage")
    }

    /**
     * `single()` fails if the list fragment is missing or duplicated.
     */
    private fun listFragment() = rule.activity.supportFragmentManager.fragments.filterIsInstance<SnippetsView>().single()

    /** The list's item id of [kit]'s row. */
    private fun packageKey(kit: SnippetPackageDBModel) = "package:${kit.idInDatabase}".hashCode().toLong()

    /** The row the list draws for the snippet with this local id (or [packageKey]). */
    private fun row(id: Long): View {
        // The RecyclerView belongs to the list fragment's classic view, not to the compose tree.
        val recycler = listFragment().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The holder is looked up on the UI thread and is null until the row has been bound, so
        // the loop waits for layout.
        until { rule.runOnUiThread { recycler.findViewHolderForItemId(id) } != null }
        // Reads the holder again now that the wait has proved it exists.
        return recycler.findViewHolderForItemId(id)!!.itemView
    }

    @Test
    fun rowsShowTitleAndScriptAndALongPressSelectsRowsToDeleteFromTheMoreMenu() {
        // This row is deleted below; `keep` shows that the other row survives.
        val uptime = snippet("uptime now")
        val keep = snippet("keep me")
        rule.onNodeWithText("Snippets").performClick()
        // Ascending title order puts "keep me" before "uptime now".
        expect("keep me", "uptime now")
        val shownRow = row(uptime.idInDatabase)
        // The row shows the title in one view and the script in another; the script is "echo "
        // plus the title.
        assertEquals("uptime now", shownRow.findViewById<TextView>(R.id.entry_title)!!.text.toString())
        assertEquals("echo uptime now", shownRow.findViewById<TextView>(R.id.entry_label)!!.text.toString())

        // A long press starts the action mode with this row checked; the top bar's "more" menu deletes it.
        rule.runOnUiThread { shownRow.performLongClick() }
        // The selection count goes into the resource as the string "1", matching the top bar's
        // text for one checked row.
        rule.onNodeWithText(rule.activity.getString(R.string.d_selected, "1")).assertExists()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.more_options)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.delete)).performClick()
        // Only the unselected row is left on the list.
        expect("keep me")
        // Deletion is a soft delete: the row stays in the table with the deleted status.
        assertEquals(SyncableModel.STATUS_DELETED, locator.snippetDBAdapter.getItemByLocalId(uptime.idInDatabase)!!.status)
        // After the delete, the top bar leaves the action mode.
        assertEquals(CommonTopBarState.Default, model.actionMode.value)
        // The last entry in the whole list, including rows not in `mine`, is expected to be the
        // kept snippet.
        assertEquals(keep.idInDatabase, (model.filteredContainers.last() as IdentifiedEntry).item.id)
    }

    /** A loopback SSH server for alice / secret, known to the app, whose commands answer as [RanCommand] with [hold]. */
    private fun sshServer(hold: Hold? = null): SshServer = loopbackSshServer {
        // The server accepts the user and password that `runOnNewHost` gives the host.
        aliceWithSecret()
        // A new RanCommand is made for each remote command, and every command on one server shares
        // the same Hold.
        commandFactory = CommandFactory { _, command -> RanCommand(command, hold) }
    }.knownToTheApp()

    /** Saves a host [alias] on [server], then runs the snippet [title] on it from the list's run button and the host picker. */
    private fun runOnNewHost(title: String, alias: String, server: SshServer, item: SnippetDBModel? = null) {
        // The host is stored as `localhost` under the given alias, and the alias is what the host
        // picker's search looks for.
        val host = Host("localhost").apply {
            this.alias = alias
            // The port comes from the started loopback server, so each test's host reaches its own
            // server.
            sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", "secret", null) }
        }
        runBlocking {
            // `getOrThrow` fails the test if the host isn't created; the new id goes into `hosts`
            // for cleanup.
            locator.createHostManager(locator.getHostManagerContext())
                .createHost(host, ChainingHost(), emptyList(), Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION)
                .getOrThrow().also { hosts += it }
        }
        // A caller can pass a ready snippet, such as one with variables; otherwise a plain echo
        // snippet is stored under `title`.
        val item = item ?: snippet(title)
        rule.onNodeWithText("Snippets").performClick()
        expect(title)
        // A long press selects the row, and the run button shows only while a snippet is selected.
        rule.runOnUiThread { row(item.idInDatabase).performLongClick() }
        until { model.fabVisibilityState.value == SnippetsScreenFABVisibility.VISIBLE_RUN }
        // The run action is sent to the view model once the test has seen the run button become
        // visible.
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.RunSnippet) // the run button

        // Choose target: check the host, then run the snippet there.
        pickHost(alias)
        // Confirms the run on the checked host. The command then goes to the loopback server.
        rule.onNodeWithText(rule.activity.getString(R.string.run_snippet)).performClick()
    }

    @Test
    fun aSelectedSnippetRunsOnTheChosenHosts() {
        // Created outside the try so that the finally block can stop it.
        val server = sshServer()
        try {
            runOnNewHost("say hello", "loopback box", server)
            // The expected summary text is built from the same resource as the screen's text, so
            // the test does not depend on its wording.
            val done = rule.activity.getString(R.string.snippet_run_summary, 1, 1, 0)
            until { rule.onAllNodesWithText(done).fetchSemanticsNodes().isNotEmpty() }
            // The execution fragment sits two levels below the top fragments, so the walk covers
            // children and grandchildren.
            val output = rule.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<SnippetExecutionFragment>().single().requireView()
            // The server's RanCommand writes "ran: " plus the command, and the snippet's script is
            // "echo say hello". The message prints every text found, to help diagnose a failure.
            assertTrue(texts(output).toString(), texts(output).any { it.contains("ran: echo say hello") })
        } finally {
            // Stops the server immediately even when the test fails, so its port and threads don't
            // outlive the test.
            server.stop(true)
        }
    }

    @Test
    fun aSnippetsVariablesAreAskedForBeforeItRunsOnTheChosenHosts() {
        val server = sshServer()
        // The expression uses angle brackets for the variable, in the form the editor test above
        // produces.
        val ping = SnippetDBModel("ping gateway", "ping -c 2 <gateway>", false).also {
            // The structure lists the literal text and then the variable, which tells the run
            // screen which name to ask for.
            it.scriptStructure = """[{"type":"TEXT","content":"ping -c 2 "},{"type":"VARIABLE","content":"gateway"}]"""
            mine += it.title
            // Stored directly rather than through `snippet()`, so `mine` is updated by hand on the
            // line above.
            locator.snippetDBAdapter.insertItem(it)
        }
        try {
            // The pre-built snippet is passed in, so `runOnNewHost` doesn't store a plain echo
            // snippet with the same title.
            runOnNewHost(ping.title, "gateway box", server, ping)
            // The field exists only once the variable setup fragment has a view; until then the
            // lambda yields null.
            val field = { fragments().filterIsInstance<SnippetVariableSetup>().singleOrNull()?.view?.findViewById<EditText>(R.id.snippet_variable_edit_text) }
            until { field() != null }
            rule.runOnUiThread { field()!!.setText("127.0.0.1") }
            // Matches the run button only once it is enabled, and the test waits for that before
            // clicking.
            val run = hasText(rule.activity.getString(R.string.run_snippet)) and isEnabled()
            until { rule.onAllNodes(run).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(run).performClick()
            val output = { fragments().filterIsInstance<SnippetExecutionFragment>().singleOrNull()?.view?.let { texts(it) }.orEmpty() }
            // RanCommand echoes the command with the variable filled in, which proves the value
            // reached the host.
            until { output().any { it.contains("ran: ping -c 2 127.0.0.1") } }
        } finally {
            server.stop(true)
        }
    }

    private fun fragments(): List<androidx.fragment.app.Fragment> {
        // Walks the whole fragment tree depth first, unlike the one- and two-level walks used
        // elsewhere.
        fun all(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Parents come before their children in the list, and `supportFragmentManager` is the
        // root.
        return all(rule.activity.supportFragmentManager)
    }

    /** The system back with the run-snippet host picker's search open closes the search and keeps the picker; a second back leaves. */
    @Test
    fun backWithTheHostPickersSearchOpenClosesTheSearchFirst() {
        val item = snippet("uptime check")
        rule.onNodeWithText("Snippets").performClick()
        expect(item.title)
        // Selecting the row makes the run button appear; no SSH server is needed because nothing
        // is run.
        rule.runOnUiThread { row(item.idInDatabase).performLongClick() }
        until { model.fabVisibilityState.value == SnippetsScreenFABVisibility.VISIBLE_RUN }
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.RunSnippet) // the run button
        val search = rule.activity.getString(R.string.search)
        until { rule.onAllNodesWithContentDescription(search).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithContentDescription(search).onLast().performClick()
        // A query that matches none of the stored hosts, so only the search state changes.
        rule.onNode(hasSetTextAction()).performTextInput("fulmar")
        // Back goes through the activity's dispatcher on the UI thread, reaching every registered
        // callback just as a system back does.
        val back = { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
        // The picker counts as open while its "choose target" title is on screen.
        val picker = { rule.onAllNodesWithText(rule.activity.getString(R.string.choose_target)).fetchSemanticsNodes().isNotEmpty() }
        back()
        until { picker() }
        // After the first back, no text field still holds the query, which shows that the search
        // closed while the picker stayed.
        assertTrue(rule.onAllNodes(hasSetTextAction() and hasText("fulmar")).fetchSemanticsNodes().isEmpty())
        back()
        // After the second back, both the picker's title and its run button are gone.
        until { !picker() && rule.onAllNodesWithText(rule.activity.getString(R.string.run_snippet)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun leavingARunStillRunningWithCloseSessionsStopsItOnTheHost() {
        // One Hold shared by every command on this server. Its latches report that the command
        // started and that the client closed the channel.
        val hold = Hold()
        val server = sshServer(hold)
        try {
            runOnNewHost("wait forever", "slow box", server)
            // The latch reaches zero once the server has started the command. With a Hold,
            // RanCommand never exits on its own, so the run stays in progress.
            until { hold.started.count == 0L }
            // Back while the run goes on offers to keep the sessions or close them.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            // Chooses the dialog option that closes the sessions.
            rule.onNodeWithText(rule.activity.getString(R.string.close_snippet_run_dialog_close_sessions)).performClick()
            // `destroy` counts down `stopped`, so zero proves the client closed the channel on the
            // host.
            until { hold.stopped.count == 0L }
            // The run screen leaves only after the sessions are closed.
            until { fragments().none { it is SnippetExecutionFragment } }
        } finally {
            server.stop(true)
        }
    }

    @Test
    fun aRunStillRunningWhenTheScreenIsRecreatedCanStillBeStopped() {
        val hold = Hold()
        val server = sshServer(hold)
        try {
            runOnNewHost("wait longer", "steady box", server)
            until { hold.started.count == 0L }
            // Destroys and rebuilds the activity, which tears down and restores its fragments
            // while the command keeps running on the server.
            rule.activityRule.scenario.recreate()
            // Waits until the restored run screen has a view again.
            until { fragments().any { it is SnippetExecutionFragment && it.view != null } }
            // The recreated screen still knows the run goes on: back offers to close its sessions, which stops it on the host.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            // The close option works on the recreated screen just as in the test before.
            rule.onNodeWithText(rule.activity.getString(R.string.close_snippet_run_dialog_close_sessions)).performClick()
            // The host sees the channel close, which proves the run state outlived the recreation.
            until { hold.stopped.count == 0L }
            until { fragments().none { it is SnippetExecutionFragment } }
        } finally {
            server.stop(true)
        }
    }

    @Test
    fun theEditorPutsASnippetIntoAPackageAndLinksItsHosts() {
        // The package is placed in `mine` as "[ops kit]", the form that cleanup and `shown` use.
        val kit = SnippetPackageDBModel("ops kit").also { mine += "[ops kit]"; locator.snippetPackageDBAdapter.insertItem(it) }
        // The host is created through the host manager, just as the app creates hosts. Its id is
        // kept for the assertion on the link and for cleanup.
        val hostId = runBlocking {
            locator.createHostManager(locator.getHostManagerContext()).createHost(
                Host("10.1.2.3").apply { alias = "db box" }, ChainingHost(), emptyList(),
                Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
            ).getOrThrow().also { hosts += it }
        }
        // Created at the root, outside any package, so the package move can be checked.
        val df = snippet("disk free")
        rule.onNodeWithText("Snippets").performClick()
        expect("[ops kit]", "disk free")
        // A plain tap opens the editor; a long press would select the row instead.
        rule.runOnUiThread { row(df.idInDatabase).performClick() }
        // Takes the editor that has a view. `singleOrNull` yields null while none, or more than
        // one, has a view.
        val editor = { fragments().filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.view }
        until { editor() != null }

        pickPackageAndHostThenSave(editor, "ops kit", "db box")
        // Reads the link rows that are not deleted for this snippet and maps them to host ids.
        val links = { locator.snippetHostDBAdapter.itemListWhichNotDeleted.filter { it.snippetId == df.idInDatabase }.map { it.hostId } }
        until(settle = true) { links().isNotEmpty() }
        // Exactly one link, to the host picked in the form.
        assertEquals(listOf(hostId), links())
        // The snippet now belongs to the picked package.
        assertEquals(kit.idInDatabase, locator.snippetDBAdapter.getItemByLocalId(df.idInDatabase)!!.packageId)
    }

    @Test
    fun aNewSnippetOfAPackageGoesIntoTheOtherPackagePickedBeforeItsHostsAreLinked() {
        // Two packages, so the test can tell the package the editor opened in apart from the one
        // picked.
        val home = SnippetPackageDBModel("home kit").also { mine += "[home kit]"; locator.snippetPackageDBAdapter.insertItem(it) }
        val away = SnippetPackageDBModel("away kit").also { mine += "[away kit]"; locator.snippetPackageDBAdapter.insertItem(it) }
        runBlocking {
            locator.createHostManager(locator.getHostManagerContext()).createHost(
                Host("10.1.2.4").apply { alias = "web box" }, ChainingHost(), emptyList(),
                Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
            ).getOrThrow().also { hosts += it }
        }
        // Added before the snippet exists, so cleanup catches it even if the save fails.
        mine += "uptime now"
        rule.onNodeWithText("Snippets").performClick()
        // Packages sort by label here, so "[away kit]" comes before "[home kit]".
        expect("[away kit]", "[home kit]")
        rule.runOnUiThread { row(packageKey(home)).performClick() }
        until { model.currentPackageName.value == "home kit" }
        // Starts a new snippet from inside the open package.
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.NewSnippet)
        val editor = { fragments().filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.view }
        until { editor() != null }
        rule.runOnUiThread {
            // Name and script are set directly on the editor's fields on the UI thread.
            editor()!!.findViewById<EditText>(R.id.snippet_name_edit_text)!!.setText("uptime now")
            editor()!!.findViewById<EditText>(R.id.snippet_script_edit_text)!!.setText("uptime")
        }
        // The picker changes the package to "away kit" and then links the host.
        pickPackageAndHostThenSave(editor, "away kit", "web box")
        val stored = { locator.snippetDBAdapter.itemListWhichNotDeleted.filter { it.title == "uptime now" } }
        until(settle = true) { stored().isNotEmpty() }
        // The saved snippet lands in the package picked last, not in the one the editor opened in.
        assertEquals(away.idInDatabase, stored().single().packageId)
    }

    /** Launches the conflicts screen the editor started, checks that it lists [host] and answers "Move". */
    private fun moveAnywayOnTheConflictsScreen(host: String): Intent {
        // `peek` looks without taking the intent, so the wait doesn't consume it.
        until { shadowOf(rule.activity).peekNextStartedActivity() != null }
        // Takes the started intent, so later peeks only see activities started after this one.
        val started = shadowOf(rule.activity).nextStartedActivity
        // `use` closes the conflicts activity when the block ends, and `result` needs the activity
        // to be finished.
        ActivityScenario.launchActivityForResult<NavigationRouterActivity>(started).use { scenario ->
            scenario.onActivity { router ->
                val content = router.findViewById<ViewGroup>(android.R.id.content)!!
                // Every text under the content view is collected, and one of them must be exactly
                // the host's name.
                assertTrue(texts(content).contains(host))
                // The move option is found by the end of its label; `!!` fails the test if it
                // isn't there.
                button(content, router.getString(R.string.move_to_vault_option))!!.performClick()
            }
            // The screen finishes with the result that tells the caller the conflicts were
            // resolved.
            assertEquals(NavigationRouterActivity.RESULT_CONFLICTS_RESOLVED, scenario.result.resultCode)
        }
        // Returned so the caller can deliver the result back to MainActivity with `receiveResult`.
        return started
    }

    /**
     * Collects TextView texts depth first. A Button is a TextView, so button labels are included,
     * and leaves that show no text add nothing.
     */
    private fun texts(root: View): List<String> =
        if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else listOfNotNull((root as? TextView)?.text?.toString())

    /**
     * Link rows marked deleted are left out, so an unlink shows up as an empty list.
     */
    private fun linkedHosts(snippet: SnippetDBModel) =
        locator.snippetHostDBAdapter.itemListWhichNotDeleted.filter { it.snippetId == snippet.idInDatabase }.map { it.hostId }

    @Test
    fun aSnippetMovedAwayFromTheVaultOfItsHostsMovesOnceTheUserMovesAnyway() {
        // Room database of the app, used for raw inserts into the vaults table.
        val db = AppDatabase.getInstance(rule.activity)
        // Values go by position: name, remote id, key id, role, default flag, checked flag.
        val insert = "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)"
        try {
            runBlocking {
                // A personal default vault with no key id. It is not checked, so the list keeps
                // showing every vault.
                RoomSql.execute(db, insert, arrayOf("Personal", -2008L, null, "owner", 1, 0))
                // The team vault's key id, 48, matches the VaultKeyId given to the host, the
                // snippet and their link below.
                RoomSql.execute(db, insert, arrayOf("Racks team", -2009L, 48L, "owner", 0, 0))
            }
            val team = VaultKeyId(48L)
            // `insertItem` returns the new local id, which goes straight into `hosts` for cleanup.
            val box = HostDBModel("rack box", "10.9.9.9").also { it.vaultKeyId = team; hosts += locator.hostDBAdapter.insertItem(it) }
            val reboot = SnippetDBModel("reboot rack", "reboot", false)
                .also { mine += "reboot rack"; it.vaultKeyId = team; locator.snippetDBAdapter.insertItem(it) }
            // The link also carries the team key, so the snippet, its host and their link all
            // start in one vault.
            locator.snippetHostDBAdapter.insertItem(SnippetHostDBModel(reboot.idInDatabase, box.idInDatabase).also { it.vaultKeyId = team })
            rule.onNodeWithText("Snippets").performClick()
            expect("reboot rack")
            rule.runOnUiThread { row(reboot.idInDatabase).performClick() }
            val editor = { fragments().filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.view }
            // The editor has loaded once the hosts field names the linked host.
            until { editor()?.findViewById<TextView>(R.id.snippet_hosts_edit_text)?.text?.toString() == "rack box" }

            // To the personal vault: its host stays in the team vault, so the conflicts screen asks first.
            rule.runOnUiThread { editor()!!.findViewById<View>(R.id.vault_selector)!!.performClick() }
            // The selector sheet is found by its fragment tag, and its view is null until it is
            // shown.
            val sheet = { rule.activity.supportFragmentManager.findFragmentByTag("EditorVaultSelectorBottomSheetDialogTag")?.view }
            // `button` matches by the end of the label, so a row whose text ends in "Personal" is
            // found.
            until { sheet()?.let { button(it, "Personal") } != null }
            rule.runOnUiThread { button(sheet()!!, "Personal")!!.performClick() }
            // Choosing "Personal" leaves the host behind in the team vault, so the move waits for
            // the conflicts screen.
            val conflicts = moveAnywayOnTheConflictsScreen("rack box")
            val moved = locator.snippetDBAdapter.getItemByLocalId(reboot.idInDatabase)!!
            // After the move, the snippet carries a local vault key.
            assertTrue(VaultKeyIds.isLocal(moved.vaultKeyId))
            // The link to the host that stayed behind was removed.
            assertEquals(emptyList<Long>(), linkedHosts(reboot))
            // The host itself did not move.
            assertEquals(team, locator.hostDBAdapter.getItemByLocalId(box.idInDatabase)!!.vaultKeyId)
            // Back in the editor, the form no longer names the unlinked host.
            rule.runOnUiThread { shadowOf(rule.activity).receiveResult(conflicts, NavigationRouterActivity.RESULT_CONFLICTS_RESOLVED, null) }
            // With no links left, the hosts field is cleared.
            until { editor()?.findViewById<TextView>(R.id.snippet_hosts_edit_text)?.text.isNullOrEmpty() }
            // Back to the team vault: with no hosts left behind it moves at once.
            rule.runOnUiThread { editor()!!.findViewById<View>(R.id.vault_selector)!!.performClick() }
            // Waits for the team vault's row in the selector sheet.
            until { sheet()?.let { button(it, "Racks team") } != null }
            rule.runOnUiThread { button(sheet()!!, "Racks team")!!.performClick() }
            // With no hosts linked, this move needs no conflicts screen and lands in the database
            // directly.
            until(settle = true) { locator.snippetDBAdapter.getItemByLocalId(reboot.idInDatabase)!!.vaultKeyId == team }
            assertEquals(team, locator.snippetDBAdapter.getItemByLocalId(reboot.idInDatabase)!!.vaultKeyId)
        } finally {
            // Removes only the two vault rows this test added, by their remote ids.
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` IN (?, ?)", arrayOf(-2008L, -2009L)) }
        }
    }

    @Test
    fun theListFollowsTheChosenVaultAndAVaultWithoutAccessLeadsBackToThePersonalOne() {
        // The vault rows are inserted after `showEveryVault` ran, so the checked flag given here
        // stays in effect.
        val db = AppDatabase.getInstance(rule.activity)
        val insert = "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)"
        try {
            // The personal vault, and a team vault chosen in the vault selector that the user doesn't own.
            runBlocking {
                RoomSql.execute(db, insert, arrayOf("Personal", -2001L, null, "owner", 1, 0))
                // The user is a member of this vault, not its owner, and it is the checked one, so
                // the list shows it alone.
                RoomSql.execute(db, insert, arrayOf("Ops team", -2002L, 31L, "member", 0, 1))
            }
            // A snippet in the personal vault, hidden while the team vault is checked.
            snippet("mine only")
            // Stored in the checked team vault, whose key id 31 matches the vault row above.
            SnippetDBModel("team only", "echo team", false).also { mine += "team only"; it.vaultKeyId = VaultKeyId(31L); locator.snippetDBAdapter.insertItem(it) }
            rule.onNodeWithText("Snippets").performClick()
            // Only the team snippet is listed while the team vault is checked.
            expect("team only")
            // The empty-screen state reports that the checked vault gives the user no access.
            until { model.emptyScreenStateFlow.value == EmptyScreenState.NoVaultAccess }
            // The button on that screen switches the list to the personal vault.
            rule.onNodeWithText(rule.activity.getString(R.string.back_to_personal_vault)).performClick()
            // Now only the personal snippet is listed.
            expect("mine only")
            until { model.emptyScreenStateFlow.value != EmptyScreenState.NoVaultAccess }
        } finally {
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` IN (?, ?)", arrayOf(-2001L, -2002L)) }
        }
    }

    @Test
    fun aPackageIsRenamedFromTheActionBarItsLockedVaultOnlyTellsWhoMayEditAndItsInfoButtonExplainsPackages() {
        val db = AppDatabase.getInstance(rule.activity)
        try {
            // A team vault the user doesn't own (none checked in the selector: every vault is listed).
            runBlocking {
                // A vault in which the user is a member, not checked, with key id 41 for the
                // package below.
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf("Ops team", -2003L, 41L, "member", 0, 0))
            }
            val kit = SnippetPackageDBModel("old kit").also {
                // Both labels go into `mine` because the package is renamed later.
                mine += "[old kit]"; mine += "[new kit]"; it.vaultKeyId = VaultKeyId(41L); locator.snippetPackageDBAdapter.insertItem(it)
            }
            // The vault selector names the package's vault; a tap there only tells that the owner may move it.
            val editor = openPackageEditor(kit, "Ops team")
            until { editor()?.findViewById<TextView>(R.id.name_edit_text)?.text?.toString() == "old kit" }
            // The vault list dialog carries a message saying that only the owner may edit.
            val alert = vaultList(editor).findViewById<TextView>(android.R.id.message)!!
            assertEquals(rule.activity.getString(R.string.alert_edit_only_owner), alert.text.toString())
            // Dismissed, so the next `getLatestDialog` returns the info dialog rather than this
            // one.
            rule.runOnUiThread { ShadowDialog.getLatestDialog().dismiss() }
            // The info button tells what a package is.
            rule.runOnUiThread { editor()!!.findViewById<View>(R.id.info_button)!!.performClick() }
            // Lets the info dialog show before it is read.
            rule.waitForIdle()
            val info = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals(rule.activity.getString(R.string.snippet_package_info_message), info.findViewById<TextView>(android.R.id.message)!!.text.toString())
            rule.runOnUiThread { info.dismiss() }

            // The label is set on the EditText through its `text` property.
            rule.runOnUiThread { editor()!!.findViewById<TextView>(R.id.name_edit_text)!!.text = "new kit" }
            // The Save action is found by its literal content description, not by a resource
            // string.
            rule.onNodeWithContentDescription("Save").performClick()
            // The list now shows the new label.
            expect("[new kit]")
            // The stored label changed as well.
            assertEquals("new kit", locator.snippetPackageDBAdapter.getItemByLocalId(kit.idInDatabase)!!.label)
        } finally {
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2003L)) }
        }
    }

    /** Opens [kit]'s editor from the list (long press, then Edit) and waits until its vault selector names [vault]. */
    private fun openPackageEditor(kit: SnippetPackageDBModel, vault: String): () -> View? {
        // Opening the tab first makes sure the package row is bound before the long press.
        rule.onNodeWithText("Snippets").performClick()
        expect("[${kit.label}]")
        // A long press selects the package, and the top bar then offers Edit.
        rule.runOnUiThread { row(packageKey(kit)).performLongClick() }
        val edit = rule.activity.getString(R.string.edit_action)
        until { rule.onAllNodesWithContentDescription(edit).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription(edit).performClick()
        // Returns a lambda so callers look the editor up again after it rebinds its view.
        val editor = { fragments().filterIsInstance<SnippetPackageEditorScreen>().singleOrNull { it.view != null }?.view }
        val vaultName = { editor()?.findViewById<TextView>(R.id.vault_selector)?.text?.toString() }
        // Waits until the selector has bound its vault name, then asserts it so a mismatch shows
        // both values.
        until(settle = true) { vaultName() == vault }
        assertEquals(vault, vaultName())
        return editor
    }

    /** Taps the editor's vault selector and returns the vault list it opens. */
    private fun vaultList(editor: () -> View?): androidx.appcompat.app.AlertDialog {
        // The selector shows the personal vault before the editor's presenter binds its listener.
        until(settle = true) { editor()?.findViewById<View>(R.id.vault_selector)?.isClickable == true }
        // The selector is clicked on the UI thread once it accepts clicks.
        rule.runOnUiThread { editor()!!.findViewById<View>(R.id.vault_selector)!!.performClick() }
        // The dialog is shown after the click's work has run, so the wait lets compose settle each
        // round.
        until(settle = true) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The latest Robolectric dialog is the vault list; the cast fails if another dialog type
        // came up.
        return ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    }

    @Test
    fun aPackageMovesWithItsSnippetsToTheTeamVaultPickedInItsEditorOnceItsConflictsAreAnswered() {
        val db = AppDatabase.getInstance(rule.activity)
        try {
            runBlocking {
                // A team vault the user owns, with key id 47.
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf("Kit team", -2007L, 47L, "owner", 0, 0))
            }
            // The package starts in the personal vault.
            val kit = SnippetPackageDBModel("moving kit").also { mine += "[moving kit]"; locator.snippetPackageDBAdapter.insertItem(it) }
            // A snippet inside the package, which should move along with it.
            val inKit = SnippetDBModel("kit uptime", "uptime", false)
                .also { mine += "kit uptime"; it.packageId = kit.idInDatabase; locator.snippetDBAdapter.insertItem(it) }
            // Its snippet runs on a personal host, which stays behind: the conflicts screen asks first.
            val lab = HostDBModel("lab box", "10.4.4.4").also { hosts += locator.hostDBAdapter.insertItem(it) }
            locator.snippetHostDBAdapter.insertItem(SnippetHostDBModel(inKit.idInDatabase, lab.idInDatabase))
            // The selector names the personal vault, as read from the resource string.
            val editor = openPackageEditor(kit, rule.activity.getString(R.string.personal_vault))
            val list = vaultList(editor)
            // Finds the position of "Kit team" by each item's string form; `first` throws if it
            // isn't listed.
            val team = (0 until list.listView.adapter.count).first { list.listView.adapter.getItem(it).toString() == "Kit team" }
            // Picks the team vault; the item id passed is 0.
            rule.runOnUiThread { list.listView.performItemClick(null, team, 0) }
            // The move asks to be confirmed in a sheet.
            val sheet = { rule.activity.supportFragmentManager.findFragmentByTag("EditorVaultSelectorBottomSheetDialogTag")?.view }
            // The confirm sheet shares the editor's tag; its OK button is found by the platform's
            // OK string.
            until { sheet()?.let { button(it, rule.activity.getString(android.R.string.ok)) } != null }
            rule.runOnUiThread { button(sheet()!!, rule.activity.getString(android.R.string.ok))!!.performClick() }
            // Answers the conflicts for the host that stayed behind.
            val conflicts = moveAnywayOnTheConflictsScreen("lab box")
            // The package moved to the team vault.
            assertEquals(VaultKeyId(47L), locator.snippetPackageDBAdapter.getItemByLocalId(kit.idInDatabase)!!.vaultKeyId)
            // The snippet inside the package moved with it.
            assertEquals(VaultKeyId(47L), locator.snippetDBAdapter.getItemByLocalId(inKit.idInDatabase)!!.vaultKeyId)
            // The link to the personal host was removed.
            assertEquals(emptyList<Long>(), linkedHosts(inKit))
            // The editor hears that the conflicts were resolved and names the package's new vault.
            rule.runOnUiThread { shadowOf(rule.activity).receiveResult(conflicts, NavigationRouterActivity.RESULT_CONFLICTS_RESOLVED, null) }
            // The name is read from the selector view each time, so it reflects rebinding.
            val vaultName = { editor()?.findViewById<TextView>(R.id.vault_selector)?.text?.toString() }
            // The editor shows the new vault once it has received the result.
            until(settle = true) { vaultName() == "Kit team" }
            assertEquals("Kit team", vaultName())
        } finally {
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2007L)) }
        }
    }

    /**
     * The package editor's "Set up your team vault" opens the setup with the package to share; signed in, the chosen credentials
     * mode and the chosen personal items move into the team vault (a host whose group stays behind leaves it), the others stay.
     */
    @Test
    fun thePackageEditorsVaultListSetsUpATeamVaultThatTheChosenItemsMoveInto() {
        // Room database for the raw vault insert.
        val db = AppDatabase.getInstance(rule.activity)
        val storage = TermiusStorage.getInstance()
        // Setting an API key signs the app in for this test; the finally block clears it.
        storage.setApiKey(ApiKey("kit-owner@example.org", "key", "salt", "hmac"))
        // The group is inserted outside the try, so finally can always mark it deleted.
        val rack = GroupDBModel("setup rack").also { locator.groupDBAdapter.insertItem(it) }
        try {
            runBlocking {
                // An owned team vault with key id 49, which the setup flow is expected to move
                // items into.
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf("Setup team", -2010L, 49L, "owner", 0, 0))
            }
            // A personal host in the group. The group stays behind, so the host is expected to
            // leave it.
            val web = HostDBModel("setup web", "10.5.5.5").apply { groupId = rack.idInDatabase }.also { hosts += locator.hostDBAdapter.insertItem(it) }
            // A visible personal identity, which the credentials step should list.
            locator.identityDBAdapter.insertItem(IdentityDBModel("setup deploy", "root", "secret").apply { isVisible = true })
            // The package that the editor starts the setup for.
            val kit = SnippetPackageDBModel("shared kit").also { mine += "[shared kit]"; locator.snippetPackageDBAdapter.insertItem(it) }
            val editor = openPackageEditor(kit, rule.activity.getString(R.string.personal_vault))
            // Created after the editor opens and never picked, so it must stay in the personal
            // vault.
            val stays = snippet("setup stays")
            val list = vaultList(editor)
            // The vault list's neutral button starts the team-vault setup.
            rule.runOnUiThread { list.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick() }
            until { shadowOf(rule.activity).peekNextStartedActivity() != null }
            val started = shadowOf(rule.activity).nextStartedActivity
            // Decodes the started intent into its navigation destination; the cast fails if
            // another flow was started.
            val setup = NavigationPopUpWhenLargeActivity.destinationOf(started) as NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow
            // The flow starts at onboarding.
            val start = setup.startDestination as NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding
            // Only the package whose editor started the setup is passed as the item to share.
            assertEquals(listOf(kit.idInDatabase), start.typedEntityToShare.map { it.id })
            // Two picks, so the success text reads "2 items have been moved". The block checks the
            // credentials step.
            setUpTeamVault(started, "setup web", "shared kit") {
                // The credentials-mode step: the personal credentials and whose they stay; Next waits for a mode.
                // (Inside the step's rows, which merge their texts now and then.)
                rule.onNodeWithText(rule.activity.getString(R.string.setup_team_vault_credentials_personal_description, "kit-owner@example.org"), useUnmergedTree = true).assertExists()
                rule.onNodeWithText("setup deploy", useUnmergedTree = true).assertExists()
                // Next stays disabled until a credentials mode is chosen.
                rule.onNodeWithText(rule.activity.getString(R.string.next)).assertIsNotEnabled()
            }
            // Back in the editor, the package shows its new vault, and a rename keeps it there.
            val vaultName = { editor()?.findViewById<TextView>(R.id.vault_selector)?.text?.toString() }
            // The editor takes the new vault name from the setup result delivered in
            // `setUpTeamVault`.
            until(settle = true) { vaultName() == "Setup team" }
            assertEquals("Setup team", vaultName())
            // Added before the rename so cleanup catches the new label.
            mine += "[team kit]"
            rule.runOnUiThread { editor()!!.findViewById<TextView>(R.id.name_edit_text)!!.text = "team kit" }
            rule.onNodeWithContentDescription("Save").performClick()
            // Waits for the rename to be saved.
            until(settle = true) { locator.snippetPackageDBAdapter.getItemByLocalId(kit.idInDatabase)!!.label == "team kit" }
            assertEquals("team kit", locator.snippetPackageDBAdapter.getItemByLocalId(kit.idInDatabase)!!.label)
            val movedHost = locator.hostDBAdapter.getItemByLocalId(web.idInDatabase)!!
            // The picked host moved into the team vault.
            assertEquals(VaultKeyId(49L), movedHost.vaultKeyId)
            // Its group stayed behind, so the host no longer belongs to it.
            assertEquals(null, movedHost.groupId)
            // The host took the credentials mode that was chosen in the flow.
            assertEquals("credentials_sharing", movedHost.credentialsMode)
            // The package moved as well and kept that vault after the rename.
            assertEquals(VaultKeyId(49L), locator.snippetPackageDBAdapter.getItemByLocalId(kit.idInDatabase)!!.vaultKeyId)
            // The snippet that was not picked stays in the personal vault.
            assertTrue(VaultKeyIds.isLocal(locator.snippetDBAdapter.getItemByLocalId(stays.idInDatabase)!!.vaultKeyId))
        } finally {
            // Removes the vault row by its remote id.
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2010L)) }
            // The group is soft-deleted the same way as other rows in cleanup.
            rack.status = SyncableModel.STATUS_DELETED
            locator.groupDBAdapter.updateItem(rack)
            // Signs the app out again for the tests that follow.
            storage.setApiKey(null)
        }
    }

    /** Runs the team-vault setup that [started] opens, sharing credentials and moving [picks]; its result goes back to the app. */
    private fun setUpTeamVault(started: Intent, vararg picks: String, credentialsStep: () -> Unit = {}) {
        // Runs the flow in its own scenario; `use` closes it, and `result` is read after Done.
        ActivityScenario.launchActivityForResult<NavigationPopUpWhenLargeActivity>(started).use { scenario ->
            lateinit var host: NavHostFragment
            // Captures the setup's nav host, so the test can read the current destination later.
            scenario.onActivity { host = it.supportFragmentManager.findFragmentById(R.id.setup_team_vault_nav_host) as NavHostFragment }
            rule.onNodeWithText(rule.activity.getString(R.string.start_setup)).performClick()
            // Label of the credentials-sharing mode, used both for the wait and for the tap.
            val sharing = rule.activity.getString(R.string.setup_team_vault_credentials_sharing)
            // The modes take taps once the step has loaded the personal credentials; a tap before that is lost.
            until { rule.onAllNodes(hasText(sharing) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            // Lets the caller check the step before a mode is chosen.
            credentialsStep()
            rule.onNodeWithText(sharing).performClick()
            // Next becomes active once a mode is picked.
            rule.onNodeWithText(rule.activity.getString(R.string.next)).performClick()
            // The list holds every personal item in the database: once it is loaded, scroll to ours.
            for (pick in picks) {
                // Scrolling to the node throws until the item is loaded, so `runCatching` turns
                // each failure into another wait.
                until { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText(pick)) }.isSuccess }
                // Checks the item for the move.
                rule.onNodeWithText(pick).performClick()
            }
            // The move button's label contains the number of picks, for example 2 for two items.
            rule.onNodeWithText(rule.activity.getString(R.string.move_n_items, picks.size)).performClick()
            // The move runs off the main thread and reports back through the main looper.
            until { host.navController.currentDestination?.id == R.id.setupTeamVaultSuccessScreen }
            // Singular for one pick, for example "1 item has been moved"; otherwise the count,
            // such as "2 items have been moved".
            val moved = if (picks.size == 1) "1 item has been moved" else "${picks.size} items have been moved"
            until { rule.onAllNodes(hasText("$moved to your team vault")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
            // The setup finishes with its done result.
            assertEquals(NavigationPopUpWhenLargeActivity.RESULT_SETUP_TEAM_VAULT_DONE, scenario.result.resultCode)
        }
        // MainActivity didn't start the scenario itself, so the result is delivered by hand to the
        // intent it started.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(started, NavigationPopUpWhenLargeActivity.RESULT_SETUP_TEAM_VAULT_DONE, null) }
    }

    /** Vaults on, the snippet editor's vault list sets up a team vault that the snippet moves into; a later save keeps it there. */
    @Test
    fun theSnippetEditorsVaultListSetsUpATeamVaultThatTheSnippetStaysIn() {
        // Room database for the raw vault insert.
        val db = AppDatabase.getInstance(rule.activity)
        val storage = TermiusStorage.getInstance()
        // Signs the app in, and the finally block signs it out.
        storage.setApiKey(ApiKey("tail-owner@example.org", "key", "salt", "hmac"))
        // `commit` writes the flag synchronously, so the editor sees vaults as turned on from the
        // start.
        storage.insensitiveKeyValueRepository.edit().putBoolean("key_vaults_enabled", true).commit()
        try {
            runBlocking {
                // An owned team vault with key id 50.
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf("Tail team", -2011L, 50L, "owner", 0, 0))
            }
            // The new title is added now because the snippet is renamed later.
            val tail = snippet("setup tail").also { mine += "setup tail now" }
            rule.onNodeWithText("Snippets").performClick()
            expect("setup tail")
            rule.runOnUiThread { row(tail.idInDatabase).performClick() }
            val editor = { fragments().filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.view }
            // The editor has loaded once the name field shows the title.
            until { editor()?.findViewById<EditText>(R.id.snippet_name_edit_text)?.text?.toString() == "setup tail" }
            rule.runOnUiThread { editor()!!.findViewById<View>(R.id.vault_selector)!!.performClick() }
            val sheet = { rule.activity.supportFragmentManager.findFragmentByTag("EditorVaultSelectorBottomSheetDialogTag")?.view }
            val setUp = rule.activity.getString(R.string.set_up_your_team_vault)
            // The setup option is part of the selector sheet.
            until { sheet()?.let { button(it, setUp) } != null }
            rule.runOnUiThread { button(sheet()!!, setUp)!!.performClick() }
            until { shadowOf(rule.activity).peekNextStartedActivity() != null }
            // A single pick, so the success text reads "1 item has been moved".
            setUpTeamVault(shadowOf(rule.activity).nextStartedActivity, "setup tail")
            val stored = { locator.snippetDBAdapter.getItemByLocalId(tail.idInDatabase)!! }
            // The snippet is already in the team vault when the setup returns.
            assertEquals(VaultKeyId(50L), stored().vaultKeyId)
            // Back in the editor, the selector shows the new vault, and a rename saves the snippet there.
            val vaultName = { editor()?.findViewById<TextView>(R.id.vault_selector)?.text?.toString() }
            // The selector shows the new vault once the editor has the result.
            until(settle = true) { vaultName() == "Tail team" }
            assertEquals("Tail team", vaultName())
            // The rename and save check that saving from the editor keeps the new vault.
            rule.runOnUiThread { editor()!!.findViewById<EditText>(R.id.snippet_name_edit_text)!!.setText("setup tail now") }
            rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
            // Waits for the saved title.
            until(settle = true) { stored().title == "setup tail now" }
            assertEquals("setup tail now", stored().title)
            // The vault is unchanged after the save.
            assertEquals(VaultKeyId(50L), stored().vaultKeyId)
        } finally {
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2011L)) }
            // Removes the flag, so later tests run with the default.
            storage.insensitiveKeyValueRepository.edit().remove("key_vaults_enabled").commit()
            storage.setApiKey(null)
        }
    }

    /**
     * Signed out, the vault popup's "Set up vault" opens the setup with nothing to share: Start setup signs up first and then
     * carries on, which with nothing to share is inviting colleagues by email; Next carries how many on.
     */
    @Test
    fun theVaultPopupsSetUpVaultSignsUpFirstThenInvitesColleagues() {
        // Starts the local API server that backs sign-up and invitations.
        ApiServer.start()
        // Creates an account whose keys are stored later to act as a finished sign-up; `!!` fails
        // if none is made.
        val issued = ApiServer.createAccount("setup-invites@example.org", "pw")!!
        val storage = TermiusStorage.getInstance()
        // Signed out, which makes the setup ask for sign-up first.
        storage.setApiKey(null)
        try {
            rule.onNodeWithText("Snippets").performClick()
            // Gets the activity-scoped home view model and opens the vault popup through it.
            ViewModelProvider(rule.activity)[HomeScreenViewModel::class.java].onVaultsButtonClick()
            // The popup's set-up entry starts the team-vault setup.
            rule.onNodeWithText(rule.activity.getString(R.string.set_up_vault)).performClick()
            until { shadowOf(rule.activity).peekNextStartedActivity() != null }
            // `launch`, not `launchActivityForResult`, because this test does not read the setup's
            // result.
            ActivityScenario.launch<NavigationPopUpWhenLargeActivity>(shadowOf(rule.activity).nextStartedActivity).use { scenario ->
                rule.onNodeWithText(rule.activity.getString(R.string.start_setup)).performClick()
                // Start setup leaves a sign-up activity that was started for a result.
                scenario.onActivity { activity ->
                    val signUp = shadowOf(activity).nextStartedActivityForResult
                    // The sign-up is started by its intent action.
                    assertEquals("registrationFlowAction", signUp.intent.action)
                    // Stores the account's keys before delivering the result, so the flow sees a
                    // signed-in app when it goes on.
                    storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
                    // Answers the sign-up as completed.
                    shadowOf(activity).receiveResult(signUp.intent, LoginActivity.RESULT_SIGNED_UP, null)
                }
                // With nothing to share, the flow goes on to inviting colleagues.
                rule.onNode(hasSetTextAction()).performTextInput("first@example.org")
                rule.onNodeWithText(rule.activity.getString(R.string.send_invitation)).performClick()
                // The sent address shows as a list entry, not only in the text field.
                until { rule.onAllNodes(hasText("first@example.org") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                // The server recorded exactly this invitation for the account.
                assertEquals(listOf("first@example.org"), ApiServer.invitations("setup-invites@example.org"))
                rule.onNodeWithText(rule.activity.getString(R.string.next)).performClick()
                // Next moves the flow on.
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.setup_team_vault_nav_host) as NavHostFragment
                    // Reads the current destination and its arguments.
                    val entry = host.navController.currentBackStackEntry!!
                    // The flow went on to the credentials-mode step.
                    assertEquals(R.id.setupTeamCredentialsModeScreen, entry.destination.id)
                    // The number of invited colleagues is passed to that step as an argument.
                    assertEquals(1, entry.arguments!!.getInt("invitedColleaguesCount"))
                }
            }
        } finally {
            // Clears the key the sign-up stored.
            storage.setApiKey(null)
        }
    }

    /**
     * Depth-first search for the first Button whose label ends with the text, so "Racks team"
     * matches a label that ends with those words.
     */
    private fun button(root: View, text: String): View? = when {
        root is android.widget.Button && root.text.toString().endsWith(text) -> root
        // Children are searched in order, and the first match wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { button(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun movingASnippetWithHostsToASharedVaultShowsTheMultikeyPromotion() {
        // Room database for the raw vault insert.
        val db = AppDatabase.getInstance(rule.activity)
        try {
            runBlocking {
                // An owned vault with key id 43.
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf("Shared ops", -2004L, 43L, "owner", 0, 0))
            }
            // A personal snippet with a linked host, so the move to a shared vault has hosts to
            // deal with.
            val deploy = snippet("deploy all")
            val web = HostDBModel("web", "10.3.3.3").also { hosts += locator.hostDBAdapter.insertItem(it) }
            // Links the host to the snippet.
            locator.snippetHostDBAdapter.insertItem(com.server.auditor.ssh.client.database.models.SnippetHostDBModel(deploy.idInDatabase, web.idInDatabase))
            rule.onNodeWithText("Snippets").performClick()
            expect("deploy all")
            rule.runOnUiThread { row(deploy.idInDatabase).performClick() }
            val editor = { fragments().filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.view }
            // The editor has loaded once the hosts field names "web".
            until { editor()?.findViewById<TextView>(R.id.snippet_hosts_edit_text)?.text?.toString() == "web" }

            // The vault selector offers the vaults; the shared one asks what to do with the snippet's hosts.
            rule.runOnUiThread { editor()!!.findViewById<View>(R.id.vault_selector)!!.performClick() }
            // The selector sheet is found by its fragment tag.
            val sheet = { rule.activity.supportFragmentManager.findFragmentByTag("EditorVaultSelectorBottomSheetDialogTag")?.view }
            until { sheet()?.let { button(it, "Shared ops") } != null }
            rule.runOnUiThread { button(sheet()!!, "Shared ops")!!.performClick() }
            // Label of the multikey option that the sheet offers for the snippet's hosts.
            val multikey = rule.activity.getString(R.string.identity_editor_multikey)
            // The sheet swaps its content to that choice after the vault is picked.
            until { sheet()?.let { button(it, multikey) } != null }
            rule.runOnUiThread { button(sheet()!!, multikey)!!.performClick() }
            // Lets the click's started activity be recorded before it is read.
            rule.waitForIdle()
            // Takes the intent directly; if none were recorded, it would be null and the launch
            // would fail.
            val started = shadowOf(rule.activity).nextStartedActivity
            // `launch` without a result, because the promotion's result is not checked.
            ActivityScenario.launch<NavigationPopUpWhenLargeActivity>(started).use { scenario ->
                scenario.onActivity { promo ->
                    val content = promo.findViewById<ViewGroup>(android.R.id.content)!!
                    // The promotion offers a close button.
                    assertTrue(button(content, promo.getString(R.string.close)) != null)
                    // It shows its description text.
                    assertTrue(texts(content).contains(promo.getString(R.string.multikey_promotion_description)))
                }
            }

            // "Set up your team vault" in the same selector starts the team-vault setup with this snippet to share.
            rule.runOnUiThread { editor()!!.findViewById<View>(R.id.vault_selector)!!.performClick() }
            // Label of the setup option in the same sheet.
            val setUp = rule.activity.getString(R.string.set_up_your_team_vault)
            until { sheet()?.let { button(it, setUp) } != null }
            // Starts the team-vault setup.
            rule.runOnUiThread { button(sheet()!!, setUp)!!.performClick() }
            until { shadowOf(rule.activity).peekNextStartedActivity() != null }
            // Decodes the intent; the cast fails if another flow was started.
            val setup = NavigationPopUpWhenLargeActivity.destinationOf(shadowOf(rule.activity).nextStartedActivity)
                as NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow
            val start = setup.startDestination as NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding
            // The snippet whose editor started the setup is the only item to share.
            assertEquals(listOf(deploy.idInDatabase), start.typedEntityToShare.map { it.id })
        } finally {
            // Removes the vault row by its remote id.
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2004L)) }
        }
    }

    /** A group's startup snippet comes from the snippet picker, whose search narrows the saved snippets; the group keeps the pick. */
    @Test
    fun aGroupsStartupSnippetIsPickedFromTheSnippetPickersSearch() {
        // "startup motd" shares the prefix, so the search has to narrow the list to exactly one.
        val banner = snippet("startup banner")
        snippet("startup motd")
        // The group is stored directly; the finally block removes it.
        val group = GroupDBModel("startup group").also { locator.groupDBAdapter.insertItem(it) }
        try {
            // Opens the group editor by a navigation action on the hosts screen's view model.
            HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
            // Finds the editor's startup-snippet button by its exact label, built from the
            // resource with the snippet's title.
            val row = { title: String ->
                val prefix = rule.activity.getString(R.string.group_editor_startup_snippet, title)
                fragments().filterIsInstance<GroupEditorFragment>().firstOrNull { it.view != null }?.view
                    ?.let { views(it) }?.filterIsInstance<android.widget.Button>()?.firstOrNull { it.text.toString() == prefix }
            }
            // With an empty title the label is the unset one, so this waits for the editor to show
            // it.
            until { row("") != null }
            // Opens the snippet picker.
            rule.runOnUiThread { row("")!!.performClick() }
            // The picker's search (the hosts list keeps its own, folded to nothing, below it) narrows the list to ours.
            until { rule.onAllNodesWithContentDescription(rule.activity.getString(R.string.search)).fetchSemanticsNodes().isNotEmpty() }
            // The last search node in the tree belongs to the picker.
            rule.onAllNodesWithContentDescription(rule.activity.getString(R.string.search)).onLast().performClick()
            // Waits until the list has loaded, seen through the snippet that should disappear.
            until { rule.onAllNodesWithText("startup motd").fetchSemanticsNodes().isNotEmpty() }
            // Two text fields exist, and the folded one has zero width, so the one with width is
            // the picker's.
            rule.onNode(hasSetTextAction() and SemanticsMatcher("shown") { it.size.width > 0 }).performTextInput("startup banner")
            // The other snippet is gone, so the filter has applied.
            until { rule.onAllNodesWithText("startup motd").fetchSemanticsNodes().isEmpty() }
            // Taps the list entry, not the search field holding the same text.
            rule.onNode(hasText("startup banner") and !hasSetTextAction()).performClick()
            // The editor's button now carries the picked title.
            until { row("startup banner") != null }
            // Saves through the shared editor view model instead of a toolbar tap.
            BaseEditorFragmentViewModel.getSharedInstance()!!.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)
            // The startup snippet is stored on the group's SSH config, reached through
            // `sshConfigId`.
            val config = { locator.groupDBAdapter.getItemByLocalId(group.idInDatabase)?.sshConfigId?.let { locator.sshConfigDBAdapter.getItemByLocalId(it) } }
            // The config refers to the picked snippet.
            until { config()?.startupSnippetId == banner.idInDatabase }
        } finally {
            // Removes the group outright, unlike the soft delete used for other rows.
            locator.groupDBAdapter.removeItemByLocalId(group.idInDatabase)
        }
    }

    /**
     * All of the work is in the shared helper. This test passes its tab name, an account and its
     * own vault numbers, which differ from the other vault ids used in this class.
     */
    @Test
    fun theVaultPopupsInviteRowStartsTheTeamVaultSetup() =
        rule.vaultPopupsInviteRowStartsTheTeamVaultSetup(rule.activity, "Snippets", "snippets-owner@example.org", -2006L, 46L)

    @Test
    fun theProfilesTeamOnlineEntryShowsTheTeamWhoseOwnerInvitesAColleagueByEmail() {
        // Starts the local API server for the team accounts.
        ApiServer.start()
        val owner = ApiServer.createAccount("presence-owner@example.org", "pw")!!
        // The owner creates a team.
        ApiServer.createTeam("presence-owner@example.org", "Presence team")
        ApiServer.createAccount("presence-member@example.org", "pw")
        // A second account joins, so the team has a member to list.
        ApiServer.joinTeam("presence-member@example.org", "presence-owner@example.org")
        val storage = TermiusStorage.getInstance()
        // Signs in as the owner.
        storage.setApiKey(ApiKey(owner.username, owner.key, owner.salt, owner.hmacSalt))
        try {
            // Syncs the account with the local server.
            runSync()
            // The app started again with a team account: its start fetches the team's members.
            rule.activityRule.scenario.recreate()
            // Waits until the members cache holds the member's address.
            until { ServiceLocator.INSTANCE.teamMembersCache.cachedMembersJson?.contains("presence-member@example.org") == true }
            rule.onNodeWithText("Profile").performClick()
            rule.waitForIdle()
            // The profile screen is a preference fragment.
            val profile = fragments().filterIsInstance<profile.ProfileFragment>().single()
            // The team entry is found by its preference key.
            val teamOnline = profile.findPreference<androidx.preference.Preference>(rule.activity.getString(R.string.settings_key_team_online))!!
            // The entry becomes visible only after the team data is loaded.
            until { teamOnline.isVisible }
            // Opens the team screen.
            rule.runOnUiThread { teamOnline.performClick() }
            // The team screen starts as its own activity, launched here from the recorded intent.
            ActivityScenario.launch<NavigationPopUpWhenLargeActivity>(shadowOf(rule.activity).nextStartedActivity).use { team ->
                // No team vault yet: the team-vault promotion comes first, and "Do it later" goes on to the team.
                until { var shown = false; team.onActivity { shown = it.findViewById<View>(R.id.do_it_later_button) != null }; shown }
                // Skips the promotion so the team screen shows.
                team.onActivity { it.findViewById<View>(R.id.do_it_later_button)!!.performClick() }
                // The member is listed.
                until { rule.onAllNodesWithText("presence-member@example.org").fetchSemanticsNodes().isNotEmpty() }
                // Starts the invite flow.
                rule.onNodeWithText(rule.activity.getString(R.string.invite_members)).performClick()
                var invite: Intent? = null
                // Reads the intent the team screen started.
                team.onActivity { invite = shadowOf(it).nextStartedActivity }
                // The invite flow starts at inviting members, with the argument true.
                assertEquals(NavigationPopUpWhenLargeActivity.MelveNorFlowStartDestination.InviteMembers(true),
                    (NavigationPopUpWhenLargeActivity.destinationOf(invite!!) as NavigationPopUpWhenLargeActivity.NavigationDestination.MelveNorFlow).startDestination)
                // Runs the invite flow so its result can be read.
                ActivityScenario.launchActivityForResult<NavigationPopUpWhenLargeActivity>(invite).use { scenario ->
                    rule.onNode(hasSetTextAction()).performTextInput("colleague@example.org")
                    rule.onNodeWithText(rule.activity.getString(R.string.send_invitation)).performClick()
                    until { rule.onAllNodes(hasText("colleague@example.org") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                    // The server recorded the invitation for the owner's account.
                    assertEquals(listOf("colleague@example.org"), ApiServer.invitations("presence-owner@example.org"))
                    rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
                    // Done finishes the flow with RESULT_OK.
                    assertEquals(android.app.Activity.RESULT_OK, scenario.result.resultCode)
                }
            }
        } finally {
            runBlocking {
                // Updates the stored team with an empty response, so later tests don't see a team
                // account.
                AccountSyncHandler(Dispatchers.IO, storage, AvoAnalytics.getInstance(), TeamPendingActionInteractor(ServiceLocator.INSTANCE.preferencesStore))
                    .updateTeam(CreateATeamResponse(null))
            }
            // Empties the members cache.
            ServiceLocator.INSTANCE.teamMembersCache.saveMembers(kotlinx.serialization.json.JsonArray(emptyList()))
            storage.setPlanType(null)
            // Clears the plan type and the key, so later tests start signed out.
            storage.setApiKey(null)
        }
    }

    @Test
    fun aTeamAccountsSyncTurnsVaultsOnSoAnEditedSnippetStaysInItsTeamVault() {
        // Starts the local API server.
        ApiServer.start()
        val owner = ApiServer.createAccount("snippets-team@example.org", "pw")!!
        // The account owns a team, so its sync is expected to turn vaults on.
        ApiServer.createTeam("snippets-team@example.org", "Snippet team")
        val storage = TermiusStorage.getInstance()
        storage.setApiKey(ApiKey(owner.username, owner.key, owner.salt, owner.hmacSalt))
        val db = AppDatabase.getInstance(rule.activity)
        try {
            // Syncs the account with the local server.
            runSync()
            // The sync turned vaults on.
            assertTrue(storage.isVaultsEnabled())
            runBlocking {
                // The vault row is inserted after the sync.
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf("Team snippets", -2005L, 45L, "owner", 0, 0))
            }
            val deploy = SnippetDBModel("team deploy", "make deploy", false)
                .also { mine += "team deploy"; mine += "team deploy now"; it.vaultKeyId = VaultKeyId(45L); locator.snippetDBAdapter.insertItem(it) }
            rule.onNodeWithText("Snippets").performClick()
            expect("team deploy")
            rule.runOnUiThread { row(deploy.idInDatabase).performClick() }
            val editor = { fragments().filterIsInstance<SnippetEditorScreen>().singleOrNull { it.view != null }?.view }
            // The editor has loaded once the name field shows the title.
            until { editor()?.findViewById<EditText>(R.id.snippet_name_edit_text)?.text?.toString() == "team deploy" }
            // Renames the snippet and saves it.
            rule.runOnUiThread { editor()!!.findViewById<EditText>(R.id.snippet_name_edit_text)!!.setText("team deploy now") }
            rule.onNodeWithText(rule.activity.getString(R.string.save)).performClick()
            val stored = { locator.snippetDBAdapter.getItemByLocalId(deploy.idInDatabase)!! }
            // Waits for the rename to be saved.
            until(settle = true) { stored().title == "team deploy now" }
            assertEquals("team deploy now", stored().title)
            // The snippet stays in its team vault after the save.
            assertEquals(VaultKeyId(45L), stored().vaultKeyId)
        } finally {
            runBlocking {
                // Removes the vault row by its remote id.
                RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-2005L))
                // Clears the team state that the sync stored.
                AccountSyncHandler(Dispatchers.IO, storage, AvoAnalytics.getInstance(), TeamPendingActionInteractor(ServiceLocator.INSTANCE.preferencesStore))
                    .updateTeam(CreateATeamResponse(null))
            }
            storage.setPlanType(null)
            // Signs out for later tests.
            storage.setApiKey(null)
        }
    }

    /** A kept session is closed after its test; the helper's coroutines that record its log end before the next test. */
    @get:Rule
    val sessionCoroutines = testsupport.SessionCoroutinesDone()

    @Test
    fun leavingARunWithKeepSessionsGoesBackToTheListAndTheHostsSessionStaysOnTheConnectionsTab() {
        // A Hold keeps the run going, so the keep-sessions choice has a live session.
        val hold = Hold()
        // EchoShell answers the interactive shell that the kept session opens later.
        val server = sshServer(hold).apply { shellFactory = org.apache.sshd.server.shell.ShellFactory { testsupport.EchoShell() } }
        // Terminal session manager, used to read and write the kept session.
        val sessions = com.valmenex.termius.libtermius.wrappers.SessionManager.getInstance()
        // Records the session ids that already exist, so the finally block disconnects only the
        // ones this test opened.
        val before = sn.SessionRegistry.listTerminalSessionIds().toSet()
        try {
            runOnNewHost("keep running", "kept box", server)
            // Waits until the command has started on the server.
            until { hold.started.count == 0L }
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            // Chooses to leave while keeping the sessions.
            rule.onNodeWithText(rule.activity.getString(R.string.close_snippet_run_dialog_exit_and_keep_sessions_active)).performClick()
            // Back on the snippets list, not on the host picker.
            val chooseTarget = rule.activity.getString(R.string.choose_target)
            // The run screen closed and the host picker isn't showing.
            until(settle = true) { fragments().none { it is SnippetExecutionFragment } && rule.onAllNodesWithText(chooseTarget).fetchSemanticsNodes().isEmpty() }
            // The snippets list is on screen.
            assertTrue(listFragment().requireView().isShown)

            // The host's session is on the Connections tab; its tile opens it, and what is typed there reaches the shell.
            rule.onNodeWithText(rule.activity.getString(R.string.home_nav_connections)).performClick()
            // The session tile on Connections is found by the host alias and must accept clicks.
            val tile = hasText("kept box") and androidx.compose.ui.test.hasClickAction()
            // Waits for the tile.
            until { rule.onAllNodes(tile).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(tile).performClick()
            // The session id comes from the terminal screen's intent; -1 is the default when the
            // extra is missing.
            val sessionId = testsupport.terminalScreenRequest().getIntExtra(com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager.EXTRA_SESSION_ID, -1)
            // The tile shows while the kept session still connects; what is typed before its shell is open is dropped.
            until { sessions.getTerminalSession(sessionId)?.isConnected == true }
            // `\r` sends the line like the Enter key.
            sessions.getTerminalSession(sessionId)!!.writeString("typed after the run\r")
            // The shell echoes the text, so some emulator row has to contain it.
            until { sessions.getTerminalSession(sessionId)!!.getEmulator().let { e -> (0 until e.rows).any { "typed after the run" in e.getRowText(it) } } }
        } finally {
            // Disconnects only the sessions opened during this test.
            sn.SessionRegistry.listTerminalSessionIds().filter { it !in before }.forEach { sessions.disconnectTerminalSession(it) }
            // Stops the server even if the test failed.
            server.stop(true)
        }
    }

    /** Answers a remote command with the command it was asked to run. */
    private class RanCommand(private val command: String, private val hold: Hold?) : Command {
        /**
         * Assigned in `setOutputStream`, which the SSH library calls before `start`.
         */
        private lateinit var output: java.io.OutputStream
        /**
         * Null until the library hands over the exit callback.
         */
        private var exit: ExitCallback? = null

        /**
         * Input is not read, since the reply depends only on the command text.
         */
        override fun setInputStream(`in`: java.io.InputStream) = Unit
        override fun setOutputStream(out: java.io.OutputStream) { output = out }
        override fun setErrorStream(err: java.io.OutputStream) = Unit
        override fun setExitCallback(callback: ExitCallback) { exit = callback }
        override fun start(channel: ChannelSession, env: Environment) {
            // Writes "ran: " plus the command. For example, "echo say hello" gives "ran: echo say
            // hello".
            output.write("ran: $command\n".toByteArray())
            // Flushes so the client receives the line before anything else happens.
            output.flush()
            // Without a Hold the command exits at once with status 0. With one, it only signals
            // that it started and never exits, so the channel stays open.
            if (hold == null) exit?.onExit(0) else hold.started.countDown()
        }
        /**
         * Called when the channel is closed, which counts down the stop latch.
         */
        override fun destroy(channel: ChannelSession) { hold?.stopped?.countDown() }
    }

    /** Keeps a command running (started) until the client closes its channel (stopped). */
    private class Hold {
        /**
         * One count, so a single start opens it. Tests poll `count` through `until` instead of
         * blocking, so the looper keeps running.
         */
        val started = java.util.concurrent.CountDownLatch(1)
        /**
         * Reaches zero when the command's channel has been destroyed.
         */
        val stopped = java.util.concurrent.CountDownLatch(1)
    }
}
