package testsupport

import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import org.apache.sshd.server.Environment
import org.apache.sshd.server.ExitCallback
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.UserAuthNoneFactory
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.command.Command
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider

/**
 * A started loopback SSH server (MINA SSHD) on a free port with a new host key; [serves] sets what it offers
 * (who gets in, shell, commands, SFTP). Robolectric's security providers cannot do the X25519 family; the NIST curves work.
 */
fun loopbackSshServer(serves: SshServer.() -> Unit): SshServer = SshServer.setUpDefaultServer().apply {
    host = "localhost"
    port = 0
    keyPairProvider = SimpleGeneratorHostKeyProvider(Files.createTempFile("host", ".key").also { Files.delete(it) })
    keyExchangeFactories = keyExchangeFactories.filter { it.name.startsWith("ecdh-sha2-nistp") }
    serves()
    start()
}

/** Lets alice in with the password "secret". */
fun SshServer.aliceWithSecret() = setPasswordAuthenticator { user, password, _ -> user == "alice" && password == "secret" }

/** Lets anyone in ("none" authentication). */
fun SshServer.anyoneIn() {
    userAuthFactories = listOf(UserAuthNoneFactory.INSTANCE)
}

/** A shell that stays open and does nothing. */
class OpenShell : Command {
    override fun setInputStream(`in`: InputStream) = Unit
    override fun setOutputStream(out: OutputStream) = Unit
    override fun setErrorStream(err: OutputStream) = Unit
    override fun setExitCallback(callback: ExitCallback) = Unit
    override fun start(channel: ChannelSession, env: Environment) = Unit
    override fun destroy(channel: ChannelSession) = Unit
}

/** Prints [greeting] at its start, then writes back every byte it reads, as a shell with terminal echo on would, and exits when its input ends. */
class EchoShell(private val greeting: String = "") : Command {
    private lateinit var input: InputStream
    private lateinit var output: OutputStream
    private var exit: ExitCallback? = null

    override fun setInputStream(`in`: InputStream) { input = `in` }
    override fun setOutputStream(out: OutputStream) { output = out }
    override fun setErrorStream(err: OutputStream) = Unit
    override fun setExitCallback(callback: ExitCallback) { exit = callback }

    override fun start(channel: ChannelSession, env: Environment) {
        Thread {
            runCatching {
                output.write(greeting.toByteArray())
                output.flush()
                val buffer = ByteArray(1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    output.flush()
                }
            }
            exit?.onExit(0)
        }.apply { isDaemon = true }.start()
    }

    override fun destroy(channel: ChannelSession) = Unit
}
