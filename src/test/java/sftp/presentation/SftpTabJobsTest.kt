package sftp.presentation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import com.server.auditor.ssh.client.navigation.MainActivity
import locator.DatabaseProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.ComposeSftpPageViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import com.server.auditor.ssh.client.ssh.terminal.TerminalActivity
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SessionStorageService
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import com.valmenex.termius.libtermius.wrappers.sftp.FileItemsStateWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FilterState
import com.valmenex.termius.libtermius.wrappers.sftp.SelectionModeState
import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import java.nio.file.Files
import java.nio.file.Path
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import testsupport.knownToTheApp
import org.apache.sshd.server.session.ServerSession
import org.apache.sshd.sftp.server.FileHandle
import org.apache.sshd.sftp.server.Handle
import org.apache.sshd.sftp.server.SftpEventListener
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import preview.PreviewDownloadState
import org.apache.sshd.server.shell.InteractiveProcessShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sftpstate.ConfirmDialogState
import sftpstate.NameDialogState
import testsupport.loopbackSshServer
import testsupport.aliceWithSecret
import testsupport.savedHostRow
import testsupport.terminalScreenRequest
import testsupport.waitForText

/**
 * SFTP tabs of the terminal screen, opened from the home's hosts tab (a host's SFTP), against a
 * loopback MINA SSHD server whose SFTP root is a temporary folder.
 */
@RunWith(AndroidJUnit4::class)
class SftpTabJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var root: Path
    private lateinit var server: SshServer
    private val sessions = SessionManager.getInstance()
    private val tasks = sessions.sftpTaskManager
    private val app get() = ApplicationProvider.getApplicationContext<TermiusApplication>()

    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The SFTP guide was seen, so it does not cover the page.
        TermiusStorage.getInstance().insensitiveKeyValueRepository.edit().putBoolean("key_is_new_sftp_onboarding_shown", true).commit()
        root = Files.createTempDirectory("sftp-root")
        Files.createDirectories(root.resolve("docs/sub"))
        Files.createDirectory(root.resolve("dst"))
        Files.writeString(root.resolve("docs/a.txt"), "alpha")
        Files.writeString(root.resolve("docs/sub/b.txt"), "beta")
        Files.writeString(root.resolve("notes.txt"), "hello")
        Files.writeString(root.resolve(".profile"), "export X=1")
        Files.write(root.resolve("big.bin"), ByteArray(300))
        server = loopbackSshServer {
            aliceWithSecret()
            subsystemFactories = listOf(SftpSubsystemFactory())
            shellFactory = InteractiveProcessShellFactory.INSTANCE
            fileSystemFactory = VirtualFileSystemFactory(root)
        }.knownToTheApp()
    }

    @After
    fun stop() {
        shadowOf(app).checkActivities(false)
        // The download folder a test picked is remembered in the storage that outlives it.
        TermiusStorage.getInstance().insensitiveKeyValueRepository.edit().remove("key_sftp_download_folder_uri").commit()
        sessions.sftpSessionHelper.sessions.value.keys.forEach { sessions.sftpSessionHelper.disconnect(it) }
        tasks.tasks.value.forEach { tasks.removeTask(it.id) }
        server.stop(true)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out; transfers: ${tasks.tasks.value.map { it.status }}", System.currentTimeMillis() < end)
            // Frames (recomposition, effects) run as the main looper's clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Waits until a node shows [text] (with [substring], a text that holds it); the SFTP work behind it can be slow. */
    private fun waitForText(text: String, substring: Boolean = false) = compose.waitForText(text, substring, timeoutMillis = 30_000)

    /** The hosts this test saved (the database outlives it), by alias. */
    private val saved = mutableMapOf<String, Long>()

    @After
    fun removeHosts() = saved.values.forEach { DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(it) }

    /** A host of the loopback server in the vault, saved once. */
    private fun saveHost(alias: String) = saved.getOrPut(alias) {
        testsupport.saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            this.alias = alias
            sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", "secret", null) }
        })
    }

    /**
     * The home (MainActivity): a long press selects the saved host [alias] on the hosts tab, and the action bar's SFTP starts
     * an SFTP session and opens the terminal screen at its tab. The session's id comes with it.
     */
    private fun openSftpFromHome(alias: String): Pair<ActivityScenario<TerminalActivity>, Int> {
        saveHost(alias)
        val terminal = ActivityScenario.launch(MainActivity::class.java).use {
            compose.savedHostRow(alias).performTouchInput { longClick() }
            compose.onNodeWithContentDescription(app.getString(R.string.new_connection_variant_sftp)).performClick()
            terminalScreenRequest()
        }
        return ActivityScenario.launch<TerminalActivity>(terminal) to terminal.getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
    }

    /** The view model of the session's SFTP page, once the pager shows it. */
    private fun ActivityScenario<TerminalActivity>.page(sessionId: Int): ComposeSftpPageViewModel {
        var page: ComposeSftpPageViewModel? = null
        // The compose rule's clock runs the frames: the tab strip's effects (a tapped tab's page) run in them.
        compose.waitUntil(30_000) {
            onActivity { activity ->
                val fragment = activity.supportFragmentManager.findFragmentByTag("f$sessionId") as? ComposeSftpContainer
                page = fragment?.takeIf { it.isResumed }?.let { ViewModelProvider(it)[ComposeSftpPageViewModel::class.java] }
            }
            page != null
        }
        return page!!
    }

    private fun ComposeSftpPageViewModel.names(): List<String>? =
        (fileItems.value as? FileItemsStateWithMeta.Presented)?.items?.map { it.fileSystemEntry.fileName }?.filter { it != ".." }

    private fun ComposeSftpPageViewModel.entry(name: String) =
        (fileItems.value as FileItemsStateWithMeta.Presented).items.first { it.fileSystemEntry.fileName == name }.fileSystemEntry

    private fun ComposeSftpPageViewModel.select(name: String) {
        waitFor { names()?.contains(name) == true }
        onFileItemLongClick(entry(name))
        waitFor { selectionModeState.value is SelectionModeState.Active }
    }

    /** Opens the home folder's [name] folder with a tap. */
    private fun ComposeSftpPageViewModel.openFolder(name: String) {
        waitFor { names()?.contains(name) == true }
        onFileItemClick(entry(name))
        waitFor { path.value == "/$name" }
    }

    /**
     * Taps button [index] of the shown page's actions row (0 upload, 1 options, 2 search): the buttons on screen that show
     * an icon with no label, left to right.
     */
    private fun tapActionsRowButton(index: Int) {
        val unlabeled = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            !hasText("", substring = true) and !hasContentDescription("", substring = true)
        val width = app.resources.displayMetrics.widthPixels
        val nodes = compose.onAllNodes(unlabeled).fetchSemanticsNodes()
        val shown = nodes.filter { it.boundsInWindow.left >= 0 && it.boundsInWindow.right <= width }.sortedBy { it.boundsInWindow.left }
        compose.onAllNodes(unlabeled)[nodes.indexOf(shown[index])].performClick()
    }

    @Test
    fun theSftpTabBrowsesSortsFiltersAndChangesTheServer() {
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            // The page lists the home folder; a tapped folder opens.
            waitForText("notes.txt")
            compose.onNodeWithText("docs").performClick()
            waitForText("a.txt")
            assertEquals("/docs", page.path.value)
            page.onFileItemClick(page.entry(".."))
            waitFor { page.path.value == "/" && page.names() == listOf("big.bin", "docs", "dst", "notes.txt") }

            // Dot-files on request; size order and its reverse; the filter ignores case.
            page.onActionClick("sftp_option_title_hidden_files")
            waitFor { page.names() == listOf(".profile", "big.bin", "docs", "dst", "notes.txt") }
            page.onActionClick("sftp_option_title_sort_by_size")
            waitFor { page.names()!!.takeLast(2) == listOf(".profile", "big.bin") }
            page.onActionClick("sftp_option_title_sort_by_size")
            waitFor { page.names()!!.first() == "big.bin" }
            tapActionsRowButton(2)
            waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("TXT")
            waitFor { page.names() == listOf("notes.txt") }
            page.onFilterQueryChange(FilterState.NoFilter)
            page.onActionClick("sftp_option_title_sort_by_name")

            // New folder, rename, and a delete that asks first and takes the folder with its content.
            page.onActionClick("sftp_option_title_new_folder")
            assertEquals(NameDialogState.NewFolder, page.sftpRenameDialogRequest.value)
            page.onNewDirectoryName(" logs ")
            waitFor { Files.isDirectory(root.resolve("logs")) }
            page.onConfirmRename("docs", "papers")
            waitFor { page.names()?.contains("papers") == true }
            page.select("papers")
            page.onActionClick("sftp_option_title_delete")
            assertTrue(page.deleteConfirmationState.value is ConfirmDialogState.Shown)
            page.onActionClick("sftp_option_title_delete_confirmed")
            waitFor { !Files.exists(root.resolve("papers")) && page.selectionModeState.value !is SelectionModeState.Active }

            // Copy path puts the folder's path on the clipboard.
            page.onActionClick("sftp_option_title_copy_path")
            val clipboard = app.getSystemService(ClipboardManager::class.java)
            assertEquals("/", clipboard!!.primaryClip!!.getItemAt(0).text.toString())

            // A tapped file is fetched and offered to another app.
            compose.onNodeWithText("notes.txt").performClick()
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            var opened: Intent? = null
            waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
            @Suppress("DEPRECATION")
            val view = opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("hello", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())

            // The guide shows again on request.
            page.onActionClick("sftp_option_title_show_guide")
            scenario.onActivity { activity = it }
            val guide = ViewModelProvider(activity as TerminalActivity)[SftpAnnouncementViewModel::class.java]
            waitFor { guide.showSftpOnboarding.value }

            // Edit in terminal: the editor step's command runs in a new terminal tab on the same host, which opens.
            page.select("notes.txt")
            page.onActionClick("sftp_option_title_edit_in_terminal")
            assertTrue(page.sftpSelectEditorDialogRequest.value!!.endsWith("notes.txt"))
            // The dialog: a custom command, then Continue.
            waitForText("custom command")
            compose.onNodeWithText("custom command").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("echo edit-ran")
            compose.onNodeWithText(app.getString(R.string.continue_title)).performClick()
            var terminal: Intent? = null
            waitFor { terminal = shadowOf(app).nextStartedActivity; terminal != null }
            val terminalId = terminal!!.getIntExtra(TerminalConnectionManager.EXTRA_SESSION_ID, -1)
            val emulator = sessions.getTerminalSession(terminalId)!!.getEmulator()
            // The output (no quotes, unlike the echoed command), read across the rows it may wrap over.
            waitFor { (0 until emulator.rows).joinToString("") { emulator.getRowText(it).trimEnd() }.contains("edit-ran /notes.txt") }
            sessions.disconnectTerminalSession(terminalId)
        }
    }

    /** Types [query] into the page's search field, opened from the actions row. */
    private fun filterBy(query: String) {
        tapActionsRowButton(2)
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(query)
    }

    @Test
    fun aFilterShowsANameWhoseLowercaseIsLonger() {
        // The dotted capital I lowers to two characters.
        Files.writeString(root.resolve("\u0130ndex.txt"), "index")
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            waitForText("notes.txt")
            filterBy("txt")
            waitFor { page.names()?.toSet() == setOf("\u0130ndex.txt", "notes.txt") }
            waitForText("\u0130ndex.txt")
        }
    }

    @Test
    fun backWithAFileSelectedUnderAFilterLeavesTheSelectionAndKeepsTheFilter() {
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            waitForText("notes.txt")
            filterBy("notes")
            waitFor { page.names() == listOf("notes.txt") }
            page.select("notes.txt")
            // The page's back handlers follow the selection once it is drawn.
            compose.waitForIdle()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { page.selectionModeState.value !is SelectionModeState.Active }
            assertTrue(page.filterQuery.value is FilterState.FilterQuery)
        }
    }

    @Test
    fun aFolderCopiedFromAnotherTabIsPastedAndAPasteOverItAsksThenRenames() {
        val (sourceScreen, source) = openSftpFromHome("source")
        sourceScreen.use { scenario ->
            val from = scenario.page(source)
            from.select("docs")
            from.onActionClick("sftp_option_title_copy")
        }
        val (targetScreen, target) = openSftpFromHome("target")
        targetScreen.use { scenario ->
            val to = scenario.page(target)
            to.openFolder("dst")
            to.onActionClick("sftp_option_title_paste")
            waitFor { tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
            assertEquals("beta", Files.readString(root.resolve("dst/docs/sub/b.txt")))

            // Copied again on the source's tab (a tap on it shows its page), the open target tab's options offer Paste;
            // pasting meets the folder: the tab strip asks, and Rename keeps both.
            compose.onNodeWithText("source").performClick()
            val from = scenario.page(source)
            from.select("docs")
            from.onActionClick("sftp_option_title_copy")
            // The tab strip shows one tab at a time: it scrolls to the target's tab.
            compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("source"))).performScrollToNode(hasText("target"))
            compose.onNodeWithText("target").performClick()
            scenario.page(target)
            tapActionsRowButton(1)
            val paste = app.getString(R.string.paste)
            waitForText(paste)
            compose.onNodeWithText(paste).performClick()
            val rename = app.getString(R.string.transfer_conflict_rename)
            waitForText(rename)
            compose.onNodeWithText(rename).performClick()
            waitFor { tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
            assertEquals("alpha", Files.readString(root.resolve("dst/docs (1)/a.txt")))

            // The tab strip's transfers sheet lists both copies, newest first; dismissing finished ones clears the button.
            lateinit var home: HomeScreenViewModel
            scenario.onActivity { home = ViewModelProvider(it)[HomeScreenViewModel::class.java] }
            assertTrue(home.showProgressButton.value)
            home.updateTransferBottomSheetVisibility(true)
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(app.getString(R.string.transfer_task_completed))).fetchSemanticsNodes().size == 2 }
            val ids = home.sftpTransferTasks.value.map { it.id }
            assertEquals(ids.sortedDescending(), ids)
            val dismiss = app.getString(R.string.transfer_task_dismiss)
            repeat(2) {
                compose.onAllNodes(hasText(dismiss))[0].performClick()
                compose.waitForIdle()
            }
            waitFor { !home.showProgressButton.value && tasks.tasks.value.isEmpty() }
        }
    }

    @Test
    fun aFileAndAFolderPickedForUploadLandInTheOpenFolderThroughTheSessionService() {
        // While the session service runs (terminal sessions open), it runs the transfers.
        val service = Robolectric.buildService(SessionStorageService::class.java).create().get()
        // A file another app offers, as the system picker hands it over (a content uri).
        val picked = testsupport.TestFiles.offer(app, "report.txt", "local report")
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            page.openFolder("dst")
            // Upload files opens the system's file picker; the picked file is uploaded.
            page.onActionClick("sftp_option_title_upload_files")
            lateinit var activity: Activity
            var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitFor {
                scenario.onActivity { activity = it; request = shadowOf(it).nextStartedActivityForResult }
                request != null
            }
            assertEquals(Intent.ACTION_CHOOSER, request!!.intent.action)
            // The folder went from the server meanwhile: the upload fails; a tap on it in the tab strip's transfers sheet,
            // once the folder is back, sends it again.
            Files.delete(root.resolve("dst"))
            shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(picked))
            waitFor { tasks.tasks.value.lastOrNull()?.status is TransferTaskStatus.Failed }
            Files.createDirectory(root.resolve("dst"))
            scenario.onActivity { ViewModelProvider(it)[HomeScreenViewModel::class.java].updateTransferBottomSheetVisibility(true) }
            waitForText("/dst/report.txt", substring = true)
            compose.onNode(hasText("/dst/report.txt", substring = true)).performClick()
            val uploaded = root.resolve("dst/report.txt")
            waitFor { Files.exists(uploaded) && tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
            assertEquals("local report", Files.readString(uploaded))

            // Two files picked together both land; the folder's listing after the first runs while the second is written.
            val large = "x".repeat(4_000_000)
            val picks = listOf(testsupport.TestFiles.offer(app, "one.txt", "first"), testsupport.TestFiles.offer(app, "two.txt", large))
            val before = tasks.tasks.value.size
            page.onActionClick("sftp_option_title_upload_files")
            request = null
            waitFor {
                scenario.onActivity { request = shadowOf(it).nextStartedActivityForResult }
                request != null
            }
            val both = ClipData.newRawUri("", picks[0]).apply { addItem(ClipData.Item(picks[1])) }
            shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().apply { clipData = both })
            waitFor { tasks.tasks.value.size == before + 2 && tasks.tasks.value.takeLast(2).all { it.status == TransferTaskStatus.Completed || it.status is TransferTaskStatus.Failed } }
            assertEquals(listOf(TransferTaskStatus.Completed, TransferTaskStatus.Completed), tasks.tasks.value.takeLast(2).map { it.status })
            assertEquals("first", Files.readString(root.resolve("dst/one.txt")))
            assertEquals(large, Files.readString(root.resolve("dst/two.txt")))

            // Upload folder asks for a local folder; its tree lands under the open folder.
            val album = Files.createTempDirectory("album")
            Files.createDirectories(album.resolve("inner"))
            Files.writeString(album.resolve("inner/c.txt"), "gamma")
            page.onActionClick("sftp_option_title_upload_folder")
            request = null
            waitFor {
                scenario.onActivity { request = shadowOf(it).nextStartedActivityForResult }
                request != null
            }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request!!.intent.action)
            page.onUploadFolderChosen(androidx.documentfile.provider.DocumentFile.fromFile(album.toFile()))
            val tree = root.resolve("dst/${album.fileName}/inner/c.txt")
            waitFor { Files.exists(tree) && tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
            assertEquals("gamma", Files.readString(tree))
        }
        service.onDestroy()
    }

    @Test
    fun aFolderUploadGoesOnIntoTheFolderItStartedInAfterTheUserOpensAnother() {
        val service = Robolectric.buildService(SessionStorageService::class.java).create().get()
        // The server holds the upload's first folder until the user went up, and its second until the page shows the new folder.
        val first = java.util.concurrent.CountDownLatch(1)
        val wentUp = java.util.concurrent.CountDownLatch(1)
        val shown = java.util.concurrent.CountDownLatch(1)
        (server.subsystemFactories.single() as SftpSubsystemFactory).addSftpEventListener(object : SftpEventListener {
            override fun creating(session: ServerSession, path: Path, attrs: Map<String, *>) {
                if (first.count == 1L) { first.countDown(); wentUp.await(30, java.util.concurrent.TimeUnit.SECONDS) } else shown.await(30, java.util.concurrent.TimeUnit.SECONDS)
            }
        })
        val album = Files.createTempDirectory("album")
        Files.createDirectories(album.resolve("inner"))
        Files.writeString(album.resolve("inner/c.txt"), "gamma")
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            page.openFolder("dst")
            waitFor { (page.fileItems.value as? FileItemsStateWithMeta.Presented)?.items?.any { it.fileSystemEntry.fileName == ".." } == true }
            page.onUploadFolderChosen(androidx.documentfile.provider.DocumentFile.fromFile(album.toFile()))
            waitFor { first.count == 0L }
            page.onFileItemClick(page.entry(".."))
            wentUp.countDown()
            waitFor { page.path.value == "/" }
            shown.countDown()
            val tree = root.resolve("dst/${album.fileName}/inner/c.txt")
            waitFor { Files.exists(tree) && tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
            assertEquals("gamma", Files.readString(tree))
        }
        service.onDestroy()
    }

    /**
     * Downloads notes.txt from the home folder into [folder], which the user picks when the page asks where downloads go;
     * the downloaded file.
     */
    private fun ActivityScenario<TerminalActivity>.downloadNotes(page: ComposeSftpPageViewModel, folder: Path): Path {
        page.select("notes.txt")
        page.onActionClick("sftp_option_title_download")
        // No download folder yet: the system's folder picker opens, and the folder picked takes the file.
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            onActivity { request = shadowOf(it).nextStartedActivityForResult }
            request != null
        }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request!!.intent.action)
        page.onDocumentFileRootForDownloadChosen(androidx.documentfile.provider.DocumentFile.fromFile(folder.toFile()))
        val downloaded = { Files.list(folder).use { files -> files.toList() }.singleOrNull() }
        waitFor { downloaded() != null && tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
        return downloaded()!!
    }

    /** A tap on the finished download of notes.txt in the tab strip's transfers sheet. */
    private fun ActivityScenario<TerminalActivity>.tapFinishedDownload() {
        onActivity { ViewModelProvider(it)[HomeScreenViewModel::class.java].updateTransferBottomSheetVisibility(true) }
        val row = hasText("/notes.txt", substring = true) and hasText(app.getString(R.string.transfer_task_completed))
        compose.waitUntil(30_000) { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(row).performClick()
    }

    @Test
    fun aDownloadedFileLandsInTheFolderPickedForDownloads() {
        val service = Robolectric.buildService(SessionStorageService::class.java).create().get()
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val downloaded = scenario.downloadNotes(scenario.page(sessionId), Files.createTempDirectory("downloads"))
            // (A plain folder, unlike the picker's, adds the type's extension to the name.)
            assertTrue(downloaded.fileName.toString().startsWith("notes.txt"))
            assertEquals("hello", Files.readString(downloaded))

            // A tap on the finished download in the tab strip's transfers sheet opens the file in another app.
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            scenario.tapFinishedDownload()
            var opened: Intent? = null
            waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            assertEquals(downloaded.fileName.toString(), opened!!.data!!.lastPathSegment)
        }
        service.onDestroy()
    }

    @Test
    fun aDownloadedFileNoAppCanOpenShowsTheError() {
        val service = Robolectric.buildService(SessionStorageService::class.java).create().get()
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            scenario.downloadNotes(scenario.page(sessionId), Files.createTempDirectory("downloads"))
            // From here on a started activity must resolve: the system's chooser does, as on every device, but no app views the file.
            val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
            shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
            shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
            shadowOf(app).checkActivities(true)
            scenario.tapFinishedDownload()
            val error = app.getString(R.string.open_downloaded_file_error)
            waitForText(error)
            compose.onNodeWithText(app.getString(android.R.string.ok)).performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(error)).fetchSemanticsNodes().isEmpty() }
        }
        service.onDestroy()
    }

    @Test
    fun aTappedFileShowsTheDownloadPopupWhoseCancelStopsThePreview() {
        Files.write(root.resolve("video.mp4"), ByteArray(10 shl 20))
        // The server holds the file's first read until the popup's Cancel was tapped, and counts what it sends.
        val tapped = java.util.concurrent.CountDownLatch(1)
        val closed = java.util.concurrent.CountDownLatch(1)
        val sent = java.util.concurrent.atomic.AtomicLong()
        (server.subsystemFactories.single() as SftpSubsystemFactory).addSftpEventListener(object : SftpEventListener {
            override fun reading(session: ServerSession, remoteHandle: String, localHandle: FileHandle, offset: Long, data: ByteArray, dataOffset: Int, dataLen: Int) {
                tapped.await(30, java.util.concurrent.TimeUnit.SECONDS)
            }
            override fun read(session: ServerSession, remoteHandle: String, localHandle: FileHandle, offset: Long, data: ByteArray, dataOffset: Int, dataLen: Int, readLen: Int, thrown: Throwable?) {
                if (readLen > 0) sent.addAndGet(readLen.toLong())
            }
            override fun closed(session: ServerSession, remoteHandle: String, localHandle: Handle, thrown: Throwable?) {
                if (localHandle is FileHandle) closed.countDown()
            }
        })
        // FileProvider keeps the first test's folders in a static cache, while each test's app gets new ones.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        val (screen, sessionId) = openSftpFromHome("files")
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            waitForText("video.mp4")
            compose.onNodeWithText("video.mp4").performClick()
            waitForText("Cancel")
            compose.onNodeWithText("Cancel").performClick()
            tapped.countDown()
            waitFor { closed.count == 0L && page.previewState.value == PreviewDownloadState.Idle }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Cancel")).fetchSemanticsNodes().isEmpty() }
            // The download stopped short, and no app was handed the file.
            assertTrue(sent.get() < 10 shl 20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            scenario.onActivity { assertEquals(null, shadowOf(it).nextStartedActivity) }
        }
    }

    /** Copies the home folder's [names] on a new SFTP tab of the saved host [alias], opened from the home. */
    private fun copyOnANewTab(alias: String, vararg names: String) {
        val (screen, sessionId) = openSftpFromHome(alias)
        screen.use { scenario ->
            val page = scenario.page(sessionId)
            page.select(names.first())
            names.drop(1).forEach { page.onFileItemLongClick(page.entry(it)) }
            waitFor { (page.selectionModeState.value as? SelectionModeState.Active)?.selectedItems?.size == names.size }
            page.onActionClick("sftp_option_title_copy")
        }
    }

    @Test
    fun aFolderPastedOverOneOfTheSameNameReplacesItsFiles() {
        Files.createDirectories(root.resolve("dst/docs"))
        Files.writeString(root.resolve("dst/docs/a.txt"), "old")
        copyOnANewTab("source", "docs")
        val (targetScreen, target) = openSftpFromHome("target")
        targetScreen.use { scenario ->
            scenario.page(target).run { openFolder("dst"); onActionClick("sftp_option_title_paste") }
            val replace = app.getString(R.string.transfer_conflict_overwrite)
            waitForText(replace)
            compose.onNodeWithText(replace).performClick()
            waitFor { tasks.tasks.value.lastOrNull()?.status == TransferTaskStatus.Completed }
            assertEquals("alpha", Files.readString(root.resolve("dst/docs/a.txt")))
            assertEquals("beta", Files.readString(root.resolve("dst/docs/sub/b.txt")))
        }
    }

    @Test
    fun aFilePastedOverATakenNameAsksAndIsReplacedKeptBesideOrSkipped() {
        val answers = mapOf("a" to R.string.transfer_conflict_overwrite, "b" to R.string.transfer_conflict_rename, "c" to android.R.string.cancel)
        for (name in answers.keys) {
            Files.writeString(root.resolve("$name.txt"), "new")
            Files.writeString(root.resolve("dst/$name.txt"), "old")
        }
        copyOnANewTab("source", "a.txt", "b.txt", "c.txt")
        val (targetScreen, target) = openSftpFromHome("target")
        targetScreen.use { scenario ->
            scenario.page(target).run { openFolder("dst"); onActionClick("sftp_option_title_paste") }
            // The tab strip asks for each taken name in turn, in the order pasted.
            for (path in tasks.tasks.value.map { (it as SftpTransferTask.TransferFile).destinationPath }) {
                waitForText(path)
                compose.onNodeWithText(app.getString(answers.getValue(path.substringAfterLast('/').substringBefore('.')))).performClick()
            }
            waitFor { tasks.tasks.value.count { it.status == TransferTaskStatus.Completed } == 2 && tasks.tasks.value.any { it.status == TransferTaskStatus.Canceled } }
            val dst = root.resolve("dst")
            assertEquals(listOf("a.txt", "b (1).txt", "b.txt", "c.txt"), Files.list(dst).use { files -> files.map { it.fileName.toString() }.sorted().toList() })
            assertEquals(listOf("new", "new", "old", "old"), listOf("a.txt", "b (1).txt", "b.txt", "c.txt").map { Files.readString(dst.resolve(it)) })
        }
    }
}
