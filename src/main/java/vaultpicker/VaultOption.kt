package vaultpicker

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** One vault offered by the vault selector: its key id and the title the picker shows. */
data class VaultOption(val vaultKeyId: VaultKeyId, val title: String)
