/*
 * Moxy view for a vault key list: it shows keys and groups, toggles an empty state, and reports
 * the load, removal and errors of single keys.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import java.util.ArrayList;

import moxy.MvpView;

public interface VaultKeysView extends MvpView {
    void showKeyLoaded(long keyId);

    void showKeyRemoved(long keyId);

    void showKeyError(String errorMessage);

    void showKeys(ArrayList keys);

    void showKeyGroups(ArrayList groups);

    void showEmptyState();

    void hideEmptyState();

    void showKeyDetails(VaultKeyId keyId);
}
