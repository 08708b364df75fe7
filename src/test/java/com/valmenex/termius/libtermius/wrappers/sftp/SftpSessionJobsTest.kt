package com.valmenex.termius.libtermius.wrappers.sftp

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.sftp.FileAttributes
import com.valmenex.termius.libtermius.sftp.IStatCallback
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import testsupport.knownToTheApp
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.loopbackSshServer
import testsupport.aliceWithSecret

/** An SFTP tab against an in-process MINA SSHD server whose SFTP root is a temporary folder. */
@RunWith(AndroidJUnit4::class)
class SftpSessionJobsTest {

    private lateinit var root: Path
    private lateinit var server: SshServer
    private lateinit var session: FileSystemSession

    @Before
    fun start() {
        root = Files.createTempDirectory("sftp-root")
        Files.createDirectory(root.resolve("docs"))
        Files.writeString(root.resolve("notes.txt"), "hello")
        server = loopbackSshServer {
            aliceWithSecret()
            subsystemFactories = listOf(SftpSubsystemFactory())
            fileSystemFactory = VirtualFileSystemFactory(root)
        }.knownToTheApp()
        session = FileSystemSession(FileSystemSessionTransport(SshShell("localhost", server.port, "alice"), "secret", null, null))
        session.connect()
    }

    @After
    fun stop() {
        session.disconnect()
        server.stop(true)
    }

    private fun names(): List<String> = runBlocking {
        withTimeout(10_000) {
            val listed = session.fileEntries.first { it is FileItemsStateWithMeta.Presented } as FileItemsStateWithMeta.Presented
            listed.items.map { it.fileSystemEntry.fileName }
        }
    }

    @Test
    fun connectingListsTheHomeFolderAndAMissingPathIsReportedAsSuch() {
        assertEquals(setOf("docs", "notes.txt"), names().toSet())
        assertEquals("/", session.homePath.value)

        val code = CompletableFuture<Int>()
        session.getStat("/missing", object : IStatCallback {
            override fun onSuccess(attrs: FileAttributes) { code.complete(0) }
            override fun onError(errorCode: Int) { code.complete(errorCode) }
        })
        assertEquals(2 /* SSH_FX_NO_SUCH_FILE */, code.get(10, TimeUnit.SECONDS))
    }
}
