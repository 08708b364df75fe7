package com.server.auditor.ssh.client.widget

import vaultflow.VaultFlowData

/** What the vault selector sheet, opened to move an editor's entity, reports to the editor. */
interface VaultSelectorBottomSheetCallback {
    /** A vault was picked as the target of the move. */
    fun onVaultFlowSelected(vaultFlowData: VaultFlowData)

    /** The picked vault needs more than a move first (e.g. a Multikey promotion). */
    fun onVaultFlowDataReceived(vaultFlowData: VaultFlowData)

    /** The sheet's "set up a team vault" entry was chosen. */
    fun onLockVaultRequested()

    /** The sheet was closed without a choice. */
    fun onVaultSelectorDismissed()
}
