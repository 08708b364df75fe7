package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.sftp.FileItemsStateWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FilterState
import java.nio.file.Files
import java.nio.file.Path
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Dot-files, sorting (kept for the next SFTP tab) and the name filter of an SFTP page against a loopback MINA SSHD server. */
@RunWith(AndroidJUnit4::class)
class SftpListingJobsTest {

    private val root: Path = Files.createTempDirectory("sftp-root").also {
        Files.createDirectory(it.resolve("docs"))
        Files.writeString(it.resolve("a.txt"), "alpha")
        Files.writeString(it.resolve(".profile"), "export X=1")
        Files.write(it.resolve("big.bin"), ByteArray(300))
    }
    private val server = SshServer.setUpDefaultServer().apply {
        host = "localhost"
        port = 0
        keyPairProvider = SimpleGeneratorHostKeyProvider(Files.createTempFile("host", ".key").also { Files.delete(it) })
        setPasswordAuthenticator { user, password, _ -> user == "alice" && password == "secret" }
        subsystemFactories = listOf(SftpSubsystemFactory())
        fileSystemFactory = VirtualFileSystemFactory(root)
        keyExchangeFactories = keyExchangeFactories.filter { it.name.startsWith("ecdh-sha2-nistp") }
        start()
    }
    private val helper = SessionManager.getInstance().sftpSessionHelper
    private val tabs = mutableListOf<Int>()

    @After
    fun stop() {
        tabs.forEach { helper.disconnect(it) }
        server.stop(true)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openTab(): ComposeSftpPageViewModel {
        val host = Host("localhost").apply {
            sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", "secret", null) }
        }
        val id = helper.startSftpSession(host).also { tabs += it }
        return ComposeSftpPageViewModel().apply { updateCurrentSessionId(id.toLong()) }
    }

    private fun ComposeSftpPageViewModel.names(): List<String>? =
        (fileItems.value as? FileItemsStateWithMeta.Presented)?.items?.map { it.fileSystemEntry.fileName }?.filter { it != ".." }

    @Test
    fun dotFilesShowOnRequestSizeSortFlipsAndIsKeptForTheNextTabAndTheFilterIgnoresCase() {
        val page = openTab()
        waitFor { page.names() == listOf("a.txt", "big.bin", "docs") }
        page.onActionClick("sftp_option_title_hidden_files")
        waitFor { page.names() == listOf(".profile", "a.txt", "big.bin", "docs") }

        // Folders count as empty; choosing size again turns the order round.
        page.onActionClick("sftp_option_title_sort_by_size")
        waitFor { page.names() == listOf("docs", "a.txt", ".profile", "big.bin") }
        page.onActionClick("sftp_option_title_sort_by_size")
        waitFor { page.names() == listOf("big.bin", ".profile", "a.txt", "docs") }

        page.onFilterQueryChange(FilterState.FilterQuery(q3.t0_2.of(TextFieldValue("TXT"))))
        waitFor { page.names() == listOf("a.txt") }

        // A new tab starts with the last sort chosen, its own filter empty and dot-files hidden.
        val next = openTab()
        waitFor { next.names() == listOf("big.bin", "a.txt", "docs") }
    }
}
