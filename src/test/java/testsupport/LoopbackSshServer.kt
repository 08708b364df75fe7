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

/** Greets in [charset], then adds each line typed (ended by Enter) to [commands], as a shell runs what it is given. */
class RecordingShell(private val greeting: String, private val charset: java.nio.charset.Charset, private val commands: MutableList<String>) : Command {
    private lateinit var input: InputStream
    private lateinit var output: OutputStream

    override fun setInputStream(`in`: InputStream) { input = `in` }
    override fun setOutputStream(out: OutputStream) { output = out }
    override fun setErrorStream(err: OutputStream) = Unit
    override fun setExitCallback(callback: ExitCallback) = Unit

    override fun start(channel: ChannelSession, env: Environment) {
        Thread {
            runCatching {
                output.write("$greeting\r\n".toByteArray(charset))
                output.flush()
                val line = java.io.ByteArrayOutputStream()
                while (true) {
                    val b = input.read()
                    if (b < 0) break
                    if (b == '\r'.code || b == '\n'.code) {
                        if (line.size() > 0) commands += String(line.toByteArray(), charset)
                        line.reset()
                    } else {
                        line.write(b)
                    }
                }
            }
        }.apply { isDaemon = true }.start()
    }

    override fun destroy(channel: ChannelSession) = Unit
}

/**
 * An HTTP CONNECT proxy on a free loopback port: each CONNECT it is asked for ([requests]) is tunnelled to that
 * address. [close] stops it.
 */
class LoopbackConnectProxy : java.io.Closeable {
    private val socket = java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())
    val port: Int get() = socket.localPort
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    init {
        Thread {
            while (true) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Thread { tunnel(client) }.apply { isDaemon = true }.start()
            }
        }.apply { isDaemon = true }.start()
    }

    private fun tunnel(client: java.net.Socket) = runCatching {
        val input = client.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return@runCatching)
        val target = head.lineSequence().first().split(' ')[1]
        requests += target
        val server = java.net.Socket(target.substringBeforeLast(':'), target.substringAfterLast(':').toInt())
        client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
        Thread { runCatching { server.getInputStream().copyTo(client.getOutputStream()) }; client.close(); server.close() }.apply { isDaemon = true }.start()
        runCatching { input.copyTo(server.getOutputStream()) }
        client.close()
        server.close()
    }

    override fun close() = socket.close()
}
