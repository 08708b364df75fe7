package credentials

import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel

/**
 * What a vault move did to credentials: the identities and SSH keys that were copied into the
 * target vault because moved hosts or groups used them from another vault.
 */
data class MoveOutcome(
    val recreatedIdentities: List<IdentityDBModel>,
    val recreatedSshKeys: List<SshKeyDBModel>,
)
