package loaders

import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.properties.ConnectionRemoteProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import locator.DatabaseProvider

/** Loads the Telnet settings a group gives: its own config, and the port it inherits from its parents. */
object PropertiesLoader {

    /** The Telnet properties of the group with this local id (empty when it has no Telnet config). */
    @JvmStatic
    fun load(groupId: Long): TelnetProperties {
        val db = DatabaseProvider.getInstance()
        val properties = TelnetProperties()
        val group = db.groupDBAdapter.getItemByLocalId(groupId) ?: return properties
        val config = group.telnetConfigId?.let { db.telnetConfigDBAdapter.getItemByLocalId(it) }
        if (config != null) {
            properties.port = config.port
            properties.charset = config.charset
            properties.colorScheme = config.colorScheme
            properties.identity = loadIdentity(config.idInDatabase)
        }
        // The nearest parent group that sets a port gives the inherited value and its title.
        var parentId = group.parentGroupId
        var depth = 0
        while (parentId != null && depth++ < 64) {
            val parent = db.groupDBAdapter.getItemByLocalId(parentId) ?: break
            val port = parent.telnetConfigId?.let { db.telnetConfigDBAdapter.getItemByLocalId(it) }?.port
            if (port != null) {
                properties.portInheritanceData = ConnectionRemoteProperties.InheritanceData(port, parent.title)
                break
            }
            parentId = parent.parentGroupId
        }
        return properties
    }

    private fun loadIdentity(telnetConfigId: Long): Identity? {
        val db = DatabaseProvider.getInstance()
        val link = db.telnetConfigIdentityDBAdapter.getItemListWhichNotDeleted()
            .firstOrNull { it.telnetConfigId == telnetConfigId } ?: return null
        val model = link.identityId?.let { db.identityDBAdapter.getItemByLocalId(it) } ?: return null
        val sshKey = model.sshKeyId?.let { db.sshKeyDBAdapter.getItemByLocalId(it) }
        return Identity(model.username, model.password, sshKey).also {
            it.id = model.idInDatabase
            it.title = model.title
        }
    }
}
