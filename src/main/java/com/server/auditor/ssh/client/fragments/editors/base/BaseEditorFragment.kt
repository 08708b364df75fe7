package com.server.auditor.ssh.client.fragments.editors.base

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import moxy.MvpAppCompatFragment
import vaultflow.VaultFlowData

/**
 * The host and group editor screens. Their config sections (SSH, Telnet) are plain editors that
 * live inside this fragment: they take its lifecycle and Moxy delegate, and ask it to open the
 * pickers and flows that need the screen's navigation.
 */
abstract class BaseEditorFragment : MvpAppCompatFragment() {

    /** Opens the vault selector flow for the edited entity. */
    abstract fun startVaultFlow(isTeamVault: Boolean, vaultFlowData: VaultFlowData)

    /** Opens the charset picker for a section, with its current and inherited charset. */
    abstract fun showCharsetPicker(purpose: SelectPurpose, charset: String, mergedCharset: String)

    /** Opens the colour scheme picker for a section, with its own scheme (null: inherited) and the effective one. */
    abstract fun showColorSchemePicker(purpose: SelectPurpose, colorScheme: String?, effectiveColorScheme: String)

    /** A section changed whether its key is used for this connection only. */
    abstract fun updateKeyState(purpose: SelectPurpose, connectionOnly: Boolean)
}
