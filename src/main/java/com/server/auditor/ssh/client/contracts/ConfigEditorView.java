/*
 * Declares the calls a presenter makes on a config editor section. These fill the identity, host,
 * username, password and key rows, show inherited values, and toggle which rows are visible or
 * enabled. ConfigEditorViewState implements every one of them and records each call for replay.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout;

import vaultflow.VaultFlowData;

/**
 * Contract of a host or group config editor section (Telnet settings): the identity, credentials
 * and key rows, on top of the KeyView calls (confirmation/error rows, success, picker requests).
 */
public interface ConfigEditorView extends KeyView {
    void showProgress();

    void openVaultFlow(VaultFlowData vaultFlowData, boolean isTeamVault);

    void showIdentityName(String name);

    void showIdentityHost(String host);

    void showIdentityPassword(String password);

    /**
     * The inherited calls take the name of the source being inherited from, while the matching
     * show calls take the row value itself.
     */
    void showInheritedIdentity(String inheritanceName);

    void showInheritedHost(String inheritanceName);

    void showIdentityKey(String keyId);

    void showUsername(String login);

    void setUsernameExpandable(boolean isEnabled);

    void showPassword(String password);

    void showInheritedUsername(String inheritanceName);

    void setPasswordEnabled(boolean isEnabled);

    void setKeyEnabled(boolean isEnabled);

    void showCredentialsMode(String credentialsMode);

    void saveKeyEnabled(boolean connectionOnly);

    void setIdentityMode(IdentityEditorLayout.IdentityEditorMode mode);

    /**
     * The call passes both the icon state and an active flag, and ConfigEditorViewState keeps a
     * separate latest entry for each icon state.
     */
    void setIconState(IdentityEditorLayout.IconState iconState, boolean isActive);

    void setKeyVisible(boolean isVisible);

    void setIdentityVisible(boolean isVisible);

    void setPasswordHintVisible(boolean isVisible);

    void setCredentialsVisible(boolean isVisible);

    void setIdentityPasswordVisible(boolean isVisible);
}
