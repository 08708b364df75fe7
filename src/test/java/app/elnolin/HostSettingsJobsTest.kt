package app.elnolin

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.utils.analytics.Avo
import hostmanager.createHost
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A live connection saved as a host, then its port and login changed after a failed connect. */
@RunWith(AndroidJUnit4::class)
class HostSettingsJobsTest {

    @Test
    fun savedHostKeepsItsSettingsAndAFailedConnectUpdatesPortAndLogin() = runBlocking {
        val locator = ServiceLocator2.getInstance()
        val hostManager = locator.createHostManager(locator.getHostManagerContext())
        val repository = locator.getHostDBRepository()
        val host = Host("10.0.0.5").apply {
            alias = "web"
            sshProperties = safeSshProperties.apply { port = 22; identity = Identity("root", "pw", null) }
        }
        val id = hostManager.createHost(
            host, ChainingHost(), emptyList(), Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
        ).getOrThrow()

        val saved = repository.getItemByLocalId(id)!!
        assertEquals("web", saved.alias)
        assertEquals("10.0.0.5", saved.host)
        assertEquals(22, saved.safeSshProperties.port)
        assertEquals("root", saved.safeSshProperties.identity?.username)

        val updater = HostSettingsUpdater(repository, hostManager)
        updater.updateHostPort(id, 2222)
        // A negative identity id merges only the given fields into the host's own identity.
        updater.updateHostIdentity(id, Identity(null, "new-pw", null).apply { this.id = -1 })

        val updated = repository.getItemByLocalId(id)!!.safeSshProperties
        assertEquals(2222, updated.port)
        assertEquals("root", updated.identity?.username)
        assertEquals("new-pw", updated.identity?.password)
    }

    @Test
    fun moshIsTurnedOnWithItsDefaultServerCommandAndTheTelnetPortIsSaved() = runBlocking {
        val locator = ServiceLocator2.getInstance()
        val hostManager = locator.createHostManager(locator.getHostManagerContext())
        val repository = locator.getHostDBRepository()
        val id = hostManager.createHost(
            Host("10.0.0.6").apply { alias = "mosh" }, ChainingHost(), emptyList(),
            Avo.HostCreationOrigin.CONNECTIONS_SCREEN, Avo.HostCreationMethod.ACTIVE_CONNECTION,
        ).getOrThrow()

        val updater = HostSettingsUpdater(repository, hostManager)
        updater.updateMoshSettings(id, port = 2200)
        updater.updateTelnetPort(id, 2323)

        val saved = repository.getItemByLocalId(id)!!
        assertEquals(true, saved.safeSshProperties.useMosh)
        assertEquals(2200, saved.safeSshProperties.port)
        assertEquals("mosh-server new -s -l LANG=en_US.UTF-8", saved.safeSshProperties.moshServerCommand)
        assertEquals(2323, saved.safeTelnetProperties.port)
    }
}
