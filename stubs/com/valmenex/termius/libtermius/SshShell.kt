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
import org.apache.sshd.common.util.security.SecurityUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.EnumSet
import java.util.concurrent.TimeUnit

/** Terminal type and size the shell channel asks the server's PTY for. */
data class PtyOptions(val terminalType: String, val columns: Int, val rows: Int)

/**
 * One SSH connection with one interactive shell: [connect] opens and authenticates the session
 * (password and/or private key), [openShell] starts a shell on a PTY whose output goes to the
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

    @Throws(IOException::class)
    fun connect(password: String?, privateKey: String?, passphrase: String?, timeoutMillis: Long = 30_000L) {
        val context = AttributeRepository.ofKeyValuePair(SHELL, this)
        val opened = client.connect(username, host, port, context, null).verify(timeoutMillis, TimeUnit.MILLISECONDS).session
        val prompts = SecretPrompts(password?.takeIf { it.isNotEmpty() })
        try {
            opened.userInteraction = prompts
            if (!password.isNullOrEmpty()) opened.addPasswordIdentity(password)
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

    /** Answers the server's keyboard-interactive prompts with [secret] and notes whether the server asked for one. */
    private class SecretPrompts(private val secret: String?) : UserInteraction {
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
            return if (secret != null && prompts.size == 1) arrayOf(secret) else null
        }

        override fun getUpdatedPassword(session: ClientSession, prompt: String?, lang: String?): String? = null

        /** The password method ran out of passwords: the server wants one. */
        override fun resolveAuthPasswordAttempt(session: ClientSession): String? {
            wanted = true
            return null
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
