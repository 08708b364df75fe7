/*
 * Writes one synced model to its table through the DatabaseProvider adapter for the model's class.
 * The adapter is looked up first, so a model with no table throws IllegalArgumentException before
 * its status is touched. The status is then set to updated, and the row is updated or inserted
 * depending on whether the model already has a positive local id.
 */
package storage

import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract
import com.server.auditor.ssh.client.database.models.ChainHostsDBModel
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel
import com.server.auditor.ssh.client.database.models.MultiKeyDBModel
import com.server.auditor.ssh.client.database.models.ProxyDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SharedSshConfigIdentityDBModel
import com.server.auditor.ssh.client.database.models.SharedTelnetConfigIdentityDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.database.models.SshCertificateDBModel
import com.server.auditor.ssh.client.database.models.SshConfigDBModel
import com.server.auditor.ssh.client.database.models.SshConfigIdentityDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.database.models.TagDBModel
import com.server.auditor.ssh.client.database.models.TagHostDBModel
import com.server.auditor.ssh.client.database.models.TelnetConfigDBModel
import com.server.auditor.ssh.client.database.models.TelnetConfigIdentityDBModel
import locator.DatabaseProvider

/**
 * Saves a changed synced model into its table, marked updated so that the next sync sends it; a
 * model that is not stored yet is inserted.
 */
object ModelSaver {
    /**
     * JvmStatic so Java code calls ModelSaver.save without going through INSTANCE.
     */
    @JvmStatic
    fun save(model: SyncableModel) {
        // adapterFor picks the adapter by the model's own class, which is what makes this
        // unchecked cast hold.
        @Suppress("UNCHECKED_CAST")
        val adapter = adapterFor(model) as DbAdapterAbstract<SyncableModel>
        // Set before the write, so the stored row carries the updated status on both update and
        // insert.
        model.status = SyncableModel.STATUS_UPDATED
        // A positive id means the row exists: id 12 updates row 12, while 0 or a negative id
        // inserts a new row.
        if (model.idInDatabase > 0L) adapter.updateItem(model) else adapter.insertItem(model)
    }

    /**
     * Branches are checked top to bottom and the first match wins, so a model class that extends
     * another listed class goes to whichever comes first. A new synced model type needs its own
     * branch here.
     */
    private fun adapterFor(model: SyncableModel): DbAdapterAbstract<*> {
        // The DatabaseProvider instance is fetched on each call rather than held by the object.
        val db = DatabaseProvider.getInstance()
        return when (model) {
            is HostDBModel -> db.hostDBAdapter
            is GroupDBModel -> db.groupDBAdapter
            is IdentityDBModel -> db.identityDBAdapter
            is SshKeyDBModel -> db.sshKeyDBAdapter
            is SshCertificateDBModel -> db.sshCertificateDBAdapter
            is KnownHostsDBModel -> db.knownHostsDBAdapter
            is RuleDBModel -> db.pfRulesDBAdapter
            is ProxyDBModel -> db.proxyDBAdapter
            is SnippetDBModel -> db.snippetDBAdapter
            is SnippetHostDBModel -> db.snippetHostDBAdapter
            is SnippetPackageDBModel -> db.snippetPackageDBAdapter
            is ChainHostsDBModel -> db.chainHostsDBAdapter
            is MultiKeyDBModel -> db.multiKeyDBAdapter
            is TagDBModel -> db.tagDBAdapter
            is TagHostDBModel -> db.tagHostDBAdapter
            is SshConfigDBModel -> db.sshConfigDBAdapter
            is SshConfigIdentityDBModel -> db.sshConfigIdentityDBAdapter
            is TelnetConfigDBModel -> db.telnetConfigDBAdapter
            is TelnetConfigIdentityDBModel -> db.telnetConfigIdentityDBAdapter
            is SharedSshConfigIdentityDBModel -> db.sharedSshConfigIdentityDBAdapter
            is SharedTelnetConfigIdentityDBModel -> db.sharedTelnetConfigIdentityDBAdapter
            else -> throw IllegalArgumentException("No table for ${model.javaClass.name}")
        }
    }
}
