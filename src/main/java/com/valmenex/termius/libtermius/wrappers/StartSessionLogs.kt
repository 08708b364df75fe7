/*
 * Starts session logging. Metadata prepared from the connection is used first to create the
 * history record and then to configure the log writer on the terminal session. After that, the SSH
 * options' success callback runs.
 */
package com.valmenex.termius.libtermius.wrappers

import com.valmenex.termius.libtermius.wrappers.options.SshOptions
import com.server.auditor.ssh.client.models.ActiveConnection
import va.LibTermiusTerminalSession

suspend fun TerminalSessionHelper.startSessionLogs(
    activeConnection: ActiveConnection,
    terminalSession: LibTermiusTerminalSession,
    sshOptions: SshOptions
) {
    prepareSessionLogFileMetadata(activeConnection).let { sessionLogFileMetaData ->
        createHistoryRecord(activeConnection, sessionLogFileMetaData)
        configureSessionLogWriter(terminalSession, activeConnection, sessionLogFileMetaData)
        sshOptions.onSuccess()
    }
}
