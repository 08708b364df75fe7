/*
 * Exercises the connect flow of saved hosts under Robolectric, each test against an Apache SSHD
 * server on loopback passed through knownToTheApp. A test stores hosts and any groups, snippets,
 * identities, keys or proxies in the app database, launches MainActivity, taps the host's row, and
 * then either drives the flow dialogs found through ConnectFlowScreens or polls SessionManager for
 * a connected terminal session of that host. The private helpers wait for a dialog by its
 * message's first line, open its options form, answer its secret field or wait for a connected
 * session. After each test, close() disconnects the active sessions, deletes the rows whose ids
 * were recorded in the lists, stops the server, closes the collected closeables and clears the
 * plan type.
 */
package com.server.auditor.ssh.client.fragments.connection

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.navigation.MainActivity
import com.valmenex.termius.libtermius.wrappers.SessionManager
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.security.KeyPairGenerator
import locator.DatabaseProvider
import locator.ServiceLocator2
import org.apache.sshd.common.config.keys.KeyUtils
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.shell.InteractiveProcessShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.knownToTheApp
import org.apache.sshd.server.auth.keyboard.InteractiveChallenge
import org.apache.sshd.server.auth.keyboard.KeyboardInteractiveAuthenticator
import org.apache.sshd.server.session.ServerSession
import testsupport.loopbackSshServer
import testsupport.waitFor
import testsupport.isFinishing
import testsupport.views
import org.junit.Rule
import testsupport.SessionCoroutinesDone
import testsupport.savedHostRow
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.ProxyDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SshConfigDBModel
import com.server.auditor.ssh.client.database.models.SshConfigIdentityDBModel
import org.apache.sshd.common.session.Session
import org.apache.sshd.common.util.net.SshdSocketAddress
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.apache.sshd.server.forward.TcpForwardingFilter
import org.apache.sshd.server.shell.ShellFactory
import testsupport.LoopbackConnectProxy
import testsupport.OpenShell
import testsupport.RecordingShell
import testsupport.anyoneIn

/**
 * The connect flow of a saved host, tapped on the home's hosts tab: one that fails to connect, its settings forms (SSH port,
 * Mosh, Telnet) and its key step; one that takes its group's settings (identity, charset, startup snippet, proxy); one
 * that goes through its host chain.
 */
@RunWith(AndroidJUnit4::class)
class ConnectFlowJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    /**
     * An empty compose rule launches nothing; each test starts MainActivity itself with
     * ActivityScenario, and the rule finds nodes in whatever is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so every use reads SessionManager's current instance instead of one captured when
     * the test object was built.
     */
    private val sessions get() = SessionManager.getInstance()
    /**
     * Local ids of saved hosts, filled by saveHost and removed in close().
     */
    private val hosts = mutableListOf<Long>()
    /**
     * The test's main server, stopped in close(); a second server, such as the jump host, goes
     * into closeables instead.
     */
    private var server: SshServer? = null
    private val groups = mutableListOf<Long>()
    private val snippets = mutableListOf<Long>()
    private val identities = mutableListOf<Long>()
    /**
     * Extra resources released in close(), such as the proxy and the jump server.
     */
    private val closeables = mutableListOf<java.io.Closeable>()

    @After
    fun close() {
        // Sessions are disconnected before their host rows are removed and the server is stopped.
        sessions.terminalSessionHelper.getActiveTerminalConnection().forEach { sessions.disconnectTerminalSession(it.id.toInt()) }
        hosts.forEach { DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(it) }
        server?.stop(true)
        val db = DatabaseProvider.getInstance()
        groups.forEach { db.getGroupDBAdapter().removeItemByLocalId(it) }
        snippets.forEach { db.getSnippetDBAdapter().removeItemByLocalId(it) }
        identities.forEach { db.getIdentityDBAdapter().removeItemByLocalId(it) }
        closeables.forEach { it.close() }
        // Undoes the "pro" plan that the proxy and chain tests set.
        TermiusStorage.getInstance().setPlanType(null)
    }

    /**
     * The helper in testsupport returns the new local id, which is recorded for cleanup; the host
     * is then read back so tests use its stored id and properties.
     */
    private fun saveHost(host: Host): Host =
        ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(testsupport.saveHost(host).also { hosts += it })!!

    /** The flow that a failed connection opens, once its message's first line is [message]. */
    private fun flowShowing(home: ActivityScenario<MainActivity>, message: String): View {
        var form: View? = null
        waitFor {
            // Each poll first lets ConnectFlowScreens run with passOver = true, then searches the
            // shown dialogs.
            testsupport.ConnectFlowScreens.run(passOver = true)
            // Only the first line of the message is compared, so a message such as "Password"
            // followed by a reason line still matches "Password".
            form = testsupport.ConnectFlowScreens.dialogs().firstOrNull { it.view?.findViewById<TextView>(R.id.message_text)?.text?.lines()?.first() == message }?.view
            form != null
        }
        return form!!
    }

    /** Waits for the flow that a failed connection opens, then opens its settings form. */
    private fun openSettingsForm(home: ActivityScenario<MainActivity>, name: String): View {
        val form = flowShowing(home, name)
        // Exactly one button must carry the options text; it has to be visible before it is
        // clicked on the activity's thread.
        val options = views(form!!).filterIsInstance<Button>().single { it.text == form!!.context.getString(R.string.connection_flow_options) }
        assertEquals(View.VISIBLE, options.visibility)
        home.onActivity { options.performClick() }
        return form
    }

    /** The flow's secret step shows [message]; what is typed in its field goes to the server, and the host connects. */
    private fun answerSecretStep(home: ActivityScenario<MainActivity>, host: Host, message: String, secret: String) {
        val step = flowShowing(home, message)
        home.onActivity {
            // Exactly one EditText of the step may be shown; it takes the secret, and Next sends
            // it.
            views(step).filterIsInstance<EditText>().single { it.isShown }.setText(secret)
            step.findViewById<View>(R.id.next_button)!!.performClick()
        }
        // Done when an active connection of this host has a terminal session that reports
        // connected.
        waitFor { sessions.terminalSessionHelper.getActiveTerminalConnection().any { it.hostId == host.id && sessions.getTerminalSession(it.id.toInt())?.isConnected == true } }
    }

    @Test
    fun aKeyboardInteractivePromptIsShownAndAnswered() {
        server = loopbackSshServer {
            // With no password authenticator, keyboard-interactive is the way in: one prompt, with
            // its echo flag set, and only the single answer "4242" is accepted.
            passwordAuthenticator = null
            keyboardInteractiveAuthenticator = object : KeyboardInteractiveAuthenticator {
                override fun generateChallenge(session: ServerSession, username: String, lang: String?, subMethods: String?) =
                    InteractiveChallenge().apply { addPrompt("Verification code: ", true) }

                override fun authenticate(session: ServerSession, username: String, responses: List<String>) = responses == listOf("4242")
            }
            shellFactory = InteractiveProcessShellFactory.INSTANCE
        }.knownToTheApp()
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "codebox"
            // The identity carries just a username, so the app has no password or key to offer and
            // the server's prompt has to be answered.
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", null, null) }
        })
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            compose.savedHostRow(host.alias).performClick()
            // The expected first line lacks the prompt's trailing space.
            answerSecretStep(home, host, "Verification code:", "4242")
        }
    }

    /**
     * Binding port 0 picks a free port; use closes the socket at once, so the returned number, for
     * example 41327, is a port nothing listens on.
     */
    private fun closedPort(): Int = ServerSocket(0).use { it.localPort }

    @Test
    fun aFailedHostGetsItsPortAndThenItsKeyFromTheConnectFlow() {
        // A fresh 256-bit EC pair; the server below accepts only the user alice offering exactly
        // this public key.
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        server = loopbackSshServer {
            setPublickeyAuthenticator { user, offered, _ -> user == "alice" && KeyUtils.compareKeys(offered, key.public) }
            shellFactory = InteractiveProcessShellFactory.INSTANCE
        }.knownToTheApp()
        // Writes the private key in OpenSSH format with the comment "flow" and no encryption
        // context, then takes it as text.
        val pem = ByteArrayOutputStream().also { OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(key, "flow", null, it) }.toString()
        // The key is stored in the keychain as "flowkey", the name the key step's button shows
        // later; the host itself refers to no key.
        DatabaseProvider.getInstance().getSshKeyDBAdapter().insertItem(SshKeyDBModel("flowkey", "", pem, ""))
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "flowbox"
            // The closed port makes the first attempt fail, which opens the flow with the host
            // alias as its message.
            sshProperties = safeSshProperties.apply { port = closedPort(); identity = Identity("alice", null, null) }
        })

        ActivityScenario.launch(MainActivity::class.java).use { home ->
            compose.savedHostRow(host.alias).performClick()
            // Nothing listens on the host's port: the form takes the server's port, and the host connects again.
            val portForm = openSettingsForm(home, "flowbox")
            home.onActivity {
                // The form's first EditText is taken to be the port field.
                views(portForm).filterIsInstance<EditText>().first().setText(server!!.port.toString())
                portForm.findViewById<View>(R.id.next_button)!!.performClick()
            }
            // Waits both for the saved port to change and for the port form's dialog to close.
            waitFor {
                ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(host.id)?.safeSshProperties?.port == server!!.port &&
                    testsupport.ConnectFlowScreens.dialogs().none { it.view === portForm }
            }

            // The server takes alice's key only: the key step loads it from the keychain for the host.
            val keyForm = openSettingsForm(home, "flowbox")
            // The keychain entry is picked by its button text ending in ": flowkey".
            home.onActivity { views(keyForm).filterIsInstance<Button>().first { it.text.endsWith(": flowkey") }.performClick() }
            waitFor { sessions.terminalSessionHelper.getActiveTerminalConnection().any { it.hostId == host.id && sessions.getTerminalSession(it.id.toInt())?.isConnected == true } }
        }
    }

    @Test
    fun anEncryptedKeyFromTheConnectFlowAsksForItsPassphraseAndKeepsIt() {
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        server = loopbackSshServer {
            setPublickeyAuthenticator { user, offered, _ -> user == "alice" && KeyUtils.compareKeys(offered, key.public) }
            shellFactory = InteractiveProcessShellFactory.INSTANCE
        }.knownToTheApp()
        // The key is sealed with AES-256 in CTR mode under the passphrase "open sesame".
        val encryption = OpenSSHKeyEncryptionContext().apply { password = "open sesame"; setCipherName("AES"); cipherType = "256"; cipherMode = "CTR" }
        val pem = ByteArrayOutputStream().also { OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(key, "sealed", encryption, it) }.toString()
        val keys = DatabaseProvider.getInstance().getSshKeyDBAdapter()
        // The key's local id is kept to read the stored passphrase back later.
        val keyId = keys.insertItem(SshKeyDBModel("sealedkey", "", pem, ""))
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "sealedbox"
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", null, null) }
        })

        ActivityScenario.launch(MainActivity::class.java).use { home ->
            compose.savedHostRow(host.alias).performClick()
            // Without a key alice is refused; her key is encrypted and has no passphrase stored: the flow asks for it.
            val keyForm = openSettingsForm(home, "sealedbox")
            home.onActivity { views(keyForm).filterIsInstance<Button>().first { it.text.endsWith(": sealedkey") }.performClick() }
            val passphrase = keyForm.context.getString(R.string.key_generator_passphrase)
            // A lambda, so the field is looked up anew on each use, identified by its hint equal
            // to the passphrase string.
            val field = { views(keyForm).filterIsInstance<EditText>().single { it.hint == passphrase } }
            // Types the text and presses Next in one step on the activity's thread.
            fun enter(text: String) = home.onActivity { field().setText(text); keyForm.findViewById<View>(R.id.next_button)!!.performClick() }
            // Waits until the same form's message has turned into the passphrase prompt and its
            // field is visible.
            waitFor { keyForm.findViewById<TextView>(R.id.message_text)!!.text.toString() == passphrase && field().visibility == View.VISIBLE }
            enter("open says me")
            // A wrong one is refused: not stored, and the passphrase is asked again (an empty field); the right one connects and is kept.
            waitFor { field().visibility == View.VISIBLE && field().text.isEmpty() }
            // orEmpty makes null and "" count alike as nothing stored.
            assertEquals("", (keys.getItemByLocalId(keyId) as SshKeyDBModel).passphrase.orEmpty())
            enter("open sesame")
            waitFor { sessions.terminalSessionHelper.getActiveTerminalConnection().any { it.hostId == host.id && sessions.getTerminalSession(it.id.toInt())?.isConnected == true } }
            // Only after the connection succeeds is the right passphrase found saved on the key
            // row.
            assertEquals("open sesame", (keys.getItemByLocalId(keyId) as SshKeyDBModel).passphrase)
        }
    }

    @Test
    fun theMoshAndTelnetFormsChangeTheHostsSettings() {
        val mosh = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "moshbox"
            // Both hosts point at closed ports, so each fails at once and offers its settings
            // form.
            sshProperties = safeSshProperties.apply { port = closedPort(); isUseMosh = true }
        })
        val telnet = saveHost(Host("localhost").apply {
            type = ConnectionType.telnet
            alias = "telnetbox"
            telnetProperties = safeTelnetProperties.apply { port = closedPort() }
        })
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            compose.savedHostRow(mosh.alias).performClick()
            val moshForm = openSettingsForm(home, "moshbox")
            home.onActivity {
                // Destructuring takes the first two EditTexts in view order as port and server
                // command; the form needs at least two.
                val (port, command) = views(moshForm).filterIsInstance<EditText>()
                port.setText("2200")
                command.setText("mosh-server new -p 60001")
                moshForm.findViewById<View>(R.id.next_button)!!.performClick()
            }
            // Waits for the saved port 2200, then checks that Mosh stays on and the command was
            // stored alongside it.
            waitFor { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(mosh.id)?.safeSshProperties?.port == 2200 }
            val moshSettings = ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(mosh.id)!!.safeSshProperties
            assertTrue(moshSettings.isUseMosh)
            assertEquals("mosh-server new -p 60001", moshSettings.moshServerCommand)

            // The second host is tapped in the same launched activity, after the first form has
            // been submitted.
            compose.savedHostRow(telnet.alias).performClick()
            val telnetForm = openSettingsForm(home, "telnetbox")
            home.onActivity {
                views(telnetForm).filterIsInstance<EditText>().first().setText("2323")
                telnetForm.findViewById<View>(R.id.next_button)!!.performClick()
            }
            waitFor { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(telnet.id)?.safeTelnetProperties?.port == 2323 }
        }
    }

    /** Stores a group whose SSH config [config] sets its hosts' settings, and puts the saved [host] in it. */
    private fun group(host: Host, config: SshConfigDBModel.() -> Unit, identity: Long? = null) {
        // Inserts the SSH config built by config, links the optional identity to that config,
        // creates a group pointing at the config, records the group for cleanup and moves the host
        // into it.
        val db = DatabaseProvider.getInstance()
        val sshConfigId = db.getSshConfigDBAdapter().insertItem(SshConfigDBModel().apply(config))
        identity?.let { db.getSshConfigIdentityDBAdapter().insertItem(SshConfigIdentityDBModel(sshConfigId, it)) }
        val group = GroupDBModel().apply { title = "group of ${host.alias}"; this.sshConfigId = sshConfigId; db.getGroupDBAdapter().insertItem(this) }
        groups += group.idInDatabase
        // The host row is read fresh from the adapter, so the update writes its stored state with
        // only groupId changed.
        db.getHostDBAdapter().getItemByLocalId(host.id)!!.apply { groupId = group.idInDatabase; db.getHostDBAdapter().updateItem(this) }
    }

    private fun connectedSession(home: ActivityScenario<MainActivity>, host: Host): Int {
        compose.savedHostRow(host.alias).performClick()
        // Stays -1 while no connected session of the host exists; waitFor ends once a session id
        // is found.
        var id = -1
        waitFor {
            id = sessions.terminalSessionHelper.getActiveTerminalConnection()
                .firstOrNull { it.hostId == host.id && sessions.getTerminalSession(it.id.toInt())?.isConnected == true }?.id?.toInt() ?: -1
            id >= 0
        }
        return id
    }

    @Test
    fun aHostInAGroupLogsInWithTheGroupsIdentityAndRunsItsStartupSnippetInItsCharset() {
        // Thread-safe list, because the server's shell adds commands on its own thread while the
        // test reads them.
        val commands = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The same charset serves the server's shell and the group's charset setting, so both ends
        // agree.
        val koi8 = java.nio.charset.Charset.forName("KOI8-R")
        server = loopbackSshServer {
            setPasswordAuthenticator { user, password, _ -> user == "alice" && password == "secret" }
            shellFactory = ShellFactory { RecordingShell("Привет, KOI8", koi8, commands) }
        }.knownToTheApp()
        val db = DatabaseProvider.getInstance()
        // The snippet and identity ids go into the cleanup lists.
        val snippet = db.getSnippetDBAdapter().insertItem(SnippetDBModel("greeting", "echo Мир", false)).also { snippets += it }
        val identity = db.getIdentityDBAdapter().insertItem(IdentityDBModel("group login", "alice", "secret")).also { identities += it }
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "groupedbox"
            // The host has no identity of its own; login works only with the group's identity,
            // alice with "secret".
            sshProperties = safeSshProperties.apply { port = server!!.port }
        })
        // The group's config sets the charset and the startup snippet, and links the identity.
        group(host, { charset = "KOI8-R"; startupSnippetId = snippet }, identity)

        ActivityScenario.launch(MainActivity::class.java).use { home ->
            val session = connectedSession(home, host)
            // The server runs the group's snippet, sent in KOI8-R; the terminal shows its greeting decoded from KOI8-R.
            waitFor { commands.isNotEmpty() }
            // Exactly one command arrived, so the snippet ran once and its Cyrillic text survived
            // the KOI8-R round trip.
            assertEquals(listOf("echo Мир"), commands)
            // Row 0 of the emulator starts with the greeting, readable only if decoded as KOI8-R.
            assertTrue(sessions.getTerminalSession(session)!!.getEmulator().getRowText(0).startsWith("Привет, KOI8"))
        }
    }

    @Test
    fun aHostInAGroupWithAProxyConnectsThroughIt() {
        // The plan is set before connecting; close() resets it.
        TermiusStorage.getInstance().setPlanType("pro")
        server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { OpenShell() } }.knownToTheApp()
        // Kept in closeables so close() shuts the proxy down.
        val proxy = LoopbackConnectProxy().also { closeables += it }
        val db = DatabaseProvider.getInstance()
        val saved = db.getProxyDBAdapter().insertItem(ProxyDBModel().apply { type = "http"; this.host = "127.0.0.1"; port = proxy.port })
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "proxiedbox"
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", null, null) }
        })
        group(host, { proxyId = saved })

        ActivityScenario.launch(MainActivity::class.java).use { home ->
            connectedSession(home, host)
            // The proxy saw exactly one request, for the SSH server's host and port.
            assertEquals(listOf("localhost:${server!!.port}"), proxy.requests)
        }
    }

    @Test
    fun aHostWithAChainConnectsThroughItsJumpHost() {
        TermiusStorage.getInstance().setPlanType("pro")
        // Each "host:port" the jump server is asked to open, in order.
        val tunnels = java.util.concurrent.CopyOnWriteArrayList<String>()
        val jump = loopbackSshServer {
            anyoneIn()
            forwardingFilter = object : AcceptAllForwardingFilter() {
                // Records the target and still allows the connection, as the accept-all base
                // filter would.
                override fun canConnect(type: TcpForwardingFilter.Type, address: SshdSocketAddress, session: Session): Boolean {
                    tunnels += "${address.hostName}:${address.port}"
                    return true
                }
            }
        }.knownToTheApp().also { closeables += java.io.Closeable { it.stop(true) } }
        server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { OpenShell() } }.knownToTheApp()
        val jumpHost = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "jumpbox"
            sshProperties = safeSshProperties.apply { port = jump.port; identity = Identity("bob", null, null) }
        })
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "chainedbox"
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", null, null) }
        })
        // Stores a chain for the target host's SSH config with jumpbox as its one hop; the
        // read-back row must have an sshConfigId.
        fragments.saveHostChain(DatabaseProvider.getInstance().getHostDBAdapter().getItemByLocalId(host.id)!!.sshConfigId!!, listOf(jumpHost.id))

        ActivityScenario.launch(MainActivity::class.java).use { home ->
            connectedSession(home, host)
            // The jump server opened exactly one tunnel, to the target server's port.
            assertEquals(listOf("localhost:${server!!.port}"), tunnels)
        }
    }

    @Test
    fun aWrongPasswordIsAskedAgainWithItsReasonAndTheRetryKeepsOneTile() {
        // Every password the server receives, in arrival order.
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
        server = loopbackSshServer {
            setPasswordAuthenticator { user, password, _ -> sent += password; user == "alice" && password == "secret" }
            shellFactory = InteractiveProcessShellFactory.INSTANCE
        }.knownToTheApp()
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "retrybox"
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", null, null) }
        })
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            // A saved host without the password the server wants is asked for it.
            compose.savedHostRow(host.alias).performClick()
            // The host has no password, so the flow's step whose message starts with "Password"
            // shows.
            val first = flowShowing(home, "Password")
            home.onActivity {
                views(first).filterIsInstance<EditText>().single { it.isShown }.setText("oops")
                first.findViewById<View>(R.id.next_button)!!.performClick()
            }
            // The wrong password is refused: the step asks again and says why, under "Password".
            var retry: View? = null
            // retry is set inside the wait; it ends only when a Password step appears that is a
            // different view from the first.
            waitFor { retry = flowShowing(home, "Password"); retry !== first }
            // single requires exactly one connection of this host, the one the retry keeps.
            val session = sessions.terminalSessionHelper.getActiveTerminalConnection().single { it.hostId == host.id }.id.toInt()
            // The retried step reads "Password", a newline, then the session's failure message.
            assertEquals("Password\n" + sessions.getTerminalSession(session)!!.failureMessage, retry!!.findViewById<TextView>(R.id.message_text)!!.text.toString())
            answerSecretStep(home, host, "Password", "secret")
            // Each typed password reached the server once, and the retried connection is the one tile of the host.
            assertEquals(listOf("oops", "secret"), sent)
            // The host still has one connection, and it has the id recorded before the retry.
            assertEquals(listOf(session.toLong()), sessions.terminalSessionHelper.getActiveTerminalConnection().filter { it.hostId == host.id }.map { it.id })
        }
    }

    /** Waits for the browser to be asked for [url] (other screens started on the way are passed over). */
    private fun opensInBrowser(url: String) {
        // Robolectric's shadow of the application records the activities the app started.
        val app = org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        // Each poll drains recorded starts until null or the first VIEW intent for url; starts
        // before a match are dropped, later ones stay queued.
        waitFor { generateSequence { app.nextStartedActivity }.any { it.action == android.content.Intent.ACTION_VIEW && it.dataString == url } }
    }

    @Test
    fun theServersLoginBannerShowsInTheConnectFlowAndItsLinkOpens() {
        server = loopbackSshServer {
            anyoneIn()
            // The banner text goes in a temp file that the server's WELCOME_BANNER property points
            // at.
            val banner = java.nio.file.Files.createTempFile("banner", ".txt")
            java.nio.file.Files.writeString(banner, "Authorised users only. House rules: https://example.com/rules")
            org.apache.sshd.core.CoreModuleProperties.WELCOME_BANNER.set(this, banner)
            shellFactory = ShellFactory { OpenShell() }
        }.knownToTheApp()
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "bannerbox"
            sshProperties = safeSshProperties.apply { port = server!!.port; identity = Identity("alice", null, null) }
        })
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            // The server lets alice in at once: the session connects, and the flow shows the banner.
            connectedSession(home, host)
            // The flow's dialog must appear even though the session connected.
            waitFor { testsupport.ConnectFlowScreens.run(passOver = true); testsupport.ConnectFlowScreens.dialogs().isNotEmpty() }
            val banner = androidx.compose.ui.test.hasText("Authorised users only. House rules: https://example.com/rules")
            // Polls up to 10 s for a compose node carrying the whole banner text.
            compose.waitUntil(10_000) { compose.onAllNodes(banner).fetchSemanticsNodes().isNotEmpty() }
            // Clicks the first link inside that text, the rules URL.
            compose.onNode(banner).performFirstLinkClick()
            opensInBrowser("https://example.com/rules")
        }
    }

    @Test
    fun aRefusedConnectionShowsItsReasonAndTheTroubleshootingLine() {
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "refusedbox"
            // A closed port, so the connection is refused.
            sshProperties = safeSshProperties.apply { port = closedPort() }
        })
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            compose.savedHostRow(host.alias).performClick()
            // For a refused connection the first line of the message is the host alias.
            val step = flowShowing(home, "refusedbox")
            val session = sessions.terminalSessionHelper.getActiveTerminalConnection().single { it.hostId == host.id }.id.toInt()
            val reason = sessions.getTerminalSession(session)!!.failureMessage!!
            // The whole message is the alias, a newline, then the session's own failure reason.
            assertEquals("refusedbox\n$reason", step.findViewById<TextView>(R.id.message_text)!!.text.toString())
            // Under the reason, the line (its words apart) whose middle part links to the troubleshooting page.
            val line = androidx.compose.ui.test.hasText("Can't connect? Read our troubleshooting guide for the usual causes.")
            compose.waitUntil(10_000) { compose.onAllNodes(line).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(line).performFirstLinkClick()
            // The expected URL comes from the string resource, not from the text on screen.
            opensInBrowser(step.context.getString(R.string.connection_flow_troubleshooting_url))
        }
    }

    @Test
    fun theFlowEndsOnItsOwnScreenAndStartsTheFailedSessionOverInItsTile() {
        // A server is running, but the host points at a closed port until the form sets the
        // server's port.
        server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { OpenShell() } }.knownToTheApp()
        val host = saveHost(Host("localhost").apply {
            type = ConnectionType.ssh
            alias = "overbox"
            sshProperties = safeSshProperties.apply { port = closedPort(); identity = Identity("alice", null, null) }
        })
        ActivityScenario.launch(MainActivity::class.java).use { home ->
            compose.savedHostRow(host.alias).performClick()
            val form = openSettingsForm(home, "overbox")
            // Exactly one flow dialog shows; its activity is kept to check afterwards.
            val screen = testsupport.ConnectFlowScreens.dialogs().single().requireActivity()
            // The failed session's id, taken before the retry.
            val session = sessions.terminalSessionHelper.getActiveTerminalConnection().single { it.hostId == host.id }.id
            home.onActivity {
                views(form).filterIsInstance<EditText>().first().setText(server!!.port.toString())
                form.findViewById<View>(R.id.next_button)!!.performClick()
            }
            // The flow's own screen ends, not the home; the failed session starts over in its tile and connects.
            waitFor { sessions.getTerminalSession(session.toInt())?.isConnected == true }
            assertTrue(screen.isFinishing)
            assertTrue(!home.isFinishing())
            // The host has one connection, still under the original id.
            assertEquals(listOf(session), sessions.terminalSessionHelper.getActiveTerminalConnection().filter { it.hostId == host.id }.map { it.id })
        }
    }
}
