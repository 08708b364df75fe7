// Stand-in for the native libtermius SSH session and shell channel: hands on to Apache MINA SSHD's client.
package com.valmenex.termius.libtermius

import org.apache.sshd.client.SshClient
import org.apache.sshd.client.auth.keyboard.UserInteraction
import org.apache.sshd.client.channel.ChannelShell
import org.apache.sshd.client.channel.ClientChannelEvent
import org.apache.sshd.client.keyverifier.ServerKeyVerifier
import org.apache.sshd.client.session.ClientSession
import org.apache.sshd.common.AttributeRepository
import org.apache.sshd.common.config.keys.FilePasswordProvider
import org.apache.sshd.common.config.keys.KeyUtils
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.util.net.SshdSocketAddress
import org.apache.sshd.common.util.security.SecurityUtils
import com.valmenex.termius.libtermius.wrappers.options.ProxyOptions
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.EnumSet
import java.util.concurrent.TimeUnit

/** Terminal type and size the shell channel asks the server's PTY for. */
data class PtyOptions(val terminalType: String, val columns: Int, val rows: Int)

/**
 * One SSH connection with one interactive shell: [connect] opens and authenticates the session
 * (password and/or private key; through the [proxy] and [jumpHosts] when set), [openShell] starts a shell on a PTY whose output goes to the
 * given stream; [write], [resize] and [close] act on that shell. Every call blocks; callers run it
 * off the main thread.
 */
class SshShell(
    val host: String,
    val port: Int,
    val username: String,
) {
    var session: ClientSession? = null
        private set
    private var channel: ChannelShell? = null

    val isConnected: Boolean
        get() = session?.isOpen == true && channel?.isOpen == true

    /** The login banner the server sent while [connect] signed in; null: none. */
    @Volatile
    var banner: String? = null
        private set

    /** The proxy the first TCP connection (to the first jump host, else to the host) goes through; null: none. */
    var proxy: ProxyOptions? = null

    /** The jump hosts this connection goes through, in order, each reached over a direct-tcpip channel of the one before. */
    var jumpHosts: List<Hop> = emptyList()

    /** A jump host and the credentials it is logged in with. */
    class Hop(val shell: SshShell, val password: String?, val privateKey: String?, val passphrase: String?)

    /** The jump host whose SSH connection this one goes through (set on a hop by the connection it leads to). */
    private var via: SshShell? = null

    @Throws(IOException::class)
    fun connect(password: String?, privateKey: String?, passphrase: String?, timeoutMillis: Long = 30_000L) {
        var previous: SshShell? = null
        for (hop in jumpHosts) {
            hop.shell.proxy = proxy.takeIf { previous == null }
            hop.shell.via = previous
            hop.shell.connect(hop.password, hop.privateKey, hop.passphrase, timeoutMillis)
            previous = hop.shell
        }
        val context = AttributeRepository.ofKeyValuePair(SHELL, this)
        // Through a jump host or a proxy, the TCP connection goes to a loopback relay of the tunnel.
        val target = (previous ?: via)?.session?.startLocalPortForwarding(SshdSocketAddress("127.0.0.1", 0), SshdSocketAddress(host, port))
            ?: proxy?.takeIf { jumpHosts.isEmpty() }?.let { ProxyRelay.open(it, host, port, timeoutMillis.toInt()) }
            ?: SshdSocketAddress(host, port)
        val opened = client.connect(username, target.hostName, target.port, context, null).verify(timeoutMillis, TimeUnit.MILLISECONDS).session
        val prompts = SecretPrompts(password?.takeIf { it.isNotEmpty() })
        try {
            opened.userInteraction = prompts
            if (!privateKey.isNullOrEmpty()) {
                val provider = FilePasswordProvider.of(passphrase.orEmpty())
                SecurityUtils.loadKeyPairIdentities(
                    opened, null, ByteArrayInputStream(privateKey.toByteArray()), provider
                )?.forEach { opened.addPublicKeyIdentity(it) }
            }
            opened.auth().verify(timeoutMillis, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            opened.close(true)
            if (prompts.wanted && !opened.isAuthenticated) throw SecretRequired(prompts.prompt, e.message)
            throw e as? IOException ?: IOException(e.message, e)
        }
        session = opened
    }

    /** The server refused the sign-in for want of a secret: the password, or the answer to its keyboard-interactive [prompt]. */
    class SecretRequired(val prompt: String?, message: String?) : IOException(message)

    /**
     * Hands [secret] to the server once (to the password method or a keyboard-interactive prompt, whichever asks first)
     * and notes whether the server asked for one.
     */
    private class SecretPrompts(@Volatile private var secret: String?) : UserInteraction {
        @Volatile
        var wanted = false

        /** The last keyboard-interactive prompt that asked for something else than the password. */
        @Volatile
        var prompt: String? = null

        override fun interactive(
            session: ClientSession, name: String?, instruction: String?, lang: String?, prompts: Array<String>, echo: BooleanArray,
        ): Array<String>? {
            if (prompts.isEmpty()) return emptyArray()
            wanted = true
            val isPassword = prompts.size == 1 && !echo[0] && prompts[0].contains("password", ignoreCase = true)
            if (!isPassword) prompt = (listOfNotNull(instruction?.takeIf { it.isNotBlank() }) + prompts).joinToString("\n").trim()
            return if (prompts.size == 1) takeSecret()?.let { arrayOf(it) } else null
        }

        private fun takeSecret(): String? = secret.also { secret = null }

        override fun getUpdatedPassword(session: ClientSession, prompt: String?, lang: String?): String? = null

        /** The server's login banner is kept on the connection's shell. */
        override fun welcome(session: ClientSession, banner: String?, lang: String?) {
            session.connectionContext?.getAttribute(SHELL)?.banner = banner
        }

        /** The password method asks for the password: the server wants one. */
        override fun resolveAuthPasswordAttempt(session: ClientSession): String? {
            wanted = true
            return takeSecret()
        }
    }

    /** [onClosed] runs on MINA's thread once the shell ends, from either side. */
    @Throws(IOException::class)
    fun openShell(pty: PtyOptions, env: Map<String, String>, output: OutputStream, onClosed: () -> Unit) {
        val current = session ?: throw IOException("Not connected")
        val shell = current.createShellChannel()
        shell.ptyType = pty.terminalType
        shell.ptyColumns = pty.columns
        shell.ptyLines = pty.rows
        env.forEach { (name, value) -> shell.setEnv(name, value) }
        shell.out = output
        shell.err = output
        shell.open().verify(30, TimeUnit.SECONDS)
        channel = shell
        Thread({
            shell.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), 0L)
            onClosed()
        }, "libtermius-shell").apply { isDaemon = true }.start()
    }

    @Throws(IOException::class)
    fun write(bytes: ByteArray) {
        val stream = channel?.invertedIn ?: throw IOException("No shell")
        stream.write(bytes)
        stream.flush()
    }

    fun resize(columns: Int, rows: Int, width: Int, height: Int): Boolean {
        val shell = channel ?: return false
        return try {
            shell.sendWindowChange(columns, rows, height, width)
            true
        } catch (e: IOException) {
            false
        }
    }

    fun close() {
        channel?.close(false)
        session?.close(false)
        channel = null
        session = null
        jumpHosts.asReversed().forEach { it.shell.close() }
    }

    /**
     * The app's check of a server's host key against its known hosts: [publicKey] is the OpenSSH
     * key line, [fingerprint] its SHA256 fingerprint. Runs on the connecting thread, which waits
     * while the user is asked; true trusts the key.
     */
    fun interface ServerKeyCheck {
        fun isTrusted(host: String, port: Int, publicKey: String, fingerprint: String): Boolean
    }

    companion object {
        /** Set by the app; while it is unset every server key is refused. */
        @JvmStatic
        @Volatile
        var serverKeyCheck: ServerKeyCheck? = null

        private val SHELL = AttributeRepository.AttributeKey<SshShell>()

        // One client per process, as the native core keeps one. Each server key goes to the app's
        // known-hosts check.
        private val client: SshClient by lazy {
            SshClient.setUpDefaultClient().apply {
                serverKeyVerifier = ServerKeyVerifier { session, _, key ->
                    val shell = session.connectionContext?.getAttribute(SHELL)
                    val check = serverKeyCheck
                    shell != null && check != null &&
                        check.isTrusted(shell.host, shell.port, PublicKeyEntry.toString(key), KeyUtils.getFingerPrint(key))
                }
                // The connections a server forwards back for a remote port-forwarding rule are taken.
                forwardingFilter = org.apache.sshd.server.forward.AcceptAllForwardingFilter.INSTANCE
                start()
            }
        }
    }
}

/**
 * The tunnel through a proxy: [open] connects to the proxy, asks it for the host (HTTP CONNECT, SOCKS4(a) or SOCKS5,
 * with the proxy's credentials where it takes them) and hands the tunnel on to a loopback port, whose address it
 * gives; the first connection to that port is joined to the tunnel.
 */
internal object ProxyRelay {

    @Throws(IOException::class)
    fun open(proxy: ProxyOptions, host: String, port: Int, timeoutMillis: Int): SshdSocketAddress {
        val tunnel = Socket()
        try {
            tunnel.connect(InetSocketAddress(proxy.host, proxy.port), timeoutMillis)
            tunnel.soTimeout = timeoutMillis
            when (proxy.type.lowercase()) {
                "socks4" -> socks4(tunnel, proxy, host, port)
                "socks5" -> socks5(tunnel, proxy, host, port)
                else -> httpConnect(tunnel, proxy, host, port)
            }
            tunnel.soTimeout = 0
        } catch (e: IOException) {
            tunnel.close()
            throw e
        }
        val local = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        Thread({
            val accepted = runCatching { local.soTimeout = timeoutMillis; local.accept() }.getOrNull()
            local.close()
            if (accepted == null) {
                tunnel.close()
                return@Thread
            }
            pipe(accepted.getInputStream(), tunnel.getOutputStream()) { accepted.close(); tunnel.close() }
            pipe(tunnel.getInputStream(), accepted.getOutputStream()) { accepted.close(); tunnel.close() }
        }, "proxy-relay").apply { isDaemon = true }.start()
        return SshdSocketAddress("127.0.0.1", local.localPort)
    }

    private fun pipe(from: InputStream, to: OutputStream, onEnd: () -> Unit) {
        Thread({
            runCatching {
                val buffer = ByteArray(8192)
                while (true) {
                    val n = from.read(buffer)
                    if (n < 0) break
                    to.write(buffer, 0, n)
                    to.flush()
                }
            }
            onEnd()
        }, "proxy-relay-pipe").apply { isDaemon = true }.start()
    }

    private fun httpConnect(tunnel: Socket, proxy: ProxyOptions, host: String, port: Int) {
        val authority = if (host.contains(':')) "[$host]:$port" else "$host:$port"
        val request = StringBuilder("CONNECT $authority HTTP/1.1\r\nHost: $authority\r\n")
        proxy.username?.let {
            val basic = java.util.Base64.getEncoder().encodeToString("$it:${proxy.password.orEmpty()}".toByteArray())
            request.append("Proxy-Authorization: Basic $basic\r\n")
        }
        tunnel.getOutputStream().apply { write(request.append("\r\n").toString().toByteArray(Charsets.ISO_8859_1)); flush() }
        // The answer's head, byte by byte up to its blank line, so nothing of the tunnel is read.
        val input = tunnel.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) throw IOException("Proxy closed the connection")
            head.append(b.toChar())
        }
        val status = head.lineSequence().first().split(' ').getOrNull(1)
        if (status != "200") throw IOException("Proxy refused the connection: ${head.lineSequence().first()}")
    }

    private fun socks4(tunnel: Socket, proxy: ProxyOptions, host: String, port: Int) {
        val ipv4 = host.split('.').takeIf { parts -> parts.size == 4 && parts.all { it.toIntOrNull() in 0..255 } }
        val request = java.io.ByteArrayOutputStream().apply {
            write(byteArrayOf(4, 1, (port shr 8).toByte(), port.toByte()))
            // SOCKS4a: an address 0.0.0.1 asks the proxy to resolve the name that follows the user id.
            write(ipv4?.map { it.toInt().toByte() }?.toByteArray() ?: byteArrayOf(0, 0, 0, 1))
            write(proxy.username.orEmpty().toByteArray())
            write(0)
            if (ipv4 == null) {
                write(host.toByteArray())
                write(0)
            }
        }
        tunnel.getOutputStream().apply { write(request.toByteArray()); flush() }
        val reply = readFully(tunnel.getInputStream(), 8)
        if (reply[1].toInt() != 0x5A) throw IOException("Proxy refused the connection (SOCKS4 ${reply[1].toInt() and 0xFF})")
    }

    private fun socks5(tunnel: Socket, proxy: ProxyOptions, host: String, port: Int) {
        val output = tunnel.getOutputStream()
        val input = tunnel.getInputStream()
        val withPassword = proxy.username != null
        output.write(if (withPassword) byteArrayOf(5, 2, 0, 2) else byteArrayOf(5, 1, 0))
        output.flush()
        val method = readFully(input, 2)[1].toInt() and 0xFF
        when (method) {
            0 -> Unit
            2 -> {
                val user = proxy.username.orEmpty().toByteArray()
                val password = proxy.password.orEmpty().toByteArray()
                output.write(byteArrayOf(1, user.size.toByte()) + user + byteArrayOf(password.size.toByte()) + password)
                output.flush()
                if (readFully(input, 2)[1].toInt() != 0) throw IOException("Proxy refused the credentials")
            }
            else -> throw IOException("Proxy takes no offered authentication")
        }
        val name = host.toByteArray()
        output.write(byteArrayOf(5, 1, 0, 3, name.size.toByte()) + name + byteArrayOf((port shr 8).toByte(), port.toByte()))
        output.flush()
        val reply = readFully(input, 4)
        if (reply[1].toInt() != 0) throw IOException("Proxy refused the connection (SOCKS5 ${reply[1].toInt() and 0xFF})")
        val addressLength = when (reply[3].toInt()) {
            1 -> 4
            4 -> 16
            3 -> readFully(input, 1)[0].toInt() and 0xFF
            else -> throw IOException("Proxy gave an unknown address type")
        }
        readFully(input, addressLength + 2)
    }

    private fun readFully(input: InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(bytes, read, length - read)
            if (n < 0) throw IOException("Proxy closed the connection")
            read += n
        }
        return bytes
    }
}
