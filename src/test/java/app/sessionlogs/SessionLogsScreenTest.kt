/*
 * Drives the home screen's logs tab and the Manage logs screen under Robolectric through Compose
 * semantics. Logs are either placed straight into the app database or recorded by connecting to a
 * loopback SSH server. Helpers seed rows and vaults and remove them in finally blocks, find rows
 * by their position on screen or by scrolling the table, and record and forget real sessions.
 * Navigation is checked from the Robolectric shadows of the activity and the application, which
 * record started activities and services without running them. Signed-in cases create accounts on
 * the API server and sync, and forgetTheAccount clears what the sync stored after every test.
 */
package app.sessionlogs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import app.storage.SessionLogBookmark
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreen
import java.io.File
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.lorrerex.SessionLogsDaoRepository
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import apiserver.ApiServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import java.io.RandomAccessFile
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.content.Intent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.annotation.GraphicsMode
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.ViewLogsOnDesktopPromoScreen
import app.sync.AccountSyncHandler
import com.server.auditor.ssh.client.navigation.EndOfTrialActivity
import com.server.auditor.ssh.client.synchronization.api.models.user.CreateATeamResponse
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonArray
import locator.ServiceLocator
import org.junit.After
import team.TeamPendingActionInteractor
import testsupport.runSync
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import locator.DatabaseProvider
import org.apache.sshd.server.shell.ShellFactory
import testsupport.EchoShell
import testsupport.SessionCoroutinesDone
import testsupport.anyoneIn
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.saveHost
import testsupport.savedHostRow
import testsupport.terminalScreenRequest
import testsupport.waitFor
import testsupport.waitForText
import com.server.auditor.ssh.client.models.ChainingHost
import locator.ServiceLocator2

/** The logs tab of the home: the table of recorded sessions, newest first, the Date header turns the order, and bookmarks with comments. */
@RunWith(AndroidJUnit4::class)
class SessionLogsScreenTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    /**
     * MainActivity is launched for each test; rule.activity supplies the strings, the database and
     * the files folder used below.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The history row is for host 1 and its log filename is the IP, and the IP is also stored on
     * the session-log row with size 10, so the table row's text contains it. Both rows share the
     * id that Room returns.
     */
    private fun storeLog(start: String, ip: String, vaultId: Long? = null, remoteId: Long = -1L) = runBlocking {
        val db = AppDatabase.getInstance(rule.activity)
        val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, sessionLogFilename = ip, startTime = start, vaultId = vaultId)) as Long
        db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, remoteId, 10L, "sum", start, null, SessionLogUploadStatus.CREATED, ip, "", null))
        id
    }

    /** The IPs of the shown rows, top to bottom. */
    private fun shownIps(vararg ips: String): List<String> {
        // Waits until every IP shows somewhere, then orders them by the top edge of their first
        // node: a row drawn at top 120 comes before one at top 300.
        rule.waitUntil(10_000) { ips.all { rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() } }
        return ips.sortedBy { rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().first().boundsInRoot.top }
    }

    /** Waits until the table holds the row of [ip], scrolled to it (rows other tests left may come first). */
    private fun showsRow(ip: String) = rule.waitUntil(10_000) {
        // The lazy table is the node with a scroll-to-index action. performScrollToNode throws
        // while the row is not yet in its list, so each failure only means polling again.
        runCatching { rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(ip, substring = true)) }.isSuccess
    }

    /** Runs [body] with one log of its own, which goes afterwards. */
    private fun withLog(ip: String, remoteId: Long = -1L, body: () -> Unit) {
        // Every withLog row has the same start time and a distinct IP. The finally block deletes
        // the log row by its connection id even when body throws.
        val id = storeLog("2026-12-12 10:00:00", ip, remoteId = remoteId)
        try {
            body()
        } finally {
            runBlocking { SessionLogsDaoRepository.getInstance().deleteByConnections(listOf(HostConnection(id = id))) }
        }
    }

    @Test
    fun theLogsTabListsRecordedSessionsAndTheDateHeaderTurnsTheOrder() {
        // The second log starts later, so the default newest-first order puts it on top.
        storeLog("2026-12-01 10:00:00", "10.0.0.1")
        storeLog("2026-12-09 10:00:00", "10.0.0.9")
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        assertEquals(listOf("10.0.0.9", "10.0.0.1"), shownIps("10.0.0.1", "10.0.0.9"))
        rule.onNodeWithText(rule.activity.getString(R.string.session_logs_table_column_date)).performClick()
        // After the Date header is tapped the order flips to oldest first, and shownIps is read
        // again on every poll until the new order is drawn.
        rule.waitUntil(10_000) { shownIps("10.0.0.1", "10.0.0.9") == listOf("10.0.0.1", "10.0.0.9") }
    }

    /** Signed in as [email], the owner of a team with the vault "Ops vault" (vaults on), synced: that vault's key. */
    private fun signedInTeamOwner(email: String): Long {
        // Creates an owner account with a team and a vault on the API server, stores the account's
        // key and syncs, so the team and the vault reach the local database. The returned vault
        // key id is used to save hosts into that vault.
        ApiServer.start()
        val owner = ApiServer.createAccount(email, "pw")!!
        ApiServer.createTeam(email, "Logs team")
        val key = ApiServer.createVault(email, "Ops vault")!!
        TermiusStorage.getInstance().setApiKey(ApiKey(owner.username, owner.key, owner.salt, owner.hmacSalt))
        runSync()
        return key
    }

    /** A host [alias] on [server] that signs in as [user] (its logs' rows read "SSH, [user]"). */
    private fun loopbackHost(server: org.apache.sshd.server.SshServer, alias: String, user: String) = Host("localhost").apply {
        type = ConnectionType.ssh
        this.alias = alias
        // safeSshProperties is changed in place to point at the server's port and to sign in as
        // user, whose name then appears in the table rows that the tests match.
        sshProperties = safeSshProperties.apply { port = server.port; identity = Identity(user, null, null) }
    }

    /** A session of the saved host [alias], tapped on the hosts tab and closed (its history row goes to [rows]): whether it was logged. */
    private fun recordSession(alias: String, rows: MutableList<Long>): Boolean {
        // Opens the hosts tab and taps the saved host; the new session's id is read from the
        // terminal screen's start intent and is -1 if that extra is absent.
        rule.onNodeWithText(rule.activity.getString(R.string.home_nav_vaults)).performClick()
        rule.savedHostRow(alias).performClick()
        val sessionId = terminalScreenRequest().getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
        val sessions = SessionManager.getInstance()
        waitFor { sessions.getActiveConnection(sessionId)?.lastConnectionId != null }
        // The history row id is added to rows as soon as it exists, so forgetSessions removes it
        // even if a later step fails.
        val connection = sessions.getActiveConnection(sessionId)!!.also { rows += it.lastConnectionId!! }
        // The result is whether the log file, named by the connection's uuid, exists once the
        // history row is set up.
        val logged = File(rule.activity.filesDir, "session_logs/${connection.uuid}.log").exists()
        val session = sessions.getTerminalSession(sessionId)!!
        // What is typed before the shell is open is dropped; the echo on the screen is in the log too.
        waitFor { session.isConnected }
        session.writeString("hello")
        waitFor { session.getEmulator().let { e -> (0 until e.rows).any { "hello" in e.getRowText(it) } } }
        sessions.disconnectTerminalSession(sessionId)
        // Only a logged session gets a log row, so waiting for one when nothing was logged would
        // time out.
        if (logged) waitFor { runBlocking { SessionLogsDaoRepository.getInstance().getById(connection.lastConnectionId!!) } != null }
        return logged
    }

    /** The session rows [rows] and their logs, the hosts [hosts] and the [server] go. */
    private fun forgetSessions(rows: List<Long>, hosts: List<Long>, server: org.apache.sshd.server.SshServer) {
        // Log rows go through the repository and history rows through raw SQL; then the hosts are
        // removed by local id and the server is stopped at once.
        runBlocking {
            SessionLogsDaoRepository.getInstance().deleteByConnections(rows.map { HostConnection(id = it) })
            rows.forEach { RoomSql.execute(AppDatabase.getInstance(rule.activity), "DELETE FROM `last_connections` WHERE `id` = ?", arrayOf(it)) }
        }
        hosts.forEach { DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(it) }
        server.stop(true)
    }

    @Test
    fun theTableShowsOnlyTheLogsOfTheVaultsPickedInTheVaultSelector() {
        // Signed in as a team owner: sessions on a personal host and on a host saved in the team vault, recorded by connecting.
        val key = signedInTeamOwner("logs-vaults@example.org")
        val server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { EchoShell() } }.knownToTheApp()
        val locator = ServiceLocator2.getInstance()
        // The first host is saved in personal data; the second goes through the host manager with
        // the team vault's key id, so each vault holds exactly one session.
        val hosts = listOf(
            saveHost(loopbackHost(server, "mine box", "alice")),
            locator.createHostManager(locator.getHostManagerContext()).saveHost(loopbackHost(server, "team box", "bob"), ChainingHost(), null, VaultKeyId(key)),
        )
        val rows = mutableListOf<Long>()
        try {
            // Both sessions must be logged for the filter checks to mean anything, and && stops at
            // the first one that is not.
            assertTrue(recordSession("mine box", rows) && recordSession("team box", rows))
            val logs = rule.activity.getString(R.string.vaults_navigation_logs)
            fun shows(vararg users: String) = rule.waitUntil(10_000) {
                // Checks, for each of alice and bob, that the row is present exactly when the name
                // is listed: shows("alice") passes only once alice's row is shown and bob's is
                // gone.
                listOf("alice", "bob").all { (it in users) == rule.onAllNodesWithText("SSH, $it", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
            val vaultsTab = rule.activity.getString(R.string.home_nav_vaults)
            rule.onNodeWithText(logs).performClick()
            shows("alice", "bob") // all vaults
            // Picking a vault in the hosts tab's vault selector (its title opens it) turns the table to its logs.
            rule.onNodeWithText(vaultsTab).performClick()
            // The selector's title reads "All vaults" at first, and that text opens it.
            rule.onNodeWithText(rule.activity.getString(R.string.all_vaults)).performClick()
            rule.onNodeWithText("Personal").performClick()
            rule.onNodeWithText(logs).performClick()
            shows("alice")
            rule.onNodeWithText(vaultsTab).performClick()
            // The title now reads Personal, so that text opens the selector; picking Ops vault
            // then leaves only bob's row.
            rule.onNodeWithText("Personal").performClick()
            rule.onNodeWithText("Ops vault").performClick()
            rule.onNodeWithText(logs).performClick()
            shows("bob")
        } finally {
            forgetSessions(rows, hosts, server)
        }
    }

    /** Runs [body] with these vaults stored (name, remote id, key id, role, default, checked), which go afterwards. */
    private fun withVaults(vararg vaults: Array<Any?>, body: () -> Unit) {
        // Each array fills the six columns in the order of the INSERT. Cleanup deletes by remote
        // id, which is the second element of each array.
        val db = AppDatabase.getInstance(rule.activity)
        runBlocking {
            vaults.forEach {
                RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)", it)
            }
        }
        try {
            body()
        } finally {
            runBlocking { vaults.forEach { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(it[1])) } }
        }
    }

    @Test
    fun aMembersTeamVaultPickedAloneHasNoAccessAndBackToPersonalVaultShowsThePersonalLogs() = withLog("10.0.0.161") {
        // The personal vault is unchecked and the team vault, where the account is only a member,
        // is checked. The tab shows exactly one no-access notice, and its back button switches to
        // the personal vault, where the withLog row is listed.
        withVaults(arrayOf("Logs personal", -4101L, null, "owner", 1, 0), arrayOf("Logs member team", -4102L, 81L, "member", 0, 1)) {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            val back = rule.activity.getString(R.string.back_to_personal_vault)
            rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.no_vault_access_title)).fetchSemanticsNodes().size == 1 }
            rule.onNodeWithText(back).performClick()
            showsRow("10.0.0.161")
        }
    }

    @Test
    fun aPersonalVaultWithLogsTurnedOffPickedAloneSaysSoAndWhereToTurnThemOn() =
        withVaults(arrayOf("Logs quiet personal", -4103L, null, "owner", 0, 1)) {
            // The settings row keyed by this vault's remote id turns its logs off, and this is the
            // checked vault, so the tab shows the disabled notice instead of rows.
            runBlocking { VaultLogsSettingsDaoRepository.getInstance().upsert(app.logs.VaultLogsSettingDbModel(-4103L, false)) }
            try {
                rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
                val title = rule.activity.getString(R.string.logs_are_disabled_for_selected_vaults)
                rule.waitUntil(10_000) { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText(rule.activity.getString(R.string.enable_logs_for_these_vaults_in_settings)).assertExists()
            } finally {
                // Removes the setting so that the vault's logs default back to on for other tests.
                runBlocking { VaultLogsSettingsDaoRepository.getInstance().delete(-4103L) }
            }
        }

    @Test
    fun aDismissedPromotionGoesAndStaysGone() = withLog("10.0.0.162") {
        val storage = TermiusStorage.getInstance()
        // A null API key means signed out, and signed out the tab shows the enable-sync banner
        // with its Sync now button.
        storage.setApiKey(null)
        val logs = rule.activity.getString(R.string.vaults_navigation_logs)
        rule.onNodeWithText(logs).performClick()
        val syncNow = rule.activity.getString(R.string.sync_now)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(syncNow).fetchSemanticsNodes().isNotEmpty() }
        try {
            // The close icon has no description: it is the banner's other clickable, beside Sync now.
            val button = rule.onNode(hasText(syncNow) and hasClickAction()).fetchSemanticsNode()
            // single fails unless the banner's parent holds exactly one other clickable child.
            val close = button.parent!!.children.single { SemanticsActions.OnClick in it.config && it.id != button.id }
            rule.onNode(SemanticsMatcher("the banner's close icon") { it.id == close.id }).performClick()
            rule.waitUntil(10_000) { rule.onAllNodesWithText(syncNow).fetchSemanticsNodes().isEmpty() }
            // The tab built again (left and opened) leaves it out.
            rule.onNodeWithText(rule.activity.getString(R.string.home_nav_vaults)).performClick()
            // Leaving for the hosts tab and coming back builds the logs tab again, so the banner's
            // absence is read from the stored dismissal.
            rule.onNodeWithText(logs).performClick()
            showsRow("10.0.0.162")
            assertEquals(0, rule.onAllNodesWithText(syncNow).fetchSemanticsNodes().size)
            // The dismissal is kept as "EnableSync" in a string set in the key-value store.
            assertTrue("EnableSync" in storage.insensitiveKeyValueRepository.getStringSet("session_logs_dismissed_promotions", emptySet())!!)
        } finally {
            // Removes the stored dismissal so that other tests still see the banner.
            storage.insensitiveKeyValueRepository.edit().remove("session_logs_dismissed_promotions").commit()
        }
    }

    @Test
    fun tappingALogOpensTheViewOnDesktopPromoWhoseCreateAccountOpensTheSignUp() = withLog("10.0.0.107") {
        TermiusStorage.getInstance().setApiKey(null)
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val row = hasText("10.0.0.107", substring = true)
        rule.waitUntil(10_000) { rule.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        // Rows left by other tests may push this one below the visible area, so the table scrolls
        // to it before the click.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(row)
        rule.onNode(row).performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        // The promo screen was only recorded, not started, so it is launched here from the
        // recorded intent in its own scenario.
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(ViewLogsOnDesktopPromoScreen::class.java.name, started.component?.className)
        ActivityScenario.launch<ViewLogsOnDesktopPromoScreen>(started).use { promo ->
            rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.view_in_desktop_app)).fetchSemanticsNodes().isNotEmpty() }
            // Signed out, Create account opens the sign-up.
            rule.onNodeWithText(rule.activity.getString(R.string.create_account)).performClick()
            var signUp: Intent? = null
            // Create account is started for a result from the promo activity, so the promo's own
            // shadow is polled inside onActivity.
            rule.waitUntil(10_000) { promo.onActivity { signUp = shadowOf(it).nextStartedActivityForResult?.intent }; signUp != null }
            assertEquals(LoginActivity::class.java.name, signUp!!.component?.className)
            // The sign-up is the login activity opened with the registration flow action.
            assertEquals("registrationFlowAction", signUp!!.action)
        }
    }

    @Test
    fun signedInWithSyncAPullOnTheTableStartsTheFullSync() = withLog("10.0.0.106") {
        val storage = TermiusStorage.getInstance()
        // Fixed API key fields mark the user as signed in; with sync on as well, a pull on the
        // table asks for the full sync.
        storage.setApiKey(ApiKey("logs-puller", "key", "salt", "hmac"))
        storage.setSyncEnabled(true)
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            val header = rule.activity.getString(R.string.session_logs_table_column_date)
            rule.waitUntil(10_000) { rule.onAllNodesWithText(header).fetchSemanticsNodes().isNotEmpty() }
            // Swipes down 1500 px from the header's top over half a second.
            rule.onNodeWithText(header).performTouchInput { swipeDown(startY = top, endY = top + 1_500f, durationMillis = 500) }
            // The request is debounced (a second).
            rule.waitUntil(10_000) {
                // Drains the started-service queue until the sync service shows up;
                // generateSequence ends at the first null.
                generateSequence { shadowOf(rule.activity.application).nextStartedService }
                    .any { it.component?.className == SyncIntentService::class.java.name }
            }
        } finally {
            // Sync and key are reset even when the wait fails, so the next test starts signed out.
            storage.setSyncEnabled(false)
            storage.setApiKey(null)
        }
    }

    @Test
    fun signedOutTheEnableSyncPromotionsSyncNowOpensTheSignUp() = withLog("10.0.0.105") { // promotions show over a table with rows
        TermiusStorage.getInstance().setApiKey(null)
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val syncNow = rule.activity.getString(R.string.sync_now)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(syncNow).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(syncNow).performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
        // Sync now, when signed out, starts the sign-up for a result, so it is read from the
        // for-result queue.
        val started = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals("registrationFlowAction", started.action)
    }

    @Test
    fun signedInWithoutATeamTheSetUpVaultPromotionOpensTheTeamVaultSetup() = withLog("10.0.0.104") {
        val storage = TermiusStorage.getInstance()
        // Signed in with no team stored, the set-up-vault promotion shows.
        storage.setApiKey(ApiKey("logs-vault-promo", "key", "salt", "hmac"))
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            val setUp = rule.activity.getString(R.string.set_up_vault)
            rule.waitUntil(10_000) { rule.onAllNodesWithText(setUp).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(setUp).performClick()
            rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
            // The team vault setup opens in NavigationPopUpWhenLargeActivity.
            assertEquals(NavigationPopUpWhenLargeActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
        } finally {
            storage.setApiKey(null)
        }
    }

    /** What a team test's sync stored goes: the team, its members, the plan, the sync time and the account. */
    @After
    fun forgetTheAccount() {
        val storage = TermiusStorage.getInstance()
        runBlocking {
            // Updating the team from a response with no team clears the stored team.
            AccountSyncHandler(Dispatchers.IO, storage, AvoAnalytics.getInstance(), TeamPendingActionInteractor(ServiceLocator.INSTANCE.preferencesStore))
                .updateTeam(CreateATeamResponse(null))
        }
        // An empty array clears the cached team members.
        ServiceLocator.INSTANCE.teamMembersCache.saveMembers(JsonArray(emptyList()))
        storage.insensitiveKeyValueRepository.edit().remove(com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME).commit()
        storage.setPlanType(null)
        storage.setApiKey(null)
        ApiServer.shutdown()
        // The vaults a sync stored (every account has a "Personal" one, stored checked) go too.
        runBlocking { app.lorrerex.VaultsRepository.getInstance().syncVaults(emptyList()) }
    }

    /** Taps the link (from "https" on) in the comment [field] showing [comment]. */
    private fun tapLink(field: SemanticsMatcher, comment: String) {
        rule.waitUntil(10_000) { rule.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        val layouts = mutableListOf<TextLayoutResult>()
        // The semantics action fills the list with the field's text layout, whose character boxes
        // are in the field's own coordinates.
        rule.onNode(field).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // The field hit-tests a tap 30 px up and to the left of where it lands: the tap lands that far past the link's first letter.
        val link = layouts.single().getBoundingBox(comment.indexOf("https"))
        rule.onNode(field).performTouchInput { click(Offset(link.left + 31f, link.center.y + 30f)) }
    }

    /** Taps [text] once it shows and checks that it opens the web page [url]. */
    private fun tapOpensPage(text: String, url: String) {
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(text).performClick()
        // The page is read from the application's shadow queue; it must be an ACTION_VIEW intent
        // whose data string is exactly url.
        rule.waitUntil(10_000) { shadowOf(rule.activity.application).peekNextStartedActivity() != null }
        val page = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(url, page.dataString)
    }

    /** Taps the promotion's [button] and checks that it starts [screen]. */
    private fun promotionOpens(button: Int, screen: Class<*>) {
        // button is a string resource id; its text is found and clicked, and the next activity the
        // MainActivity started must be screen.
        val text = rule.activity.getString(button)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(text).performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        assertEquals(screen.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aTeamOnTheFreePlanIsOfferedLongerRetentionAndOnAPaidPlanSharing() = withLog("10.0.0.103", remoteId = 103L) { // uploaded: its file is gone
        // The team and its plan come from the account the API stand-in serves, stored by the sync.
        ApiServer.start()
        val owner = "logs-team@example.org"
        val issued = ApiServer.createAccount(owner, "pw")!!
        // A new team without a set plan gets the upgrade promotion, which opens the end-of-trial
        // screen.
        ApiServer.createTeam(owner, "Logs team")
        TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        runSync()
        val logs = rule.activity.getString(R.string.vaults_navigation_logs)
        rule.onNodeWithText(logs).performClick()
        promotionOpens(R.string.upgrade_now, EndOfTrialActivity::class.java)
        // After the plan is set to team and synced, the tab is left and opened again so it is
        // built with the new plan, which offers inviting members.
        ApiServer.setPlan(owner, "team")
        runSync()
        rule.onNodeWithText(rule.activity.getString(R.string.home_nav_vaults)).performClick()
        rule.onNodeWithText(logs).performClick()
        promotionOpens(R.string.invite_members, NavigationPopUpWhenLargeActivity::class.java)
    }

    /** Native graphics: the legacy ones measure text a pixel a character and give text paths no bounds, so no tap hits a link. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLinkInALogsCommentOpensFromItsLinkActions() {
        TermiusStorage.getInstance().setApiKey(null)
        val comment = "see https://tickets.example.org/42 first"
        val id = storeLog("2026-12-07 10:00:00", "10.0.0.142")
        // The bookmark carries the comment, so the table shows it in the log's row.
        runBlocking { SessionLogsDaoRepository.getInstance().saveBookmark(id, SessionLogBookmark(comment, 0)) }
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            shownIps("10.0.0.142")
            // Signed out the comment is read only: the sheet shows it in view mode.
            rule.onNode(hasText(comment) and hasAnyAncestor(hasText("10.0.0.142", substring = true))).performSemanticsAction(SemanticsActions.OnClick)
            // In view mode the field still carries editable-text semantics, which is how it is
            // matched.
            tapLink(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and hasText(comment), comment)
            tapOpensPage(rule.activity.getString(R.string.open_action), "https://tickets.example.org/42")
        } finally {
            runBlocking { SessionLogsDaoRepository.getInstance().deleteByConnections(listOf(HostConnection(id = id))) }
        }
    }

    /** Native graphics, as above. A team owner's comment is editable: a link typed in it opens its actions, whose Open and Copy act. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLinkInACommentBeingEditedOpensItsLinkActionsWhoseOpenAndCopyAct() {
        signedInTeamOwner("logs-links@example.org")
        val server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { EchoShell() } }.knownToTheApp()
        val host = saveHost(loopbackHost(server, "link box", "carol"))
        val rows = mutableListOf<Long>()
        try {
            assertTrue(recordSession("link box", rows))
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            rule.waitForText("SSH, carol", substring = true)
            fun inRow(description: Int) = rule.onNode(hasContentDescription(rule.activity.getString(description)) and
                hasAnyAncestor(hasText("SSH, carol", substring = true)))
            // The Saved control bookmarks the log, and only then does the row offer the
            // create-comment control that is waited for next.
            inRow(R.string.session_logs_table_column_saved).performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription(rule.activity.getString(R.string.session_log_create_comment))).fetchSemanticsNodes().isNotEmpty() }
            inRow(R.string.session_log_create_comment).performSemanticsAction(SemanticsActions.OnClick)
            val comment = "see https://example.com/x"
            rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasSetTextAction()).performTextInput(comment)
            // Save is invoked through its semantics action instead of a touch, like the other
            // controls in the row.
            rule.onNodeWithText(rule.activity.getString(R.string.save)).performSemanticsAction(SemanticsActions.OnClick)
            // The saved comment opened again is editable.
            val saved = hasText(comment) and hasAnyAncestor(hasText("SSH, carol", substring = true))
            rule.waitUntil(10_000) { rule.onAllNodes(saved).fetchSemanticsNodes().isNotEmpty() }
            // Tapping the saved comment opens it again in the editable field that tapLink then
            // matches.
            rule.onNode(saved).performSemanticsAction(SemanticsActions.OnClick)
            tapLink(hasSetTextAction() and hasText(comment), comment)
            tapOpensPage(rule.activity.getString(R.string.open_action), "https://example.com/x")
            // Copy is tapped from the link actions after Open; the clipboard is polled until its
            // first item is the link.
            rule.onNodeWithText(rule.activity.getString(R.string.copy_action)).performClick()
            val clipboard = rule.activity.getSystemService(android.content.ClipboardManager::class.java)!!
            rule.waitUntil(10_000) { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "https://example.com/x" }
        } finally {
            forgetSessions(rows, listOf(host), server)
        }
    }

    /** In Manage logs, the switch of the vault [name]: the first after its name in the screen's list. */
    private fun vaultSwitch(name: String): SemanticsMatcher {
        var switchId = -1
        rule.waitUntil(10_000) {
            // Looks through every node carrying the vault's name in the unmerged tree for a
            // toggleable sibling at or after it, and keeps the id of the first match.
            rule.onAllNodesWithText(name, useUnmergedTree = true).fetchSemanticsNodes().firstNotNullOfOrNull { node ->
                node.parent?.children?.dropWhile { it.id != node.id }?.firstOrNull { SemanticsProperties.ToggleableState in it.config }
            }?.also { switchId = it.id } != null
        }
        // The matcher finds the switch again by its id, so it keeps working after the switch
        // flips.
        return isToggleable() and SemanticsMatcher("the switch of $name") { it.id == switchId }
    }

    /** Signed out with 100 MB of local logs, the table's promotion's Manage opens "Manage logs". */
    private fun openManageLogs(): ActivityScenario<LogsStorageScreen> {
        TermiusStorage.getInstance().setApiKey(null)
        // The default view-model factory is a static singleton that keeps the Application it was first made with, an
        // earlier test's (each test has its own, with its own files folder): it goes, so Manage logs' view model gets this one's.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val dir = File(rule.activity.filesDir, "session_logs").apply { mkdirs() }
        // Two logs of 50 MiB each (sparse files: only their length counts).
        listOf("a", "b").forEach { RandomAccessFile(File(dir, "$it.log"), "rw").use { file -> file.setLength(50L * 1024 * 1024) } }
        storeLog("2026-12-09 10:00:00", "10.0.0.5") // promotions show over a table with rows
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val manage = rule.activity.getString(R.string.manage)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(manage).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(manage).performClick()
        // waitForIdle lets the click's navigation run before the activity's started queue is read.
        rule.waitForIdle()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(LogsStorageScreen::class.java.name, started.component?.className)
        // Callers close the scenario with use, which ends Manage logs before the next step.
        return ActivityScenario.launch(started)
    }

    @Test
    fun signedOutWithAHundredMegabytesOfLocalLogsManageLogsOffersAnAccount() {
        openManageLogs().use {
            // The figure comes from the two 50 MiB files that openManageLogs wrote.
            val promotion = rule.activity.getString(R.string.you_have_n_mb_of_logs_stored_locally, "100")
            rule.waitUntil(10_000) { rule.onAllNodesWithText(promotion).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun withoutATeamManageLogsOffersContactUsAboutCustomRetention() {
        openManageLogs().use {
            // The contact-us URL string, formatted with an empty argument, is the page that must
            // open.
            tapOpensPage(rule.activity.getString(R.string.contact_us), rule.activity.getString(R.string.session_logs_contact_us_url, ""))
        }
    }

    @Test
    fun turningLogsOffForTheLocalVaultInManageLogsAsksFirstThenDeletesItsLogs() {
        val db = AppDatabase.getInstance(rule.activity)
        // The device's local vault (its logs setting has the personal vault's fixed id) with one log.
        runBlocking {
            // Key id 8 is the vault that the history row below refers to; cleanup removes the
            // vault and its logs setting by remote id -1024.
            RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("Logs device vault", -1024L, 8L, "owner", 1, 1))
        }
        val id = runBlocking {
            db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, vaultKeyId = VaultKeyId(8L), sessionLogFilename = "local-log", startTime = "2026-12-16 01:00:00")) as Long
        }
        runBlocking { db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, -1L, 3L, "sum", "2026-12-16 01:05:00", null, SessionLogUploadStatus.CREATED, "", "", null)) }
        // The file's name matches the row's log filename, "local-log", so turning the vault off
        // must delete this file.
        val file = File(rule.activity.filesDir, "session_logs/local-log.log").apply { parentFile!!.mkdirs(); writeText("log") }
        try {
            openManageLogs().use {
                rule.waitUntil(10_000) { rule.onAllNodesWithText("Logs device vault", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("Logs device vault", useUnmergedTree = true).assertIsDisplayed()
                // The vault's switch is the first after its name in the screen's list.
                val name = rule.onNodeWithText("Logs device vault", useUnmergedTree = true).fetchSemanticsNode()
                val switch = name.parent!!.children.dropWhile { it.id != name.id }.first { SemanticsProperties.ToggleableState in it.config }
                // The switch starts on, and the click asks before turning the logs off.
                rule.onNode(isToggleable() and SemanticsMatcher("the vault's switch") { it.id == switch.id }).assertIsOn().performClick()
                val disable = rule.activity.getString(R.string.disable_logs)
                rule.waitUntil(10_000) { rule.onAllNodesWithText(disable).fetchSemanticsNodes().isNotEmpty() }
                // Nothing is deleted while the question is still open.
                assertTrue(file.exists())
                rule.onNodeWithText(disable).performClick()
                val disabled = rule.activity.getString(R.string.vault_logs_disabled, "Logs device vault")
                rule.waitUntil(10_000) { rule.onAllNodesWithText(disabled).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(isToggleable() and SemanticsMatcher("the vault's switch") { it.id == switch.id }).assertIsOff()
                // The file is deleted after the switch flips, so it is polled for up to five
                // seconds.
                rule.waitUntil(5_000) { !file.exists() }
                // The log row goes together with its file.
                assertNull(runBlocking { SessionLogsDaoRepository.getInstance().getById(id) })
            }
        } finally {
            runBlocking {
                RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-1024L))
                VaultLogsSettingsDaoRepository.getInstance().delete(-1024L)
            }
        }
    }

    @Test
    fun signedOutTheBookmarkOfALogOpensTheSaveLogsOnboarding() {
        TermiusStorage.getInstance().setApiKey(null)
        val id = storeLog("2026-12-08 10:00:00", "10.0.0.129")
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            shownIps("10.0.0.129")
            rule.onNode(hasContentDescription(rule.activity.getString(R.string.session_logs_table_column_saved)) and
                hasAnyAncestor(hasText("10.0.0.129", substring = true))).performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
            val started = shadowOf(rule.activity).nextStartedActivityForResult
            assertEquals(OnboardingActivity::class.java.name, started.intent.component?.className)
            // Onboarding is started for a result with request code 129.
            assertEquals(129, started.requestCode)
            // Signed out, the tap leads to onboarding and leaves the bookmark unset.
            assertEquals(null, runBlocking { SessionLogsDaoRepository.getInstance().getById(id)!!.bookmark })
        } finally {
            runBlocking { SessionLogsDaoRepository.getInstance().deleteByConnections(listOf(HostConnection(id = id))) }
        }
    }

    /** The view model saves on the main thread's turn: [done] is checked after the screen is idle. */
    private fun eventually(done: () -> Boolean) = rule.waitUntil(10_000) { rule.waitForIdle(); done() }

    @Test
    fun aSignedInUserBookmarksALogAndWritesItsCommentFromTheTable() {
        val storage = TermiusStorage.getInstance()
        ApiServer.start()
        val issued = ApiServer.createAccount("logs@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        // The vaults flag is set in the key-value store for this test and removed in its finally
        // block.
        storage.insensitiveKeyValueRepository.edit().putBoolean("key_vaults_enabled", true).commit()
        val id = storeLog("2026-12-10 10:00:00", "10.0.0.77", remoteId = 77L) // uploaded
        val local = storeLog("2026-12-10 09:00:00", "10.0.0.78") // only on this device, bookmarked
        runBlocking { SessionLogsDaoRepository.getInstance().saveBookmark(local, SessionLogBookmark("note", 0)) }
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            shownIps("10.0.0.77", "10.0.0.78")
            // The row's controls (the Saved column may lie beyond the screen's edge, so they are not tapped but clicked).
            fun inRow(ip: String, description: String) =
                rule.onNode(hasContentDescription(description) and hasAnyAncestor(hasText(ip, substring = true)))
            fun inMyRow(description: String) = inRow("10.0.0.77", description)
            fun bookmarkOf(log: Long) = runBlocking { SessionLogsDaoRepository.getInstance().getById(log)!!.bookmark }
            // Each call reads the uploaded log's bookmark fresh from the database.
            val bookmark = { bookmarkOf(id) }

            inMyRow(rule.activity.getString(R.string.session_logs_table_column_saved)).performSemanticsAction(SemanticsActions.OnClick)
            // A bookmark appears once the Saved tap has been stored.
            eventually { bookmark() != null }

            inMyRow(rule.activity.getString(R.string.session_log_create_comment)).performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasSetTextAction()).performTextInput("see ticket 42")
            rule.onNodeWithText(rule.activity.getString(R.string.save)).performSemanticsAction(SemanticsActions.OnClick)
            // The comment is stored on the same bookmark and then shown in the row.
            eventually { bookmark()?.comment == "see ticket 42" }
            rule.waitUntil(10_000) { rule.onAllNodesWithText("see ticket 42").fetchSemanticsNodes().isNotEmpty() }

            // Tapping a bookmark again removes it: a log only on this device loses it at once; an uploaded log's
            // waits (status 2) for the next bookmark sync to delete it on the server.
            val saved = rule.activity.getString(R.string.session_logs_table_column_saved)
            inRow("10.0.0.78", saved).performSemanticsAction(SemanticsActions.OnClick)
            // The local log's bookmark is deleted outright.
            eventually { bookmarkOf(local) == null }
            inMyRow(saved).performSemanticsAction(SemanticsActions.OnClick)
            eventually { bookmark()?.status == 2 }
            // getDeletedSessionLogIds holds remote ids, so the uploaded log appears there as 77.
            assertTrue(77L in runBlocking { SessionLogsDaoRepository.getInstance().getDeletedSessionLogIds() })
        } finally {
            // Other tests count the rows that fit on the screen: this one's logs go.
            runBlocking { SessionLogsDaoRepository.getInstance().deleteByConnections(listOf(HostConnection(id = id), HostConnection(id = local))) }
            // The flag, key and server are reset even if an assertion above fails.
            storage.insensitiveKeyValueRepository.edit().remove("key_vaults_enabled").commit()
            storage.setApiKey(null)
            ApiServer.shutdown()
        }
    }

    @Test
    fun aSignedInUsersOwnLogShowsTheirAccountInTheUserColumn() {
        // Signed in and synced (the account's user id is stored); no team, so no team users are cached.
        ApiServer.start()
        val issued = ApiServer.createAccount("logs-own@example.org", "pw")!!
        TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        runSync()
        val db = AppDatabase.getInstance(rule.activity)
        val id = runBlocking {
            // The row's user id is the synced account's own, so the User column shows that
            // account's username.
            val row = HostConnection(hostId = 1L, sessionLogFilename = "10.0.0.79", startTime = "2026-12-10 08:00:00", userId = TermiusStorage.getInstance().getUserId()!!.toLong())
            (db.lorreRexDao().insertConnection(row) as Long).also {
                db.sessionLogDao().insertSessionLog(SessionLogDbModel(it, -1L, 10L, "sum", "2026-12-10 08:00:00", null, SessionLogUploadStatus.CREATED, "10.0.0.79", "", null))
            }
        }
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
            showsRow("10.0.0.79")
            // With no team users cached, the username shown comes from the signed-in account.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(issued.username).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            runBlocking { SessionLogsDaoRepository.getInstance().deleteByConnections(listOf(HostConnection(id = id))) }
        }
    }

    @Test
    fun signedOutManageLogsListsThePersonalVaultWhoseSwitchTurnsItsLogsOffAfterAskingAndOnAgain() {
        // A log of a session in personal data (no vault key); no vault is stored.
        val id = storeLog("2026-12-16 02:00:00", "10.0.0.148")
        // The file is named after the log filename that storeLog gave the row, so turning logs off
        // for the personal vault must delete it.
        val file = File(rule.activity.filesDir, "session_logs/10.0.0.148.log").apply { parentFile!!.mkdirs(); writeText("log") }
        val name = rule.activity.getString(R.string.personal_vault)
        // A saved host in personal data (no vault key) on a loopback server.
        val server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { EchoShell() } }.knownToTheApp()
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "personal box"
            sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", null, null) }
        })
        val sessionRows = mutableListOf<Long>()
        fun aSessionIsLogged() = recordSession("personal box", sessionRows)
        try {
            openManageLogs().use {
                val switch = vaultSwitch(name)
                rule.onNode(switch).assertIsOn().performClick()
                val disable = rule.activity.getString(R.string.disable_logs)
                rule.waitUntil(10_000) { rule.onAllNodesWithText(disable).fetchSemanticsNodes().isNotEmpty() }
                assertTrue(file.exists())
                rule.onNodeWithText(disable).performClick()
                rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.vault_logs_disabled, name)).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(switch).assertIsOff()
                rule.waitUntil(5_000) { !file.exists() }
                assertNull(runBlocking { SessionLogsDaoRepository.getInstance().getById(id) })
                // With logs off, a new session of the personal host writes no log file.
                assertFalse(aSessionIsLogged())
                // On again: at once, with no question.
                rule.onNode(switch).performClick()
                rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.vault_logs_enabled, name)).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(switch).assertIsOn()
                // Once turned back on, the next session of the same host is logged again.
                assertTrue(aSessionIsLogged())
            }
        } finally {
            // -1024 keys the personal vault's logs setting that the switch wrote.
            runBlocking { VaultLogsSettingsDaoRepository.getInstance().delete(-1024L) }
            forgetSessions(sessionRows, listOf(host), server)
        }
    }

    @Test
    fun turningThePersonalVaultsLogsBackOnInManageLogsStartsTheFullSync() {
        // Starts with the personal vault's logs turned off.
        runBlocking { VaultLogsSettingsDaoRepository.getInstance().upsert(app.logs.VaultLogsSettingDbModel(-1024L, false)) }
        val name = rule.activity.getString(R.string.personal_vault)
        val app = shadowOf(rule.activity.application)
        try {
            openManageLogs().use {
                val switch = vaultSwitch(name)
                rule.onNode(switch).assertIsOff()
                // count() drains the queue, so only services started after the switch flips are
                // seen below.
                generateSequence { app.nextStartedService }.count() // the services started so far go
                rule.onNode(switch).performClick()
                rule.waitUntil(10_000) { rule.onAllNodesWithText(rule.activity.getString(R.string.vault_logs_enabled, name)).fetchSemanticsNodes().isNotEmpty() }
                // The request is debounced (a second).
                rule.waitUntil(10_000) { generateSequence { app.nextStartedService }.any { it.component?.className == SyncIntentService::class.java.name } }
            }
        } finally {
            runBlocking {
                VaultLogsSettingsDaoRepository.getInstance().delete(-1024L)
                // Manage logs' log goes too: other tests count the table's rows.
                val logs = SessionLogsDaoRepository.getInstance()
                // The log that openManageLogs stored is found by its address and deleted by its
                // history id.
                logs.deleteByIds(logs.getAllSessionLogs().filter { it.ipAddress == "10.0.0.5" }.map { it.lastConnectionId })
            }
        }
    }
}
