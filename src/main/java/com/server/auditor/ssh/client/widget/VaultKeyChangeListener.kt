package com.server.auditor.ssh.client.widget

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import vaultflow.VaultFlowData

/** Told by a vault selector (view or sheet) which vault was picked. */
interface VaultKeyChangeListener {
    /** The vault shown as selected changed. */
    fun onVaultKeyChanged(vaultKeyId: VaultKeyId)

    /** A vault was picked in the selector sheet. */
    fun onVaultFlowSelected(vaultFlowData: VaultFlowData)

    /** The pick made in the sheet was confirmed. */
    fun onVaultSelectionConfirmed()
}
