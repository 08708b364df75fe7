package app.sftp

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.valmenex.termius.libtermius.PtyOptions
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.ShellSessionTransport
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList
import locator.ServiceLocator
import model.SessionType
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.Environment
import org.apache.sshd.server.ExitCallback
import testsupport.knownToTheApp
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.command.Command
import org.apache.sshd.server.shell.ShellFactory
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import sessions.TerminalSession
import sn.SessionEntry
import sn.SessionRegistry
import upload.UploadError
import upload.UploadEvent
import upload.UploadSource
import testsupport.loopbackSshServer
import testsupport.aliceWithSecret
import testsupport.waitUntil
import org.junit.Rule
import testsupport.SessionCoroutinesDone

/** A file pasted into an open SSH terminal is uploaded over the terminal's own connection and its path typed in. */
@RunWith(AndroidJUnit4::class)
class SftpUploaderJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    private val root: Path = Files.createTempDirectory("home")
    private val typed = StringBuffer()
    private val server = loopbackSshServer {
        aliceWithSecret()
        shellFactory = ShellFactory { RecordingShell(typed) }
        subsystemFactories = listOf(SftpSubsystemFactory())
        fileSystemFactory = VirtualFileSystemFactory(root)
    }.knownToTheApp()

    @After
    fun stop() {
        SessionManager.getInstance().disconnectTerminalSession(31)
        SessionManager.getInstance().disconnectTerminalSession(32)
        ServiceLocator.storageRepository.remoteDirectory = "."
        server.stop(true)
    }

    /** Starts an upload, again while the session's previous one is still winding up (then nothing is reported). */
    private fun upload(events: MutableList<UploadEvent>, start: () -> Unit) {
        waitUntil { events.clear(); start(); events.isNotEmpty() }
        waitUntil { events.any { it !is UploadEvent.Progress } }
    }

    @Test
    fun anUploadLandsInTheLoginFolderAndItsPathIsTypedAMissingFolderIsRetriedElsewhere() {
        val transport = ShellSessionTransport(
            SshShell("localhost", server.port, "alice"), "secret", null, null, PtyOptions("xterm", 80, 24), emptyMap()
        )
        val session = TerminalSession(31, transport, 24, 80, 100)
        SessionRegistry.addSessionEntry(SessionEntry(31, SessionType.Terminal, session))
        val events = CopyOnWriteArrayList<UploadEvent>()
        session.uploadEventListener = upload.UploadListener { events += it }
        session.connect()
        waitUntil { session.isConnected }

        val local = Files.createTempDirectory("picked").resolve("report.txt").also { Files.writeString(it, "quarterly") }
        val source = UploadSource(Uri.fromFile(local.toFile()))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        upload(events) { SftpUploader.startUpload(app, 31, source) }
        assertEquals(UploadEvent.Finished, events.last())
        assertEquals("quarterly", Files.readString(root.resolve("report.txt")))
        waitUntil { typed.contains("report.txt") }

        // A folder the server lacks is reported as such; trying again into one it has works.
        val home = HomeScreenViewModel()
        upload(events) { home.updateRemoteDirectoryAndRetry(source, 31, "/inbox") }
        assertEquals(UploadEvent.Failure(UploadError.DirectoryNotFound("/inbox", source)), events.last())
        Files.createDirectory(root.resolve("inbox"))
        upload(events) { home.updateRemoteDirectoryAndRetry(source, 31, "/inbox") }
        assertEquals(UploadEvent.Finished, events.last())
        assertEquals("quarterly", Files.readString(root.resolve("inbox/report.txt")))
        waitUntil { typed.contains("/inbox/report.txt") }

        // A terminal whose SSH shell is not connected is refused at once.
        val idle = TerminalSession(32, ShellSessionTransport(
            SshShell("localhost", server.port, "alice"), "secret", null, null, PtyOptions("xterm", 80, 24), emptyMap()
        ), 24, 80, 100)
        SessionRegistry.addSessionEntry(SessionEntry(32, SessionType.Terminal, idle))
        val refused = CopyOnWriteArrayList<UploadEvent>()
        idle.uploadEventListener = upload.UploadListener { refused += it }
        SftpUploader.startUpload(app, 32, source)
        assertEquals(listOf(UploadEvent.Failure(UploadError.Unavailable)), refused.toList())
    }

    /** A shell that keeps what is typed into it. */
    private class RecordingShell(private val typed: StringBuffer) : Command {
        private lateinit var input: InputStream
        override fun setInputStream(`in`: InputStream) { input = `in` }
        override fun setOutputStream(out: OutputStream) = Unit
        override fun setErrorStream(err: OutputStream) = Unit
        override fun setExitCallback(callback: ExitCallback) = Unit
        override fun start(channel: ChannelSession, env: Environment) {
            Thread {
                val buffer = ByteArray(1024)
                while (true) {
                    val n = try { input.read(buffer) } catch (e: java.io.IOException) { -1 }
                    if (n < 0) break
                    typed.append(String(buffer, 0, n))
                }
            }.apply { isDaemon = true }.start()
        }
        override fun destroy(channel: ChannelSession) = Unit
    }
}
