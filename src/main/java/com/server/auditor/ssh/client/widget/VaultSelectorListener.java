package com.server.auditor.ssh.client.widget;

import vaultmove.MoveType;
import vaultpicker.VaultOption;

/** Answers of the vault selector sheet. */
public interface VaultSelectorListener {

    void onVaultSelected(VaultOption vaultOption);

    void onMoveTypeSelected(MoveType moveType);

    /** The sheet's "set up a team vault" entry was chosen. */
    void onSetupTeamVaultClicked();

    /** The sheet was closed without a choice. */
    void onCancel();
}
