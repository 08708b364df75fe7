/*
 * Declares the calls a presenter can make on a screen that edits an identity. These include field
 * values such as username, host, port, passphrase and notes, and on/off switches for options and
 * sections. They also cover key and proxy selection, progress and error display, and closing the
 * screen. It inherits everything in KeyView.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.models.proxy.Proxy;
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout;
import items.ListItem;

import java.util.List;

public interface IdentityEditorView extends KeyView {
    /**
     * Receives a VaultKeyId rather than key material, so the view only marks which stored key is
     * chosen.
     */
    void setSelectedVaultKey(VaultKeyId b);

    void showTitle(String header);

    void setUsername(String username);

    void setHostname(String host);

    /**
     * The port arrives as text, not a number, so the view shows it as given.
     */
    void setPortText(String text);

    void setKeepAliveEnabled(boolean isEnabled);

    void setLabel(String value);

    void setAuthEnabled(boolean isEnabled);

    void setPassphrase(String text);

    void setProxyEnabled(boolean isEnabled);

    void hideKeyboard();

    void setSaveButtonEnabled(boolean b);

    void setDescription(String value);

    void setForwardingEnabled(boolean isEnabled);

    /**
     * Sets the proxy and its vault key in one call, so the view never shows one without the other.
     */
    void setProxyWithKey(Proxy stub, VaultKeyId vaultKeyItemId);

    void setCompressionEnabled(boolean enabled);

    void setPublicKey(String publicKey);

    /**
     * Fills username, mosh flag, host and port together. The port is again a string.
     */
    void fillFields(String username, boolean useMosh, String host, String port);

    void setFingerprintVisible(boolean isVisible);

    void closeScreen();

    void setTags(String tagsText);

    void setNotes(String notesText);

    /**
     * Toggles one field of IdentityEditorLayout by the boolean. setSectionState does the same for
     * a whole section.
     */
    void setFieldState(IdentityEditorLayout.Field field, boolean b);

    void setPasswordAuthEnabled(boolean isEnabled);

    /**
     * Host and port are strings while protocol is an int.
     */
    void setConnectionInfo(String host, String port, int protocol);

    void setEditorLayout(IdentityEditorLayout.EditorLayout layout);

    void setLoadingVisible(boolean isVisible);

    void showError(String errorText);

    void setAlias(String alias);

    void setItemState(ListItem item, boolean b);

    void showKeyPicker(VaultKeyId selectedKeyId);

    void setCertificateEnabled(boolean isEnabled);

    void setSshAgentEnabled(boolean isEnabled);

    void showEditorStyle(IdentityEditorLayout.EditorLayout layout);

    void setEditorMode(IdentityEditorLayout.IdentityEditorMode mode);

    void showKeyDetails(VaultKeyId keyId);

    void setNotificationsEnabled(boolean isEnabled);

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    void showIdentities(List selectedItems);

    void showMessage(String message);

    void setSectionState(IdentityEditorLayout.Section section, boolean b);

    void setAdvancedVisible(boolean isVisible);

    void setSettings(SshIdSettingsData settings);

    void setHeader(String header);

    void showProgress();

    void hideProgress2();

    void setShareEnabled(boolean isShareEnabled);

    void setEditingEnabled(boolean b);
}
