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
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sessionlistener.SessionStateListener
import sn.SessionEntry
import sn.SessionRegistry
import testsupport.loopbackSshServer
import testsupport.aliceWithSecret
import testsupport.EchoShell
import testsupport.waitUntil
import org.junit.Rule
import testsupport.SessionCoroutinesDone

@RunWith(AndroidJUnit4::class)
class TerminalSessionTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    private lateinit var server: SshServer

    @Before
    fun startServer() {
        server = loopbackSshServer {
            aliceWithSecret()
            shellFactory = ShellFactory { EchoShell() }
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
        waitUntil { shadowOf(Looper.getMainLooper()).idle(); check(failure == null) { failure!! }; session.isConnected }
        session.writeString("hello ")
        session.writeChar('x')
        waitUntil { session.getEmulator().getRowText(0) == "hello x" }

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
        waitUntil { shadowOf(Looper.getMainLooper()).idle(); failed }
        assertFalse(session.isConnected)
    }

}
