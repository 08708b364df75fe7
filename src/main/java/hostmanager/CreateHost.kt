package hostmanager

import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import hosts.HostManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a new host off the main thread, in the last group of [groups] (the innermost of a group
 * path; none when empty), and reports where and how it was created. The result holds the new
 * host's local id, or the failure.
 */
suspend fun HostManager.createHost(
    newHost: Host,
    chainingHost: ChainingHost,
    groups: List<GroupDBModel>,
    creationOrigin: Avo.HostCreationOrigin,
    creationMethod: Avo.HostCreationMethod,
): Result<Long> = withContext(Dispatchers.IO) {
    runCatching {
        saveHost(newHost, chainingHost, groups.lastOrNull()?.idInDatabase)
    }.onSuccess {
        AvoAnalytics.getInstance().reportHostCreated(creationOrigin, creationMethod)
    }
}
