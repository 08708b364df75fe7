/*
 * Repoints SSH config identity links from moved hosts and groups to copies made in the target
 * vault. recreateCredentials collects the ids of everything moved. It then scans every link that
 * is not deleted and, for each link whose config belongs to a moved host or group, calls
 * copyIdentity and saves the link with the copy's id. The two copy maps live for one call and are
 * shared by all links. As a result, one identity or key is copied at most once per call, and the
 * values of those maps become the returned MoveOutcome.
 */
package credentials

import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import locator.DatabaseProvider
import movegraph.MoveGraph
import storage.ModelSaver

/**
 * Recreates the credentials of a vault move (the name is the fragment's renamed one): a moved host
 * or group whose SSH config uses an identity that stays in another vault gets a copy of that
 * identity in the target vault (and of its SSH key, when the key is not there either), and its
 * link points at the copy.
 */
object CreateRawSessionLogRecordUseCase {
    @JvmStatic
    fun recreateCredentials(models: List<SyncableModel>, graph: MoveGraph, sshKeys: List<SshKeyDBModel>): MoveOutcome {
        val db = DatabaseProvider.getInstance()
        val target = graph.targetVaultKeyId
        // Identities and keys moved in the same batch already travel to the target vault, so they
        // are never copied.
        val movedIdentities = models.filterIsInstance<IdentityDBModel>().map { it.idInDatabase }.toSet()
        val movedKeys = models.filterIsInstance<SshKeyDBModel>().map { it.idInDatabase }.toSet()
        val configIds = models.mapNotNull {
            when (it) {
                is HostDBModel -> it.sshConfigId
                is GroupDBModel -> it.sshConfigId
                else -> null
            }
        }.toSet()
        // If no moved host or group has an SSH config, no link can point at a foreign identity, so
        // the links are not scanned at all.
        if (configIds.isEmpty()) return MoveOutcome(emptyList(), emptyList())

        val identityCopies = mutableMapOf<Long, IdentityDBModel>()
        val keyCopies = mutableMapOf<Long, SshKeyDBModel>()
        for (link in db.sshConfigIdentityDBAdapter.itemListWhichNotDeleted) {
            if (link.sshConfigId !in configIds) continue
            val identityId = link.identityId ?: continue
            val identity = db.identityDBAdapter.getItemByLocalId(identityId) ?: continue
            // Links to an identity that is already in the target vault, or that moves in this
            // batch, keep pointing at it.
            if (identity.vaultKeyId == target || identity.idInDatabase in movedIdentities) continue
            // A host and a group that both use identity 7 share one copy: the second getOrPut
            // returns the copy of 7 and only its link is repointed.
            val copy = identityCopies.getOrPut(identityId) {
                copyIdentity(identity, target, sshKeys, keyCopies, movedKeys)
            }
            link.identityId = copy.idInDatabase
            ModelSaver.save(link)
        }
        return MoveOutcome(identityCopies.values.toList(), keyCopies.values.toList())
    }

    private fun copyIdentity(
        identity: IdentityDBModel,
        target: com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId,
        sshKeys: List<SshKeyDBModel>,
        keyCopies: MutableMap<Long, SshKeyDBModel>,
        movedKeys: Set<Long>,
    ): IdentityDBModel {
        // The copy starts from the source's stored values, with the local id set to 0, no server
        // id and the target vault.
        val copy = IdentityDBModel(identity.toContentValues()).also { it.idInDatabase = 0L; it.idOnServer = null; it.vaultKeyId = target }
        val keyId = identity.sshKeyId
        // The key is found only in the given sshKeys list; an id not found there leaves sshKeyId
        // as copied from the source.
        val key = keyId?.let { id -> sshKeys.firstOrNull { it.idInDatabase == id } }
        // A key is copied only if it lies outside the target vault and is not moved in the batch.
        // keyCopies lets identities sharing one key reuse a single copy, and that copy is saved
        // before its id is read into the identity copy.
        if (key != null && key.vaultKeyId != target && key.idInDatabase !in movedKeys) {
            val keyCopy = keyCopies.getOrPut(key.idInDatabase) {
                SshKeyDBModel(key.toContentValues()).also {
                    it.idInDatabase = 0L
                    it.idOnServer = null
                    it.vaultKeyId = target
                    ModelSaver.save(it)
                }
            }
            copy.sshKeyId = keyCopy.idInDatabase
        }
        ModelSaver.save(copy)
        return copy
    }
}
