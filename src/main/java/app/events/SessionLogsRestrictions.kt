package app.events

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.ActiveConnection

/** Session logs are a paid feature: without it no session is logged. */
object SessionLogsRestrictions {
    @JvmStatic
    fun isRestricted(connection: ActiveConnection): Boolean = !TermiusStorage.getInstance().hasPremiumFeatures()
}
