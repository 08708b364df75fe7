/*
 * Runs Robolectric tests against the local database adapters, all sharing one DatabaseHelper built
 * from the test application context. One test follows a host's sync status through the API
 * adapter's post, put and delete, including a delete of a row that was never on the server; the
 * other checks which port-forwarding rules the adapter marks active for a given list of running
 * ids.
 */
package com.server.auditor.ssh.client.database

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.adapters.*
import com.server.auditor.ssh.client.database.models.*
import com.server.auditor.ssh.client.synchronization.api.adapters.HostsApiAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VaultDatabaseTest {

    /**
     * One helper per test instance; every adapter built in the tests wraps it, so they all see the
     * same tables.
     */
    private val helper = DatabaseHelper(ApplicationProvider.getApplicationContext())

    @Test
    fun editsAreMarkedForSyncAndDeletesWaitForTheServer() {
        val hosts = HostsDBAdapter(helper)
        val api = HostsApiAdapter(hosts)
        val synced = HostDBModel("web", "10.0.0.1")
        val id = api.postItem(synced)
        // A newly posted item is stored as STATUS_UPDATED, marking it for upload.
        assertEquals(SyncableModel.STATUS_UPDATED, hosts.getItemByLocalId(id)!!.status)

        // Stands in for a completed sync by writing a server id and STATUS_SYNCED straight through
        // the DB adapter, so the put that follows has a synced row to mark as updated again.
        synced.idOnServer = 5L
        synced.status = SyncableModel.STATUS_SYNCED
        hosts.updateItem(synced)
        synced.title = "web-1"
        api.putItem(synced)
        assertEquals(SyncableModel.STATUS_UPDATED, hosts.getItemByLocalId(id)!!.status)

        // With a server id set, delete only flags the row: it stays readable by local id but drops
        // out of the not-deleted list and count.
        api.deleteItem(synced)
        assertEquals(SyncableModel.STATUS_DELETED, hosts.getItemByLocalId(id)!!.status)
        assertTrue(hosts.itemListWhichNotDeleted.isEmpty())
        assertEquals(0, hosts.itemsCountWhichNotDeleted)

        // This host never gets a server id, and deleting it removes the row outright, so the
        // lookup by its local id returns null.
        val localOnly = HostDBModel("db", "10.0.0.2")
        val localId = api.postItem(localOnly)
        api.deleteItem(localOnly)
        assertNull(hosts.getItemByLocalId(localId))
    }

    @Test
    fun aRunningForwardingMarksItsRuleActiveWithItsHostsAddress() {
        // PortForwardingRulesFragment.reload, activePfRules: a rule is active when its id is among the running forwarding sessions.
        val hostId = HostsDBAdapter(helper).insertItem(HostDBModel("web", "example.org"))
        val rules = PFRulesDBAdapter(helper)
        val running = RuleDBModel().apply { type = "L"; label = "db"; this.hostId = hostId; localPort = 5432 }
        rules.insertItem(running)
        rules.insertItem(RuleDBModel().apply { type = "L"; label = "idle"; localPort = 8080 })
        // Only the first rule's id is passed as running, so the "idle" rule, which also has no
        // host, stays inactive.
        val items = rules.getItemsForBaseAdapter(listOf(running.idInDatabase.toInt()))
        assertEquals(listOf("db"), items.filter { it.isActive }.map { it.label })
        // The active rule's uri takes its host part from the linked host's address, "example.org".
        assertEquals("example.org", items.first { it.isActive }.uri.host)
    }
}
