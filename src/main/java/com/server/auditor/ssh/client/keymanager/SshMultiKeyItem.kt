package com.server.auditor.ssh.client.keymanager

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** The multi-key the multi-key editor works on: its id, name, username, key type and vault. */
data class SshMultiKeyItem(
    val id: Long,
    val name: String,
    val username: String,
    val type: String,
    val vaultKeyId: VaultKeyId
)
