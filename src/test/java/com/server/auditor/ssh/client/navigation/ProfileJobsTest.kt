/*
 * Exercises entries of the profile tab on the home activity against a local API server. The server
 * is started once for the whole class with one critical notification published. Each test opens
 * the profile tab, finds a preference by key in the fragment tree, and clicks it on the UI thread.
 * It then polls, with a time limit, until the server, sync or UI reaches the expected state. The
 * storage singletons and the server outlive a single test, so tests that sign in, save hosts or
 * write settings undo this in finally blocks.
 */
package com.server.auditor.ssh.client.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.ui.compose.components.BellState
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import profile.ProfileFragment
import app.sync.AccountSyncHandler
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import com.server.auditor.ssh.client.widget.TeamOnlineWidgetPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import locator.ServiceLocator
import com.server.auditor.ssh.client.synchronization.api.models.user.CreateATeamResponse
import team.TeamPendingActionInteractor
import testsupport.runSync
import testsupport.views
import testsupport.savedHostRow
import androidx.compose.ui.test.onAllNodesWithText
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.server.auditor.ssh.client.widget.AccountButtonPreference
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ActivityScenario
import identities.SyncKeysAndIdentitiesRepository
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import sync.settings.SyncSettingsActivity

/** The profile tab: the account entry's avatar, the notifications list (and the bell) from the server, the terminal font dialog, the app theme, the cache row, help and feedback. */
@RunWith(AndroidJUnit4::class)
class ProfileJobsTest {

    @get:Rule
    val sessionCoroutines = testsupport.SessionCoroutinesDone()

    /**
     * Launches the home activity for each test; profileEntry and the bell's view model are both
     * looked up on rule.activity.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    companion object {
        /** The server runs (with one notification published) before the home starts and fetches. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ApiServer.start()
            // The bell test relies on exactly this notification: its critical level drives the
            // bell, and its title and body make up the single list row.
            ApiServer.publishNotification("critical", "Maintenance", "Tonight at 22:00")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            ApiServer.shutdown()
        }
    }

    /**
     * Walks the fragment tree depth-first, listing each fragment before its children's fragments,
     * so screens nested inside other fragments are found too; the top-level list alone would not
     * include them.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Switches to the profile tab and waits for it to settle, then returns the preference with
     * this key from the single profile fragment. It throws if that fragment is absent or
     * duplicated, or if the key is not found.
     */
    private fun profileEntry(key: String): Preference {
        rule.onNodeWithText("Profile").performClick()
        rule.waitForIdle()
        val profile = fragments(rule.activity.supportFragmentManager).filterIsInstance<ProfileFragment>().single()
        return profile.findPreference(key)!!
    }

    @Test
    fun theSyncEntryOpensTheSyncSettingsWhereTheSwitchSyncsKeysAndIdentities() {
        val storage = TermiusStorage.getInstance()
        // The username stored here is the text later looked for on the sync settings screen.
        storage.setApiKey(ApiKey("sync-settings", "key", null, null))
        try {
            val entry = profileEntry("profile_sync_settings")
            // Preference clicks touch views, so they run on the UI thread; the resulting activity
            // start is only recorded, so the test reads it back as an intent.
            rule.runOnUiThread { entry.performClick() }
            val started = shadowOf(rule.activity).nextStartedActivity
            assertEquals(SyncSettingsActivity::class.java.name, started.component?.className)
            // The recorded intent is launched in its own scenario so the screen can be inspected,
            // and use closes it before the stored setting is checked.
            ActivityScenario.launch<SyncSettingsActivity>(started).use { scenario ->
                scenario.onActivity { activity ->
                    val shown = views(activity.window.decorView)
                    val texts = shown.filterIsInstance<TextView>().map { it.text.toString() }
                    assertTrue(texts.contains("sync-settings"))
                    assertTrue(texts.contains(activity.getString(R.string.sync_settings_two_factor_disabled_summary)))
                    // The screen must hold exactly one switch; after clicking it, the repository
                    // built over the same settings must report keys sync as on.
                    shown.filterIsInstance<SwitchCompat>().single().performClick()
                }
            }
            assertTrue(SyncKeysAndIdentitiesRepository(storage.insensitiveKeyValueRepository).isKeysSyncEnabled())
        } finally {
            // Removes the sync setting and signs out even if an assertion failed, so later tests
            // start without either.
            storage.insensitiveKeyValueRepository.edit().remove(SyncKeysAndIdentitiesRepository.KEY_SYNC_KEYS_AND_IDENTITIES).commit()
            storage.setApiKey(null)
        }
    }

    @Test
    fun theCacheRowShowsTheCachesSizeAndATapEmptiesIt() {
        val cache = rule.activity.cacheDir
        // Emptying the cache first means the summary counts only the file written next: 1500 bytes
        // in one file, shown as 1.5 kB and 1.
        cache.listFiles()?.forEach { it.deleteRecursively() }
        java.io.File(cache, "icons/host-icon.png").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1500))
        val entry = profileEntry("profile_clear_cache")
        val summary = { size: String, files: Int -> rule.activity.getString(R.string.profile_clear_cache_summary, size, files) }
        // The summary is filled in after the tab opens, so it is polled and compared with the same
        // format string, given the size text and the file count.
        rule.waitUntil(5_000) { entry.summary == summary("1.5 kB", 1) }
        rule.runOnUiThread { entry.performClick() }
        // After the tap the summary must fall to 0 B and 0 files, and the cache directory must
        // hold no entries.
        rule.waitUntil(5_000) { entry.summary == summary("0 B", 0) }
        assertEquals(0, cache.listFiles()!!.size)
    }

    @Test
    fun theNotificationsListAndTheBellShowWhatTheServerPublishes() {
        // The home's bell takes the newest notification's level.
        val bell = androidx.lifecycle.ViewModelProvider(rule.activity)[HomeScreenViewModel::class.java].showBell
        // The view model is obtained for the activity, so it is the home's own instance; the bell
        // becomes CRITICAL only after the home has fetched the notification published in
        // startServer.
        rule.waitUntil(10_000) { bell.value == BellState.CRITICAL }

        val entry = profileEntry("profile_notifications_list")
        rule.runOnUiThread { entry.performClick() }
        var list: RecyclerView? = null
        // The fragment and its list appear only after the click and fetch complete, so the
        // fragment is searched for again on every poll until its adapter holds one item.
        rule.waitUntil(10_000) {
            list = fragments(rule.activity.supportFragmentManager).filterIsInstance<NotificationsFragment>().firstOrNull()
                ?.view?.findViewById(R.id.notifications_list)
            (list?.adapter?.itemCount ?: 0) == 1
        }
        // The row is built by hand, creating a holder of view type 0 and binding it to position 0,
        // so its text can be read without a layout pass; the cast lets bindViewHolder accept the
        // holder.
        val row = list!!.adapter!!.let { adapter ->
            adapter.createViewHolder(list!!, 0).also { @Suppress("UNCHECKED_CAST") (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(it, 0) }
        }
        // The row is a single TextView showing the title and body joined by a newline.
        assertEquals("Maintenance\nTonight at 22:00", (row.itemView as android.widget.TextView).text.toString())
    }

    @Test
    fun theFontDialogOpensFromTheProfileAndStoresWhatItShows() {
        val storage = TermiusStorage.getInstance().insensitiveKeyValueRepository
        // Removing both keys makes the dialog start from its default font and size.
        storage.edit().remove("font_size_settings").remove("font_type_settings").apply()
        val entry = profileEntry("profile_terminal_font")
        rule.runOnUiThread { entry.performClick() }
        // This text exists only while the dialog is open, which the end of the test checks again
        // after dismissing it.
        rule.onNodeWithText("Solarized Dark").assertExists()
        // No font chosen yet: the default one, by its name.
        rule.onNodeWithText("Source Code Pro").assertExists()
        // The size buttons: two up, one down.
        val increase = rule.activity.getString(R.string.terminal_theme_font_size_increase_content_description)
        rule.onNodeWithContentDescription(increase).performClick()
        rule.onNodeWithContentDescription(increase).performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.terminal_theme_font_size_decrease_content_description)).performClick()
        // The net result is one step up from the default size, shown as 13; that same value must
        // reach storage once the dialog closes.
        rule.onNodeWithText("13").assertExists()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.dismiss_font_settings_dialog)).performClick()
        // The dialog's visibility flag lives in the ProfileScreenViewModel singleton, and waiting
        // for it to turn false ensures the dismissal has run before storage is read.
        rule.waitUntil(5_000) { !ProfileScreenViewModel.getInstance().showFontStyleDialog.value }
        assertEquals(13, storage.getInt("font_size_settings", -1))
        rule.onNodeWithText("Solarized Dark").assertDoesNotExist()
    }

    @Test
    fun aTeamAccountsAppStartFetchesItsMembersAndTheProfileShowsTheTeamOnlineEntry() {
        // The owner creates the team, the member joins it, and the owner gets the team plan, so
        // the team has two members, the count the entry's summary must show.
        val owner = ApiServer.createAccount("profile-owner@example.org", "pw")!!
        ApiServer.createAccount("profile-member@example.org", "pw")
        ApiServer.createTeam("profile-owner@example.org", "Profile team")
        ApiServer.joinTeam("profile-member@example.org", "profile-owner@example.org")
        ApiServer.setPlan("profile-owner@example.org", "team")
        val storage = TermiusStorage.getInstance()
        // Signs in as the owner with the server's key and salts, so the sync below runs as that
        // account.
        storage.setApiKey(ApiKey(owner.username, owner.key, owner.salt, owner.hmacSalt))
        try {
            // The sync stores the team and its plan.
            runSync()
            // Both must hold: storage records a team, and this account is its admin.
            assertEquals(true, storage.hasTeam() && storage.isTeamAdmin())
            // The home, started again, works out the user type (a team owner) and asks for the members.
            rule.activityRule.scenario.recreate()
            val entry = profileEntry(rule.activity.getString(R.string.settings_key_team_online)) as TeamOnlineWidgetPreference
            // waitForIdle inside the poll lets pending UI work run between checks; the entry must
            // be visible with the summary 2.
            rule.waitUntil(10_000) { rule.waitForIdle(); entry.isVisible && entry.summary == "2" }
        } finally {
            // Cleanup stores an empty team response through the sync handler, saves an empty
            // member list, clears the plan and signs out, so later tests see none of this team.
            runBlocking {
                AccountSyncHandler(Dispatchers.IO, storage, AvoAnalytics.getInstance(), TeamPendingActionInteractor(ServiceLocator.INSTANCE.preferencesStore))
                    .updateTeam(CreateATeamResponse(null))
            }
            ServiceLocator.INSTANCE.teamMembersCache.saveMembers(JsonArray(emptyList()))
            storage.setPlanType(null)
            storage.setApiKey(null)
        }
    }

    @Test
    fun theAccountEntryShowsTheAccountsNameAndTheAvatarTheSyncDownloaded() {
        val me = ApiServer.createAccount("profile-avatar@example.org", "pw")!!
        // Encodes a 3 by 2 bitmap as PNG, so the test can compare the downloaded bytes exactly and
        // check the decoded width.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ApiServer.setAvatar("profile-avatar@example.org", png)
        val storage = TermiusStorage.getInstance()
        // The server's ids start afresh: earlier tests may have cached (or found no) avatar for this user id.
        java.io.File(rule.activity.filesDir, "avatars").deleteRecursively()
        // Clearing the stored attempt count removes any record left by earlier tests before this
        // sync.
        storage.insensitiveKeyValueRepository.edit().remove("user_avatar_download_attempts").commit()
        storage.setApiKey(ApiKey(me.username, me.key, me.salt, me.hmacSalt))
        try {
            runSync()
            // The entry is read only after runSync has returned, so whatever that sync stored and
            // downloaded is already in place.
            val entry = profileEntry(rule.activity.getString(R.string.settings_key_login)) as AccountButtonPreference
            // No full name: the entry names the account by its user name.
            assertEquals("profile-avatar@example.org", entry.summary)
            // The entry's avatar file must hold the served PNG byte for byte, and its icon must be
            // the decoded bitmap, 3 pixels wide.
            assertArrayEquals(png, java.io.File(entry.avatarUri!!.path!!).readBytes())
            assertEquals(3, (entry.icon as BitmapDrawable).bitmap.width)
        } finally {
            storage.setApiKey(null)
        }
    }

    @Test
    fun helpAndFeedbackOpensTheFeatureRequestPageInItsWebView() {
        val entry = profileEntry(rule.activity.getString(R.string.settings_key_help_and_feedback))
        rule.runOnUiThread { entry.performClick() }
        // shown lists only fragments that have a view, so a screen counts once it has been created
        // and not merely added.
        val shown = { fragments(rule.activity.supportFragmentManager).filter { it.view != null } }
        rule.waitUntil(10_000) { shown().any { it is com.server.auditor.ssh.client.help.HelpAndFeedbackViewModel } }
        // The help screen must be the only one of its kind; its single TextView reading Request a
        // feature is clicked on the UI thread.
        val start = shown().filterIsInstance<com.server.auditor.ssh.client.help.HelpAndFeedbackViewModel>().single()
        rule.runOnUiThread { views(start.requireView()).filterIsInstance<TextView>().single { it.text == "Request a feature" }.performClick() }
        rule.waitUntil(10_000) { shown().any { it is com.server.auditor.ssh.client.help.ProductBoardWebViewModel } }
        // That fragment's root view is itself a WebView; Robolectric's shadow records the last URL
        // loaded, which must be the request URL from resources.
        val page = shown().filterIsInstance<com.server.auditor.ssh.client.help.ProductBoardWebViewModel>().single().requireView() as android.webkit.WebView
        assertEquals(rule.activity.getString(R.string.support_new_request_url), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aChosenThemeIsStoredAndTheHomeIsDrawnAgainWithIt() {
        // The first activity is kept so its destruction can be observed after the theme changes.
        val first = rule.activity
        val theme = profileEntry(rule.activity.getString(R.string.settings_key_theme)) as ListPreference
        // Calling the change listener directly applies Dark as if it had been picked, without
        // opening the list dialog.
        rule.runOnUiThread { theme.onPreferenceChangeListener!!.onPreferenceChange(theme, "Dark") }
        rule.waitForIdle()
        // The home is redrawn by replacing the activity, so the old instance turning destroyed
        // marks the redraw.
        rule.waitUntil(10_000) { first.isDestroyed }
        assertEquals("Dark", AppStorage.getInstance().theme)
        // Resets the stored theme so later tests start from the default.
        AppStorage.getInstance().setTheme(null)
    }

    @Test
    fun aFontPickedInTheDialogIsTheTerminalsAndOneItsThemeSheetPicksIsTheDialogsNextTime() {
        val storage = TermiusStorage.getInstance().insensitiveKeyValueRepository
        storage.edit().remove("font_type_settings").commit()
        val entry = profileEntry("profile_terminal_font")
        rule.runOnUiThread { entry.performClick() }
        // The font field opens the fonts; the one picked is kept when the dialog closes.
        rule.onNodeWithText("Source Code Pro").performClick()
        rule.onNodeWithText("Monospace").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.dismiss_font_settings_dialog)).performClick()
        // The pick is stored as its typeface path, monospace, and only after the dialog closes,
        // hence the poll.
        rule.waitUntil(5_000) { storage.getString("font_type_settings", null) == "monospace" }

        // A terminal started from the hosts tab takes it; its theme sheet's field picks another.
        val host = testsupport.saveHost(com.server.auditor.ssh.client.models.Host(
            localhost.LocalHostProvider.get().getHost(), "font shell", com.server.auditor.ssh.client.models.properties.LocalProperties("/bin/sh")))
        // Opening the saved host from the vaults tab requests a terminal screen; the session id in
        // that request names the session for the theme sheet and for the disconnect at the end.
        rule.onNodeWithText(rule.activity.getString(R.string.home_nav_vaults)).performClick()
        rule.savedHostRow("font shell").performClick()
        val screen = testsupport.terminalScreenRequest()
        val sessionId = screen.getIntExtra(com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager.EXTRA_SESSION_ID, -1)
        try {
            // The terminal activity is launched from that request, and its own HomeScreenViewModel
            // is captured through onActivity.
            ActivityScenario.launch<com.server.auditor.ssh.client.ssh.terminal.TerminalActivity>(screen).use { scenario ->
                lateinit var vm: HomeScreenViewModel
                scenario.onActivity { vm = androidx.lifecycle.ViewModelProvider(it)[HomeScreenViewModel::class.java] }
                // The terminal's font state must pick up the font that the profile dialog stored.
                rule.waitUntil(10_000) { vm.fontState.value.selectedFont?.typefacePath == "monospace" }
                // Opens the theme sheet for this local terminal session directly through the view
                // model.
                vm.showTerminalThemeDialog(com.server.auditor.ssh.client.ssh.terminal.TypedSessionId.Terminal(
                    sessionId, com.server.auditor.ssh.client.models.connections.ConnectionType.local))
                rule.waitUntil(10_000) { rule.onAllNodesWithText("Monospace").fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("Monospace").performClick()
                rule.onNodeWithText("Source Code Pro").performClick()
                // Picking Source Code Pro in the sheet must change the terminal's font state and
                // the stored setting to the same asset path.
                rule.waitUntil(5_000) { vm.fontState.value.selectedFont?.typefacePath == "fonts/SourceCodePro-Medium.ttf" }
                assertEquals("fonts/SourceCodePro-Medium.ttf", storage.getString("font_type_settings", null))
            }
            // Back on the profile, the dialog shows the sheet's pick, and closing it keeps it.
            val again = profileEntry("profile_terminal_font")
            rule.runOnUiThread { again.performClick() }
            // The reopened dialog reads the stored font, so it now shows the sheet's pick.
            rule.onNodeWithText("Source Code Pro").assertExists()
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.dismiss_font_settings_dialog)).performClick()
            rule.waitUntil(5_000) { !ProfileScreenViewModel.getInstance().showFontStyleDialog.value }
            assertEquals("fonts/SourceCodePro-Medium.ttf", storage.getString("font_type_settings", null))
        } finally {
            // Disconnects the session, deletes the saved host and clears the font key, whether or
            // not the assertions passed.
            com.valmenex.termius.libtermius.wrappers.SessionManager.getInstance().disconnectTerminalSession(sessionId)
            locator.DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(host)
            storage.edit().remove("font_type_settings").commit()
        }
    }
}
