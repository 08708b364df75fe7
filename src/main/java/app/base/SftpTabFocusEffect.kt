/*
 * Reports tab focus to the SFTP announcement view model only for SFTP sessions; a null or other
 * session id does nothing.
 */
package app.base

import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

fun SftpTabFocusEffect(
    typedSessionId: TypedSessionId?,
    terminalTabIndicatorLayout: TerminalTabIndicatorLayout
) {
    if (typedSessionId is TypedSessionId.Sftp) {
        terminalTabIndicatorLayout.sftpAnnouncementViewModel.onSftpTabFocused()
    }
}
