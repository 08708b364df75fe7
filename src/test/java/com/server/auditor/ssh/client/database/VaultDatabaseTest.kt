package com.server.auditor.ssh.client.database

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.adapters.*
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedSshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedTelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.models.*
import com.server.auditor.ssh.client.synchronization.api.adapters.HostsApiAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VaultDatabaseTest {

    private val helper = DatabaseHelper(ApplicationProvider.getApplicationContext())

    /** Every column of the table filled (numbers 1, texts named after the column), as a model reads them. */
    private fun filled(table: String): ContentValues {
        val values = ContentValues()
        helper.readableDatabase.rawQuery("PRAGMA table_info($table)", null).use { c ->
            while (c.moveToNext()) {
                val name = c.getString(1)
                if (name == SyncableModel.Column.LOCAL_ID) continue
                if (c.getString(2) == "INTEGER") values.put(name, 1L) else values.put(name, "x-$name")
            }
        }
        return values
    }

    private fun <T : SyncableModel> roundTrip(adapter: DbAdapterAbstract<T>, make: (ContentValues) -> T) {
        val item = make(filled(adapter.tableName))
        val id = adapter.insertItem(item)
        assertEquals(adapter.tableName, item.toContentValues(), adapter.getItemByLocalId(id)!!.toContentValues())
        item.idOnServer = 99L
        assertEquals(1, adapter.updateItem(item))
        assertEquals(adapter.tableName, id, adapter.getItemByRemoteId(99L)!!.idInDatabase)
        assertEquals(1, adapter.removeItemByLocalId(id))
        assertNull(adapter.tableName, adapter.getItemByLocalId(id))
    }

    @Test
    fun everyKindIsStoredReadEditedAndDeleted() {
        roundTrip(HostsDBAdapter(helper), ::HostDBModel)
        roundTrip(GroupDBAdapter(helper), ::GroupDBModel)
        roundTrip(TagDBAdapter(helper), ::TagDBModel)
        roundTrip(TagHostDBAdapter(helper), ::TagHostDBModel)
        roundTrip(SshKeyDBAdapter(helper), ::SshKeyDBModel)
        roundTrip(SshCertificateDBAdapter(helper), ::SshCertificateDBModel)
        roundTrip(MultiKeyDBAdapter(helper), ::MultiKeyDBModel)
        roundTrip(IdentityDBAdapter(helper), ::IdentityDBModel)
        roundTrip(SnippetPackageDBAdapter(helper), ::SnippetPackageDBModel)
        roundTrip(SnippetDBAdapter(helper), ::SnippetDBModel)
        roundTrip(SnippetHostDBAdapter(helper), ::SnippetHostDBModel)
        roundTrip(KnownHostsDBAdapter(helper), ::KnownHostsDBModel)
        roundTrip(PFRulesDBAdapter(helper), ::RuleDBModel)
        roundTrip(ProxyDBAdapter(helper), ::ProxyDBModel)
        roundTrip(ChainHostsDBAdapter(helper), ::ChainHostsDBModel)
        roundTrip(SshConfigDBAdapter(helper), ::SshConfigDBModel)
        roundTrip(TelnetConfigDBAdapter(helper), ::TelnetConfigDBModel)
        roundTrip(SshConfigIdentityDBAdapter(helper), ::SshConfigIdentityDBModel)
        roundTrip(TelnetConfigIdentityDBAdapter(helper), ::TelnetConfigIdentityDBModel)
        roundTrip(SharedSshConfigIdentityDBAdapter(helper), ::SharedSshConfigIdentityDBModel)
        roundTrip(SharedTelnetConfigIdentityDBAdapter(helper), ::SharedTelnetConfigIdentityDBModel)
        roundTrip(CompletionDBAdapter(helper), ::CompletionDBModel)
    }

    @Test
    fun editsAreMarkedForSyncAndDeletesWaitForTheServer() {
        val hosts = HostsDBAdapter(helper)
        val api = HostsApiAdapter(hosts)
        val synced = HostDBModel("web", "10.0.0.1")
        val id = api.postItem(synced)
        assertEquals(SyncableModel.STATUS_UPDATED, hosts.getItemByLocalId(id)!!.status)

        synced.idOnServer = 5L
        synced.status = SyncableModel.STATUS_SYNCED
        hosts.updateItem(synced)
        synced.title = "web-1"
        api.putItem(synced)
        assertEquals(SyncableModel.STATUS_UPDATED, hosts.getItemByLocalId(id)!!.status)

        api.deleteItem(synced)
        assertEquals(SyncableModel.STATUS_DELETED, hosts.getItemByLocalId(id)!!.status)
        assertTrue(hosts.itemListWhichNotDeleted.isEmpty())
        assertEquals(0, hosts.itemsCountWhichNotDeleted)

        val localOnly = HostDBModel("db", "10.0.0.2")
        val localId = api.postItem(localOnly)
        api.deleteItem(localOnly)
        assertNull(hosts.getItemByLocalId(localId))
    }

    @Test
    fun callersFiltersFindTheirRows() {
        // SnippetEditorScreen.loadHostsForSnippet: the snippet's links that are not deleted.
        val links = SnippetHostDBAdapter(helper)
        val kept = SnippetHostDBModel(42L, 1L)
        links.insertItem(kept)
        links.insertItem(SnippetHostDBModel(42L, 2L).apply { status = SyncableModel.STATUS_DELETED })
        links.insertItem(SnippetHostDBModel(7L, 3L))
        val found = links.getItemList(String.format("%s=%s and %s!=%s", "snippet_id", 42L, "status", 2))
        assertEquals(listOf(kept.idInDatabase), found.map { it.idInDatabase })

        // activePfRules: a rule is active when its id is among the running forwarding sessions.
        val hostId = HostsDBAdapter(helper).insertItem(HostDBModel("web", "example.org"))
        val rules = PFRulesDBAdapter(helper)
        val running = RuleDBModel().apply { type = "L"; label = "db"; this.hostId = hostId; localPort = 5432 }
        rules.insertItem(running)
        rules.insertItem(RuleDBModel().apply { type = "L"; label = "idle"; localPort = 8080 })
        val items = rules.getItemsForBaseAdapter(listOf(running.idInDatabase.toInt()))
        assertEquals(listOf("db"), items.filter { it.isActive }.map { it.label })
        assertEquals("example.org", items.first { it.isActive }.uri.host)
    }
}
