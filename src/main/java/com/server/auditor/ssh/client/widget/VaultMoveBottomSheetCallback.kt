package com.server.auditor.ssh.client.widget

import vaultflow.VaultFlowData

/** What the move sheet of an editor reports: go on with the picked vault (Multikey first), or closed. */
interface VaultMoveBottomSheetCallback {
    /** The user goes on with the move to the vault of vaultFlowData. */
    fun onVaultFlowDataReceived(vaultFlowData: VaultFlowData)

    /** The sheet was closed without a choice. */
    fun onVaultSelectorDismissed()
}
