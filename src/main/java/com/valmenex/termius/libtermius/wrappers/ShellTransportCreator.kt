package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.models.proxy.Proxy
import com.valmenex.termius.libtermius.PtyOptions
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.wrappers.options.SshOptions
import com.valmenex.terminal.transport.common.base.SessionTransport
import connections.TransportCreator
import qr.ProxyOptionsMapper

/**
 * Makes the transport of an SSH shell session from the attempt's [SshOptions]: the address, port
 * (22 when unset) and credentials of the connection, the PTY and the environment set here, the proxy
 * and the host chain it goes through, and the startup snippet it runs in the connection's charset.
 */
class ShellTransportCreator(private val sshOptions: SshOptions) : TransportCreator {
    private var envVariables: Map<String, String> = emptyMap()
    private var canGetOsType = false
    private var canParseHistory = false
    private var ptyOptions = PtyOptions("xterm-256color", 80, 24)
    private var agentOptions: AgentOptions? = null
    private var proxy: Proxy? = null
    private var hostChain: List<Connection> = emptyList()

    fun setEnvVariables(variables: Map<String, String>) {
        envVariables = variables
    }

    fun setCanGetOsType(value: Boolean) {
        canGetOsType = value
    }

    fun setCanParseHistory(value: Boolean) {
        canParseHistory = value
    }

    fun setPtyOptions(options: PtyOptions) {
        ptyOptions = options
    }

    fun setAgentOptions(options: AgentOptions?) {
        agentOptions = options
    }

    fun setProxy(value: Proxy?) {
        proxy = value
    }

    /** The jump hosts of the host's chain, in order: the connection goes through each to the host. */
    fun setHostChain(hosts: List<Connection>) {
        hostChain = hosts
    }

    override fun create(): SessionTransport {
        val connection = sshOptions.connection
        val properties = connection.safeSshProperties
        val identity = properties.identity
        val shell = SshShell(connection.host.orEmpty(), properties.port ?: 22, identity?.username.orEmpty())
        shell.proxy = proxy?.let { ProxyOptionsMapper.toProxyOptions(it) }
        shell.jumpHosts = hostChain.map { hop ->
            val hopIdentity = hop.safeSshProperties.identity
            SshShell.Hop(
                SshShell(hop.host.orEmpty(), hop.safeSshProperties.port ?: 22, hopIdentity?.username.orEmpty()),
                hopIdentity?.password, hopIdentity?.sshKey?.privateKey, hopIdentity?.sshKey?.passphrase,
            )
        }
        val key = identity?.sshKey
        return ShellSessionTransport(
            shell,
            identity?.password,
            key?.privateKey,
            key?.passphrase,
            ptyOptions,
            envVariables,
            startupScript = properties.startupSnippet?.script,
            charset = connection.charset,
        ).also { it.keepsHistory = canParseHistory }
    }
}
