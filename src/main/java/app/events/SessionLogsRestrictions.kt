package app.events

import com.server.auditor.ssh.client.models.ActiveConnection

/**
 * Whether a connection's session is left unlogged. Logs are recorded locally on every plan (the
 * logs screen counts the unsynced local logs of signed-out users); the paid plan gates only their
 * upload (SessionLogUploadScheduler), and the vault's logs setting is checked beside this.
 */
object SessionLogsRestrictions {
    @JvmStatic
    fun isRestricted(connection: ActiveConnection): Boolean = false
}
