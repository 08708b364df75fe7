/*
 * Exercises the home activity against a local SSH server with an SFTP subsystem that admits
 * anyone, plus a local API server for the tests that sign in and sync. Tests save hosts through
 * the host manager or the database adapters, refresh the hosts list's shared view model, then
 * drive Compose nodes, reading Robolectric's queue of started intents to see where a tap leads.
 * The session registry, database and storage outlive each test, so closeSessions empties sessions
 * and vaults before and after each one, stopServer deletes the hosts listed in saved, and signOut
 * clears the team, plan and API key. Tests that sign in run their body in try/finally so that
 * signOut runs even when an assertion fails.
 */
package com.server.auditor.ssh.client.navigation

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalActivity
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.valmenex.termius.libtermius.wrappers.SessionManager
import hostmanager.createHost
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import com.server.auditor.ssh.client.models.Identity
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.anyoneIn
import testsupport.OpenShell
import testsupport.SessionCoroutinesDone
import testsupport.runSync
import testsupport.waitFor
import testsupport.teamVaultSetupFromTheVaultPopupsInviteRow
import apiserver.ApiServer
import app.sync.AccountSyncHandler
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.user.CreateATeamResponse
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.Dispatchers
import locator.ServiceLocator
import team.TeamPendingActionInteractor

/** The home: connecting saved hosts from the hosts tab, its groups' top bar, the new-connection dialogs and the vault popup. */
@RunWith(AndroidJUnit4::class)
class HomeJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    /**
     * rule.activity is the running MainActivity for each test; most strings and the intent queue
     * come from it.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** A loopback SSH server that lets anyone in to a shell that stays open. */
    private val server = loopbackSshServer {
        anyoneIn()
        shellFactory = ShellFactory { OpenShell() }
        // The SFTP subsystem lets the selection's SFTP action and the quick-connect SFTP dialog
        // open sessions on the same server that serves the shells.
        subsystemFactories = listOf(org.apache.sshd.sftp.server.SftpSubsystemFactory())
    }.knownToTheApp("127.0.0.1")

    /**
     * Sessions outlive a test (the session registry is the process's): each test starts and ends with none. So do the
     * database's vaults, which would filter the hosts list.
     */
    @Before
    @After
    fun closeSessions() {
        runBlocking {
            // Deletes every vault row, including those the team-vault tests insert, so a checked
            // vault cannot narrow the next test's hosts list.
            com.server.auditor.ssh.client.room.RoomSql.execute(
                com.server.auditor.ssh.client.room.AppDatabase.getInstance(rule.activity), "DELETE FROM `vaults`", arrayOf(),
            )
        }
        // Every terminal session the registry lists is disconnected by id through the session
        // manager.
        sn.SessionRegistry.listTerminalSessions().forEach { SessionManager.getInstance().disconnectTerminalSession(it.id) }
        sn.SessionRegistry.listSftpSessions().forEach { entry ->
            // An SFTP tab still connecting is not closed by its helper yet: it is forgotten as well.
            runCatching { rule.waitUntil(5_000) { SessionManager.getInstance().getLibTermiusSftpSession(entry.id) != null } }
            SessionManager.getInstance().disconnectSftpSession(entry.id, true)
            sn.SessionRegistry.removeSessionEntry(entry.id)
        }
    }

    /** The hosts this test saved (the database outlives it). */
    private val saved = mutableListOf<Long>()

    @After
    fun stopServer() {
        server.stop(true)
        // Only hosts recorded in saved are removed; groups are removed by the tests that made
        // them.
        saved.forEach { locator.DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(it) }
    }

    /**
     * Saves a host through the host manager, marked as created from an active connection on the
     * connections screen, and returns its local id; getOrThrow fails the test if creation fails.
     */
    private fun saveHost(alias: String, address: String): Long = runBlocking {
        val locator = ServiceLocator2.getInstance()
        locator.createHostManager(locator.getHostManagerContext()).createHost(
            Host(address).apply {
                this.alias = alias
                // The server's current port and a user with an empty password; since the server
                // admits anyone, the identity only has to exist.
                sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", "", null) }
            },
            ChainingHost(), emptyList(),
            Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
        ).getOrThrow()
    }.also {
        // Recorded for stopServer before the list refresh, so cleanup happens even if a later step
        // fails.
        saved += it
        // The safe call skips the refresh when no hosts-list view model is currently set.
        rule.runOnUiThread { HostsScreenViewModel.composeViewModel?.updateList(null) }
    }

    /** Waits for the next activity the home starts. */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next start,
        // and an intent read elsewhere cannot be read again here.
        rule.waitUntil(10_000) { intent = shadowOf(rule.activity).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun aSavedHostConnectsByTapAndBySftpFromTheSelection() {
        saveHost("web-a", "127.0.0.1")
        // The database outlives a test: the list is searched for this host.
        rule.runOnUiThread { HostsScreenViewModel.composeViewModel!!.updateSearchQuery(androidx.compose.ui.text.input.TextFieldValue("web-a")) }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("web-a").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("web-a").performClick()
        // Tapping a saved host starts TerminalActivity with the new session's id as an Int extra
        // (-1 when absent).
        val terminal = nextStarted()
        assertEquals(TerminalActivity::class.java.name, terminal.component?.className)
        val sessionId = terminal.getIntExtra("session_id", -1)
        // The active connection carries the host's alias, tying the session back to the saved row.
        assertEquals("web-a", SessionManager.getInstance().getActiveConnection(sessionId)?.alias)
        // With a session open, the connections tab shows the sessions' icons instead of its own.
        val connectionsIcon = rule.activity.getString(R.string.home_nav_connections)
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription(connectionsIcon).fetchSemanticsNodes().isEmpty() }

        // A long press selects the host; the action bar then offers Connect and SFTP.
        rule.onNodeWithText("web-a").performTouchInput { longClick() }
        // Connect is only checked to be offered; SFTP is the action that gets clicked.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.connect)).assertExists()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.new_connection_variant_sftp)).performClick()
        val sftp = nextStarted()
        assertEquals(TerminalActivity::class.java.name, sftp.component?.className)
    }

    @Test
    fun quickConnectOffersSftpToASavedHostAndTheSerialPromo() {
        saveHost("files-b", "127.0.0.1")
        rule.onNodeWithText("Connections").performClick()
        rule.waitForIdle()
        // Index 0 takes the first Connect label, since more than one node may show that text.
        rule.onAllNodesWithText(rule.activity.getString(R.string.connect))[0].performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.new_connection_variant_sftp)).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.new_sftp_connection)).fetchSemanticsNodes().isNotEmpty() }
        // Typed text searches the saved hosts inside the SFTP dialog.
        rule.onNode(hasSetTextAction()).performTextInput("files-b")
        // The dialog's match, not the hosts list's row (which shows the address too).
        val row = hasText("files-b") and !hasSetTextAction() and !hasText("127.0.0.1")
        // The matcher excludes the text field and any row that also shows the address, which
        // leaves the dialog's match.
        rule.waitUntil(10_000) { rule.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(row).performClick()
        // Picking the match opens SFTP to the saved host, again inside TerminalActivity.
        assertEquals(TerminalActivity::class.java.name, nextStarted().component?.className)

        // Without a plan the serial entry opens its promotion.
        rule.onAllNodesWithText(rule.activity.getString(R.string.connect))[0].performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.new_connection_variant_serial)).performClick()
        // The onboarding class is compared by its name as a string.
        assertEquals("com.server.auditor.ssh.client.onboarding.OnboardingActivity", nextStarted().component?.className)
    }

    @Test
    fun theConnectionsTabsEmptyShortcutsOpenALocalTerminalOfferTheSerialPromoAndDiscover() {
        saveHost("empty-c", "127.0.0.1")
        rule.onNodeWithText("Connections").performClick()
        // Whether any node shows the given string resource's text exactly.
        val shows = { id: Int -> rule.onAllNodesWithText(rule.activity.getString(id)).fetchSemanticsNodes().isNotEmpty() }
        // Waits for the state that shows the local-terminal shortcut and not the add-host one, the
        // host having been saved first.
        waitFor { !shows(R.string.nes_connections_empty_add_host) && shows(R.string.nes_connections_empty_connect_local) }
        // The shortcuts lie below the fold of the tab's scrolling column (its window is 470 dp high).
        val shortcut = { id: Int -> waitFor { shows(id) }; rule.onNodeWithText(rule.activity.getString(id)).performScrollTo().performClick() }
        // Each shortcut first waits for its label, scrolls it into view, then clicks it.
        shortcut(R.string.nes_connections_empty_connect_local)
        var local = -1
        waitFor {
            // The local session is found by its alias rather than by a before/after snapshot,
            // because closeSessions left no sessions open.
            local = sn.SessionRegistry.listTerminalSessions().map { it.id }.firstOrNull { SessionManager.getInstance().getActiveConnection(it)?.alias == "Local Terminal" } ?: -1
            local >= 0
        }
        // Closed, the tab is empty again; without a plan the serial shortcut opens its promotion.
        SessionManager.getInstance().disconnectTerminalSession(local)
        shortcut(R.string.nes_connections_empty_start_serial_connect)
        var promo: Intent? = null
        // Reads the activity's intent queue directly, like nextStarted, but under waitFor's
        // timing.
        waitFor { promo = shadowOf(rule.activity).nextStartedActivity; promo != null }
        assertEquals("com.server.auditor.ssh.client.onboarding.OnboardingActivity", promo!!.component?.className)
        // The discover shortcut is checked by the discovery title appearing in the home, not by a
        // started activity.
        shortcut(R.string.nes_connections_empty_discover_local_devices)
        waitFor { shows(R.string.discover_local_hosts) }
    }

    @Test
    fun theVaultPopupOffersSyncWithoutAnAccount() {
        // With no account, the vault popup's title is the no-account text, and its sync-now entry
        // leads to the backup flow.
        rule.onNodeWithText(rule.activity.getString(R.string.filter_vault_no_account_title)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.sync_now)).performClick()
        val started = nextStarted()
        assertEquals(NavigationRouterActivity::class.java.name, started.component?.className)
        // The router activity is told which flow to run by the intent's action.
        assertEquals("backupAndSyncFlow", started.action)
    }

    @Test
    fun aGroupsTitleOpensItsPathAndTheVaultItemGoesUp() {
        val groups = locator.DatabaseProvider.getInstance().getGroupDBAdapter()
        // insertItem fills idInDatabase, which the inner group then uses as its parent id.
        val outer = com.server.auditor.ssh.client.database.models.GroupDBModel().apply { title = "outer-g"; groups.insertItem(this) }
        val inner = com.server.auditor.ssh.client.database.models.GroupDBModel().apply { title = "inner-g"; parentGroupId = outer.idInDatabase; groups.insertItem(this) }
        try {
            val model = HostsScreenViewModel.composeViewModel!!
            // Selecting the inner group directly makes its title the one shown in the top bar.
            rule.runOnUiThread { model.onGroupSelected(false, inner.idInDatabase) }
            rule.waitUntil(10_000) { rule.onAllNodesWithText("inner-g").fetchSemanticsNodes().isNotEmpty() }
            // The title opens the path up to the top level; picking the outer group shows its list.
            rule.onNodeWithText("inner-g").performClick()
            // The path's sheet: a list reloaded late behind it may still show the top level's "outer-g" too.
            val inPath = hasText("outer-g") and hasAnyAncestor(isDialog())
            // Matching inside the dialog avoids the hosts list's own outer-g row.
            rule.waitUntil(10_000) { rule.onAllNodes(inPath).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(inPath).performClick()
            // The main looper is idled inside the wait so that work posted to it runs before
            // groupItems is read; after the pick groupItems holds only outer-g.
            rule.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); model.groupItems.value.map { it.title } == listOf("outer-g") }
            // The vault item goes up one level, to the top.
            rule.onNodeWithText(rule.activity.getString(R.string.filter_vault_no_account_title)).performClick()
            // At the top level groupItems is expected to be empty.
            rule.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); model.groupItems.value.isEmpty() }
        } finally {
            // Removed child first, then parent, whether the test passed or not.
            groups.removeItemByLocalId(inner.idInDatabase)
            groups.removeItemByLocalId(outer.idInDatabase)
        }
    }

    @Test
    fun aTeamVaultNoLongerAvailableShowsNoAccessAndLeadsBackToThePersonalVault() {
        val db = com.server.auditor.ssh.client.room.AppDatabase.getInstance(rule.activity)
        // Columns are named explicitly and the values bound by position in the calls below.
        val insert = "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)"
        val model = HostsScreenViewModel.composeViewModel!!
        val idle = { shadowOf(android.os.Looper.getMainLooper()).idle() }
        // The team vault chosen in the vault selector, with its host, becomes the target of the hosts list.
        val hosts = locator.DatabaseProvider.getInstance().getHostDBAdapter()
        // Key id 51 matches the key_id of the team vault row inserted below, so the host belongs
        // to that vault; its id goes into saved for cleanup.
        saved += hosts.insertItem(com.server.auditor.ssh.client.database.models.HostDBModel("team-box", "10.5.5.5")
            .also { it.vaultKeyId = com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId(51L) })
        runBlocking {
            // Personal is the default vault but unchecked, and the team vault is checked, so the
            // hosts list's target is expected to become key 51.
            com.server.auditor.ssh.client.room.RoomSql.execute(db, insert, arrayOf("Personal", -3001L, null, "owner", 1, 0))
            com.server.auditor.ssh.client.room.RoomSql.execute(db, insert, arrayOf("Ops team", -3002L, 51L, "member", 0, 1))
        }
        rule.waitUntil(10_000) { idle(); model.targetVaultKeyId.id == 51L && rule.onAllNodesWithText("team-box").fetchSemanticsNodes().isNotEmpty() }
        // It goes away (e.g. the user left the team): the list has no vault to show.
        runBlocking { com.server.auditor.ssh.client.room.RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-3002L)) }
        // Once its vault row is gone, the list offers the way back to the personal vault.
        rule.waitUntil(10_000) { idle(); rule.onAllNodesWithText(rule.activity.getString(R.string.back_to_personal_vault)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(rule.activity.getString(R.string.back_to_personal_vault)).performClick()
        // Waits for the empty state to leave NoVaultAccess before checking that the target was
        // reset to the personal vault.
        rule.waitUntil(10_000) { idle(); model.emptyScreenStateFlow.value != vaults.EmptyScreenState.NoVaultAccess }
        assertEquals(com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId.personalVault(), model.targetVaultKeyId)
    }

    @Test
    fun aTeamVaultMadeOnTheWebComesWithTheSyncAndPickingItFiltersTheHostsList() {
        ApiServer.start()
        ApiServer.createAccount("vault-owner@example.org", "pw")
        // The member, not the owner, signs in below; the vault belongs to the owner's team and is
        // reached through membership.
        val member = ApiServer.createAccount("vault-member@example.org", "pw")!!
        ApiServer.createTeam("vault-owner@example.org", "Vault team")
        ApiServer.joinTeam("vault-member@example.org", "vault-owner@example.org")
        // createVault returns the vault's key id, used both for the host's vault and for the
        // target comparison.
        val key = ApiServer.createVault("vault-owner@example.org", "Ops vault")!!
        val storage = TermiusStorage.getInstance()
        storage.setApiKey(ApiKey(member.username, member.key, member.salt, member.hmacSalt))
        val model = HostsScreenViewModel.composeViewModel!!
        val idle = { shadowOf(android.os.Looper.getMainLooper()).idle() }
        try {
            saveHost("v-mine", "127.0.0.1")
            // The team host is inserted locally with that vault's key before the sync runs.
            saved += locator.DatabaseProvider.getInstance().getHostDBAdapter().insertItem(
                com.server.auditor.ssh.client.database.models.HostDBModel("v-team", "10.6.6.6").also { it.vaultKeyId = VaultKeyId(key) })
            runSync()
            // The shared prefix makes the search show both hosts at once.
            rule.runOnUiThread { model.updateSearchQuery(androidx.compose.ui.text.input.TextFieldValue("v-")) }
            rule.waitUntil(10_000) { idle(); listOf("v-mine", "v-team").all { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
            // The vault popup lists the vaults the sync stored; the team's vault, picked, is all the list shows and takes new hosts.
            rule.runOnUiThread { androidx.lifecycle.ViewModelProvider(rule.activity)[HomeScreenViewModel::class.java].onVaultsButtonClick() }
            // The popup lists the synced vaults once the vault selector has read them.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Ops vault").fetchSemanticsNodes().isNotEmpty() }
            // The popup shows the personal vault next to the synced one.
            rule.onNodeWithText("Personal").assertExists()
            rule.onNodeWithText("Ops vault").performClick()
            // The target is set once the view model has read the checked vaults, which may come after the list changed.
            rule.waitUntil(10_000) { idle(); rule.onAllNodesWithText("v-mine").fetchSemanticsNodes().isEmpty() && model.targetVaultKeyId == VaultKeyId(key) }
            rule.onNodeWithText("v-team").assertExists()
        } finally {
            // The member is signed out the same way as an owner; the server is shut down too.
            signOut()
        }
    }

    /** Signed in as [email], the owner of a team on the team plan with the vault "Ops vault", synced: that vault's key. */
    private fun signedInTeamOwner(email: String): Long {
        // Each call starts the API server and creates a fresh account under the given email.
        ApiServer.start()
        val owner = ApiServer.createAccount(email, "pw")!!
        ApiServer.setPlan(email, "team")
        ApiServer.createTeam(email, "Vault team")
        val key = ApiServer.createVault(email, "Ops vault")!!
        TermiusStorage.getInstance().setApiKey(ApiKey(owner.username, owner.key, owner.salt, owner.hmacSalt))
        // The sync stores the plan, the team and its vault, which the vault popup then reads.
        runSync()
        return key
    }

    /** Leaves the account [signedInTeamOwner] signed in to (its team and plan too) and stops the server. */
    private fun signOut() {
        val storage = TermiusStorage.getInstance()
        runBlocking {
            // An updateTeam call with a response holding null is what leaves the team here, before
            // the plan and API key are cleared.
            AccountSyncHandler(Dispatchers.IO, storage, AvoAnalytics.getInstance(), TeamPendingActionInteractor(ServiceLocator.INSTANCE.preferencesStore))
                .updateTeam(CreateATeamResponse(null))
        }
        storage.setPlanType(null)
        storage.setApiKey(null)
        // Shutting the server down last keeps it reachable for the team update above.
        ApiServer.shutdown()
    }

    @Test
    fun withTheTeamVaultPickedTheAddSheetsHostAndGroupGoToIt() {
        val key = signedInTeamOwner("adds-owner@example.org")
        val model = HostsScreenViewModel.composeViewModel!!
        val idle = { shadowOf(android.os.Looper.getMainLooper()).idle() }
        val db = locator.DatabaseProvider.getInstance()
        val text = { id: Int -> rule.activity.getString(id) }
        try {
            // The popup is opened through the home view model instead of a tap on its button.
            rule.runOnUiThread { androidx.lifecycle.ViewModelProvider(rule.activity)[HomeScreenViewModel::class.java].onVaultsButtonClick() }
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Ops vault").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Ops vault").performClick()
            // Picking the vault sets the target only after the view model has read the checked
            // vaults, so the wait idles the main looper.
            rule.waitUntil(10_000) { idle(); model.targetVaultKeyId == VaultKeyId(key) }
            // A host from the add sheet goes to the team vault, and the list of that vault shows it.
            rule.onAllNodesWithContentDescription("Add")[0].performClick()
            // After the first Add button opens the add sheet, this picks the host entry.
            rule.onNodeWithText(text(R.string.add_host)).performClick()
            val label = hasSetTextAction() and hasText(text(R.string.host_editor_label))
            // The address field is the set-text node with the address hint that has the label
            // field as a sibling, which tells it apart from other fields with the same hint.
            val address = hasSetTextAction() and hasText(text(R.string.hosts_empty_address_hint)) and hasAnySibling(label)
            rule.waitUntil(10_000) { rule.onAllNodes(address).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(address).performTextInput("10.8.8.8")
            rule.onNode(label).performTextInput("t-new")
            rule.onNodeWithText(text(R.string.host_editor_save)).performClick()
            // Polls the database until the editor's save lands; rows marked deleted are skipped.
            rule.waitUntil(10_000) { db.getHostDBAdapter().getItemListWhichNotDeleted().any { it.title == "t-new" } }
            // single fails if more than one t-new row exists; its id is queued in saved for
            // cleanup.
            val host = db.getHostDBAdapter().getItemListWhichNotDeleted().single { it.title == "t-new" }.also { saved += it.idInDatabase }
            assertEquals(VaultKeyId(key), host.vaultKeyId)
            // The list shows the new host as text outside the editor's fields.
            rule.waitUntil(10_000) { idle(); rule.onAllNodes(hasText("t-new") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // So does a group.
            rule.onAllNodesWithContentDescription("Add")[0].performClick()
            // After the Add button reopens the sheet, this picks the group entry.
            rule.onNodeWithText(text(R.string.create_new_group)).performClick()
            var title: android.widget.EditText? = null
            rule.waitUntil(10_000) {
                // The group editor's title is a classic EditText, not a Compose node, so it is
                // found among the window's views by its hint.
                title = testsupport.views(rule.activity.window.decorView).filterIsInstance<android.widget.EditText>()
                    .firstOrNull { it.hint == text(R.string.create_new_group) }
                title != null
            }
            // setText runs on the UI thread, which the view requires.
            rule.runOnUiThread { title!!.setText("t-group") }
            // Save is sent to the shared editor view model as a compose action; !! assumes the
            // editor's instance exists while the editor is open.
            com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel.getSharedInstance()!!
                .sendComposeAction(com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel.ComposeAction.SaveClicked)
            rule.waitUntil(10_000) { db.getGroupDBAdapter().getItemListWhichNotDeleted().any { it.title == "t-group" } }
            assertEquals(VaultKeyId(key), db.getGroupDBAdapter().getItemListWhichNotDeleted().single { it.title == "t-group" }.vaultKeyId)
            // The sync takes the team vault's new rows up.
            runSync()
            // A server id on the host shows the sync uploaded the team vault's new row.
            assertTrue(db.getHostDBAdapter().getItemByLocalId(host.idInDatabase)!!.idOnServer != null)
        } finally {
            // Groups are removed by title here; hosts are removed through saved in stopServer.
            db.getGroupDBAdapter().getItemListWhichNotDeleted().filter { it.title == "t-group" }.forEach { db.getGroupDBAdapter().removeItemByLocalId(it.idInDatabase) }
            signOut()
        }
    }

    @Test
    fun setUpVaultInTheVaultPopupOpensTheAccountSitesNewVaultPage() {
        // The vault key it returns is not needed here; only the signed-in team owner matters.
        signedInTeamOwner("new-vault-owner@example.org")
        try {
            rule.runOnUiThread { androidx.lifecycle.ViewModelProvider(rule.activity)[HomeScreenViewModel::class.java].onVaultsButtonClick() }
            rule.onNodeWithText(rule.activity.getString(R.string.set_up_vault)).performClick()
            val page = nextStarted()
            assertEquals(Intent.ACTION_VIEW, page.action)
            // The intent's data must be the account site's new-vault page.
            assertEquals("https://account.vendor.example/vaults/new", page.dataString)
        } finally {
            signOut()
        }
    }

    @Test
    fun doItLaterOnTheTeamVaultSetupsFirstScreenClosesTheSetup() {
        // The helper returns the intent the vault popup's invite row starts; it is launched below
        // for its result.
        val started = rule.teamVaultSetupFromTheVaultPopupsInviteRow(rule.activity, "Vaults", "later-owner@example.org", -3201L, 81L)
        androidx.test.core.app.ActivityScenario.launchActivityForResult<NavigationPopUpWhenLargeActivity>(started).use { scenario ->
            rule.onNodeWithText(rule.activity.getString(R.string.setup_team_vault_do_it_later)).performClick()
            // The setup ends with its first screen's own result code.
            assertEquals(1002, scenario.result.resultCode)
        }
    }

    @Test
    fun inTheTeamVaultSetupTheBoxOfAPartlyChosenSectionChoosesAllOfIt() {
        saveHost("share-one", "share-one.example")
        saveHost("share-two", "share-two.example")
        val started = rule.teamVaultSetupFromTheVaultPopupsInviteRow(rule.activity, "Vaults", "share-owner@example.org", -3202L, 82L)
        // A stored API key in the owner's name is needed by the setup, and it is cleared in
        // finally.
        TermiusStorage.getInstance().setApiKey(ApiKey("share-owner@example.org", "key", "salt", "hmac"))
        try {
            androidx.test.core.app.ActivityScenario.launch<NavigationPopUpWhenLargeActivity>(started).use {
                val text = { id: Int -> rule.activity.getString(id) }
                // Steps through the setup: start, next, the credentials-sharing option, next
                // again, to reach the list of items to share.
                rule.onNodeWithText(text(R.string.start_setup)).performClick()
                rule.waitUntil(5_000) { rule.onAllNodesWithText(text(R.string.next)).fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText(text(R.string.next)).performClick()
                rule.waitUntil(5_000) { rule.onAllNodesWithText(text(R.string.setup_team_vault_credentials_sharing)).fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText(text(R.string.setup_team_vault_credentials_sharing)).performClick()
                rule.onNodeWithText(text(R.string.next)).performClick()
                // The setup's row of the host (the hosts list behind it shows its address too).
                val hostRow = hasText("share-one") and !hasText("share-one.example")
                // Picking a single host leaves its section partly chosen, since two hosts were
                // saved.
                rule.waitUntil(5_000) { rule.onAllNodes(hostRow).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(hostRow).performClick()
                // The box is the node with a toggleable state whose parent's text starts with the
                // hosts section's title and an opening parenthesis.
                val hostsBox = androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) and
                    androidx.compose.ui.test.hasParent(hasText(text(R.string.expandable_section_hosts) + " (", substring = true))
                rule.onNode(hostsBox).performClick()
                // One host of the section was chosen: the box chooses the rest rather than clearing it.
                rule.onNode(hostsBox).assertIsOn()
            }
        } finally {
            TermiusStorage.getInstance().setApiKey(null)
        }
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun onAWideWindowTheTabsAreOnARailAtTheSide() {
        // Bounds are taken in root coordinates for the two tab labels.
        val bounds = { title: Int -> rule.onNodeWithText(rule.activity.getString(title)).fetchSemanticsNode().boundsInRoot }
        val snippets = bounds(R.string.home_nav_snippets)
        val profile = bounds(R.string.home_nav_profile)
        // One tab under the other at the window's left edge (a bar would put them side by side at the bottom).
        assertEquals(snippets.left, profile.left)
        // A rail puts the profile tab below snippets and near the left edge.
        assertTrue(profile.top > snippets.bottom && snippets.left < 100f)
        // isSelectable narrows the match to the tab itself rather than any other text with the
        // same label.
        val profileTab = hasText(rule.activity.getString(R.string.home_nav_profile)) and isSelectable()
        rule.onNode(profileTab).performClick()
        rule.onNode(profileTab).assertIsSelected()
    }

    @Test
    fun quickImportFromTheAddSheetSavesTheHostsItReads() {
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.quick_import_title)).performClick()
        val started = nextStarted()
        assertEquals("quickImportFlow", started.action)
        // The router activity is built directly from the started intent, since Robolectric records
        // started activities without launching them.
        val import = org.robolectric.Robolectric.buildActivity(NavigationRouterActivity::class.java, started).setup().get()
        // Relies on the form's child order: index 1 is the text field and index 2 the button that
        // is clicked.
        val form = import.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        (form.getChildAt(1) as android.widget.EditText).setText("bob@import-a.example:2201\nnot a host\nimport-b.example")
        // Of the three lines, one has a user and port, one is not a host and one is a bare
        // address; only the two valid lines are expected to be saved.
        form.getChildAt(2).performClick()
        // The main looper is idled on each check until the import activity finishes.
        rule.waitUntil(10_000) { shadowOf(android.os.Looper.getMainLooper()).idle(); import.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(import).resultCode)
        val hosts = locator.DatabaseProvider.getInstance().getHostDBAdapter()
        // Filtered by address prefix because other tests' hosts stay in the database; the ids go
        // into saved for cleanup.
        val imported = hosts.getItemListWhichNotDeleted().filter { it.address.startsWith("import-") }
        saved += imported.map { it.idInDatabase }
        assertEquals(listOf("import-a.example", "import-b.example"), imported.map { it.address }.sorted())
        // The port is read from the host's SSH config row, looked up by its id; !! fails if the
        // host has none.
        val config = locator.DatabaseProvider.getInstance().getSshConfigDBAdapter().getItemByLocalId(imported.first { it.address == "import-a.example" }.sshConfigId!!)
        assertEquals(2201, config!!.port)
    }
}
