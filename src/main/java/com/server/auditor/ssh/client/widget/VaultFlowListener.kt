package com.server.auditor.ssh.client.widget

import vaultflow.VaultFlowData

/** What the vault selector dialog and sheet report to the editor that opened them. */
interface VaultFlowListener {
    /** A vault was picked in the selector dialog. */
    fun onVaultFlowCompleted(vaultFlowData: VaultFlowData)

    /** Move the entity to the picked vault, after a sync has brought the vault's keys. */
    fun onVaultSyncRequested(vaultFlowData: VaultFlowData)

    /** Move the entity to the picked vault now. */
    fun onVaultChangeRequested(vaultFlowData: VaultFlowData)

    /** The selector was closed without a choice. */
    fun onDismissed()

    /** "Set up your team vault" was picked in the selector dialog. */
    fun onSetupTeamVaultClicked() {}
}
