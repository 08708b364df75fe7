package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.connections.Connection
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.wrappers.arch.StartMoshExecCommand
import go.SessionParameters
import qn.SessionCreatedListener
import timber.log.Timber

/**
 * Runs one-off commands on a connection's host over SSH exec channels (mosh-server start): the
 * command's output is handed to the command's response callback; a failure to connect or run is
 * reported to the command as failed and to the listener.
 */
class ExecSessionHelper {
    private val outputs = java.util.concurrent.ConcurrentHashMap<Int, String>()

    /** What the last command of this session printed, or why it could not run; empty when nothing is known. */
    fun getErrorLog(sessionId: Int): String = outputs[sessionId].orEmpty()

    fun createExecSession(
        connection: Connection,
        command: StartMoshExecCommand,
        sessionId: Int,
        listener: SessionCreatedListener,
        sessionParameters: SessionParameters,
    ) {
        val properties = connection.safeSshProperties
        val identity = properties.identity
        Thread({
            val shell = SshShell(connection.host.orEmpty(), properties.port ?: 22, identity?.username.orEmpty())
            try {
                shell.connect(identity?.password, identity?.sshKey?.privateKey, identity?.sshKey?.passphrase)
                command.deliverState(StartMoshExecCommand.STATE_CONNECTED, 0, null)
                val output = shell.session?.executeRemoteCommand(command.command).orEmpty()
                outputs[sessionId] = output
                command.deliverResponse(output)
            } catch (e: Exception) {
                Timber.d(e)
                outputs[sessionId] = e.message.orEmpty()
                command.deliverState(StartMoshExecCommand.STATE_FAILED, 0, e.message)
                listener.onSessionConnectFailed(sessionId)
            } finally {
                shell.close()
            }
        }, "exec-session-$sessionId").apply { isDaemon = true }.start()
    }
}
