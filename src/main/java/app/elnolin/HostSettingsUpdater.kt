/*
 * Loads a host by local id on the IO dispatcher, changes its SSH or Telnet properties, and passes
 * the host to hostManager.updateHost. Each update method returns without saving when no host
 * matches the id. Only identity updates are gated by shouldShareCredentials, which reads settings
 * from TermiusStorage. Each method changes the object read from the safe properties getter,
 * assigns it back to the host's properties, and then saves.
 */
package app.elnolin

import app.assist.HostDBRepository
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import hosts.HostManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HostSettingsUpdater(
    private val hostDBRepository: HostDBRepository,
    private val hostManager: HostManager,
    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance(),
) {
    /**
     * With sharing enabled, the result comes from the saving-allowed flag or the host's
     * credentials mode. Otherwise the stored save toggle decides, and it counts as true when that
     * preference was never written.
     */
    private fun shouldShareCredentials(host: Host?): Boolean {
        val prefs = termiusStorage.getPreferences()
        val isSaveTogglePinned =
            prefs.getBoolean("connection_flow_save_toggle_state", true)
        return if (termiusStorage.isCredentialsSharingEnabled()) {
            termiusStorage.isSavingCredentialsAllowed() || host?.credentialsMode == "no_credentials_sharing"
        } else {
            isSaveTogglePinned
        }
    }

    suspend fun updateHostIdentity(hostId: Long, identity: Identity): Unit =
        withContext(Dispatchers.IO) {
            val targetHost = hostDBRepository.getItemByLocalId(hostId) ?: return@withContext
            if (!shouldShareCredentials(targetHost)) return@withContext
            val safeSshProperties = targetHost.safeSshProperties
            // A negative id with an existing identity merges into the stored identity instead of
            // replacing it. Fields that are null keep their stored values, so an identity carrying
            // only a password changes just the password.
            if (identity.id < 0 && safeSshProperties.identity != null) {
                val localIdentity = safeSshProperties.identity!!
                if (identity.username != null) localIdentity.username = identity.username
                if (identity.password != null) localIdentity.password = identity.password
                if (identity.sshKey != null) localIdentity.sshKey = identity.sshKey
            } else {
                // Any other case replaces the host's identity wholesale, including when the host
                // had no identity yet.
                safeSshProperties.identity = identity
            }
            targetHost.sshProperties = safeSshProperties
            hostManager.updateHost(targetHost)
        }

    suspend fun updateMoshSettings(hostId: Long, port: Int? = null, moshServerCommand: String? = null): Unit =
        withContext(Dispatchers.IO) {
            val targetHost = hostDBRepository.getItemByLocalId(hostId) ?: return@withContext
            val safeSshProperties = targetHost.safeSshProperties.apply {
                port?.let { this.port = it }
                // Mosh is switched on even when neither a port nor a command is given.
                useMosh = true
                // A stored server command is never overwritten. The argument, or the default when
                // it is null, is used only when no command exists yet.
                if (this.moshServerCommand == null) {
                    this.moshServerCommand = moshServerCommand ?: "mosh-server new -s -l LANG=en_US.UTF-8"
                }
            }
            targetHost.sshProperties = safeSshProperties
            hostManager.updateHost(targetHost)
        }

    suspend fun updateHostPort(hostId: Long, port: Int? = null): Unit =
        withContext(Dispatchers.IO) {
            val targetHost = hostDBRepository.getItemByLocalId(hostId) ?: return@withContext
            val safeSshProperties = targetHost.safeSshProperties
            // A null port leaves the stored port unchanged, but the host is still saved.
            port?.let { safeSshProperties.port = it }
            targetHost.sshProperties = safeSshProperties
            hostManager.updateHost(targetHost)
        }

    suspend fun updateTelnetPort(hostId: Long, port: Int? = null): Unit =
        withContext(Dispatchers.IO) {
            val targetHost = hostDBRepository.getItemByLocalId(hostId) ?: return@withContext
            val safeTelnetProperties = targetHost.safeTelnetProperties
            port?.let { safeTelnetProperties.port = it }
            targetHost.telnetProperties = safeTelnetProperties
            hostManager.updateHost(targetHost)
        }
}
