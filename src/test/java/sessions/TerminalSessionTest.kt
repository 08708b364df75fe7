package sessions

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valmenex.termius.libtermius.PtyOptions
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.ShellSessionTransport
import model.SessionType
import org.apache.sshd.server.SshServer
import testsupport.knownToTheApp
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.command.Command
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sessionlistener.SessionStateListener
import sn.SessionEntry
import sn.SessionRegistry
import java.nio.file.Files

@RunWith(AndroidJUnit4::class)
class TerminalSessionTest {

    private lateinit var server: SshServer

    @Before
    fun startServer() {
        server = SshServer.setUpDefaultServer().apply {
            host = "localhost"
            port = 0
            keyPairProvider = SimpleGeneratorHostKeyProvider(Files.createTempFile("host", ".key").also { Files.delete(it) })
            setPasswordAuthenticator { user, password, _ -> user == "alice" && password == "secret" }
            shellFactory = ShellFactory { EchoShell() }
            // Robolectric's security providers cannot do the X25519 family; the NIST curves work.
            keyExchangeFactories = keyExchangeFactories.filter { it.name.startsWith("ecdh-sha2-nistp") }
            start()
        }.knownToTheApp()
    }

    @After
    fun stopServer() {
        server.stop(true)
    }

    @Test
    fun typedTextComesBackOnTheScreenAndDisconnectForgetsTheSession() {
        val transport = ShellSessionTransport(
            SshShell("localhost", server.port, "alice"), "secret", null, null, PtyOptions("xterm", 80, 24), emptyMap()
        )
        SessionRegistry.addSessionEntry(SessionEntry(7, SessionType.Terminal, TerminalSession(7, transport, 24, 80, 100)))
        val session = SessionManager.getInstance().getTerminalSession(7)!!

        var failure: String? = null
        session.setOnSessionStateChangedListener(object : SessionStateListener {
            override fun onFailed(code: Int, subcode: Int, message: String?) { failure = "failed: $message" }
            override fun onConnect() = Unit
            override fun onDisconnect() = Unit
            override fun onMetadataUpdate() = Unit
            override fun onPause() = Unit
            override fun onResume() = Unit
        })
        session.connect()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); check(failure == null) { failure!! }; session.isConnected }
        session.writeString("hello ")
        session.writeChar('x')
        waitFor { session.getEmulator().getRowText(0) == "hello x" }

        SessionManager.getInstance().disconnectTerminalSession(7)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(session.isConnected)
        assertNull(SessionManager.getInstance().getTerminalSession(7))
    }

    @Test
    fun aWrongPasswordIsReportedAsAFailedConnect() {
        val transport = ShellSessionTransport(
            SshShell("localhost", server.port, "alice"), "wrong", null, null, PtyOptions("xterm", 80, 24), emptyMap()
        )
        val session = TerminalSession(8, transport, 24, 80, 100)
        var failed = false
        session.setOnSessionStateChangedListener(object : SessionStateListener {
            override fun onFailed(code: Int, subcode: Int, message: String?) { failed = true }
            override fun onConnect() = Unit
            override fun onDisconnect() = Unit
            override fun onMetadataUpdate() = Unit
            override fun onPause() = Unit
            override fun onResume() = Unit
        })
        session.connect()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); failed }
        assertFalse(session.isConnected)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Writes back every byte it reads, as a shell with terminal echo on would. */
    private class EchoShell : Command {
        private lateinit var input: java.io.InputStream
        private lateinit var output: java.io.OutputStream
        private var exit: org.apache.sshd.server.ExitCallback? = null

        override fun setInputStream(`in`: java.io.InputStream) { input = `in` }
        override fun setOutputStream(out: java.io.OutputStream) { output = out }
        override fun setErrorStream(err: java.io.OutputStream) = Unit
        override fun setExitCallback(callback: org.apache.sshd.server.ExitCallback) { exit = callback }

        override fun start(channel: ChannelSession, env: org.apache.sshd.server.Environment) {
            Thread {
                val buffer = ByteArray(1024)
                while (true) {
                    val n = try { input.read(buffer) } catch (e: java.io.IOException) { -1 }
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    output.flush()
                }
                exit?.onExit(0)
            }.apply { isDaemon = true }.start()
        }

        override fun destroy(channel: ChannelSession) = Unit
    }
}
