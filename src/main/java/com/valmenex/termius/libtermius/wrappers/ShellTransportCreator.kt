package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.proxy.Proxy
import com.valmenex.termius.libtermius.PtyOptions
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.wrappers.options.SshOptions
import com.valmenex.terminal.transport.common.base.SessionTransport
import connections.TransportCreator

/**
 * Makes the transport of an SSH shell session from the attempt's [SshOptions]: the address, port
 * (22 when unset) and credentials of the connection, the PTY and the environment set here.
 */
class ShellTransportCreator(private val sshOptions: SshOptions) : TransportCreator {
    private var envVariables: Map<String, String> = emptyMap()
    private var canGetOsType = false
    private var canParseHistory = false
    private var ptyOptions = PtyOptions("xterm-256color", 80, 24)
    private var agentOptions: AgentOptions? = null
    private var proxy: Proxy? = null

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

    override fun create(): SessionTransport {
        val connection = sshOptions.connection
        val properties = connection.safeSshProperties
        val identity = properties.identity
        val shell = SshShell(connection.host.orEmpty(), properties.port ?: 22, identity?.username.orEmpty())
        val key = identity?.sshKey
        return ShellSessionTransport(
            shell,
            identity?.password,
            key?.privateKey,
            key?.passphrase,
            ptyOptions,
            envVariables,
        ).also { it.keepsHistory = canParseHistory }
    }
}
