package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.sftp.FileItemsStateWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.SelectionModeState
import com.valmenex.termius.libtermius.wrappers.sftp.modern.ConflictResolve
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.nio.file.Path
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sftpstate.ConfirmDialogState
import sftpstate.NameDialogState

/** The SFTP page against a loopback MINA SSHD server whose SFTP root is a temporary folder. */
@RunWith(AndroidJUnit4::class)
class SftpPageJobsTest {

    private lateinit var root: Path
    private lateinit var server: SshServer
    private val helper = SessionManager.getInstance().sftpSessionHelper
    private val tasks = SessionManager.getInstance().sftpTaskManager
    private val tabs = mutableListOf<Int>()
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ApplicationProvider.getApplicationContext(), Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        root = Files.createTempDirectory("sftp-root")
        Files.createDirectories(root.resolve("docs/sub"))
        Files.createDirectory(root.resolve("dst"))
        Files.writeString(root.resolve("docs/a.txt"), "alpha")
        Files.writeString(root.resolve("docs/sub/b.txt"), "beta")
        Files.writeString(root.resolve("notes.txt"), "hello")
        server = SshServer.setUpDefaultServer().apply {
            host = "localhost"
            port = 0
            keyPairProvider = SimpleGeneratorHostKeyProvider(Files.createTempFile("host", ".key").also { Files.delete(it) })
            setPasswordAuthenticator { user, password, _ -> user == "alice" && password == "secret" }
            subsystemFactories = listOf(SftpSubsystemFactory())
            fileSystemFactory = VirtualFileSystemFactory(root)
            keyExchangeFactories = keyExchangeFactories.filter { it.name.startsWith("ecdh-sha2-nistp") }
            start()
        }
    }

    @After
    fun stop() {
        scope.cancel()
        tabs.forEach { helper.disconnect(it) }
        server.stop(true)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out; transfers: ${tasks.tasks.value.map { it.status }}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens an SFTP tab as the app does and shows it on a page. */
    private fun openTab(): ComposeSftpPageViewModel {
        val host = Host("localhost").apply {
            sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", "secret", null) }
        }
        val id = helper.startSftpSession(host).also { tabs += it }
        return ComposeSftpPageViewModel().apply { updateCurrentSessionId(id.toLong()) }
    }

    private fun ComposeSftpPageViewModel.entry(name: String) = run {
        waitFor { (fileItems.value as? FileItemsStateWithMeta.Presented)?.items?.any { it.fileSystemEntry.fileName == name } == true }
        (fileItems.value as FileItemsStateWithMeta.Presented).items.first { it.fileSystemEntry.fileName == name }.fileSystemEntry
    }

    private fun ComposeSftpPageViewModel.copy(name: String) {
        onFileItemLongClick(entry(name))
        waitFor { selectionModeState.value is SelectionModeState.Active }
        onActionClick("sftp_option_title_copy")
    }

    @Test
    fun aPastedFolderArrivesWholeAndAPasteOverItIsAConflictResolvedByRenaming() {
        val source = openTab()
        val target = openTab()
        target.onFileItemClick(target.entry("dst"))
        waitFor { target.path.value == "/dst" }

        source.copy("docs")
        target.onActionClick("sftp_option_title_paste")
        waitFor { tasks.tasks.value.last().status == TransferTaskStatus.Completed }
        assertEquals("alpha", Files.readString(root.resolve("dst/docs/a.txt")))
        assertEquals("beta", Files.readString(root.resolve("dst/docs/sub/b.txt")))

        source.copy("docs")
        target.onActionClick("sftp_option_title_paste")
        waitFor { tasks.tasks.value.last().status == TransferTaskStatus.Conflict }
        HomeScreenViewModel().onResolvingConflictClick(tasks.tasks.value.last(), ConflictResolve.Rename)
        waitFor { tasks.tasks.value.last().status == TransferTaskStatus.Completed }
        assertEquals("beta", Files.readString(root.resolve("dst/docs (1)/sub/b.txt")))
    }

    @Test
    fun newFolderRenameAndDeleteChangeTheServerAndAPreviewOpensTheFilesContent() {
        val page = openTab()
        page.entry("docs")
        page.onActionClick("sftp_option_title_new_folder")
        assertEquals(NameDialogState.NewFolder, page.sftpRenameDialogRequest.value)
        page.onNewDirectoryName(" logs ")
        page.entry("logs")
        assertTrue(Files.isDirectory(root.resolve("logs")))

        page.onConfirmRename("docs", "papers")
        page.entry("papers")
        assertEquals("alpha", Files.readString(root.resolve("papers/a.txt")))

        // Deleting asks first, then removes the folder with everything in it.
        page.onFileItemLongClick(page.entry("papers"))
        waitFor { page.selectionModeState.value is SelectionModeState.Active }
        page.onActionClick("sftp_option_title_delete")
        assertTrue(page.deleteConfirmationState.value is ConfirmDialogState.Shown)
        page.onActionClick("sftp_option_title_delete_confirmed")
        waitFor { !Files.exists(root.resolve("papers")) && page.selectionModeState.value !is SelectionModeState.Active }

        var opened: Intent? = null
        scope.launch { opened = page.openDownloadedItemIntent.first() }
        page.onFileItemClick(page.entry("notes.txt"))
        waitFor { opened != null || page.errorMessage.value != null }
        assertNull(page.errorMessage.value)
        @Suppress("DEPRECATION")
        val view = opened!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("hello", context.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}
