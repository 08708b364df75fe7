package com.server.auditor.ssh.client.models;

import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

/**
 * The credentials a connection logs in with: a username with a password and/or an SSH key. A
 * negative id marks credentials typed for one connection and not stored as a vault identity.
 */
public class Identity {
    private long id = -1L;
    private String title;
    private String username;
    private String password;
    private SshKeyDBModel sshKey;
    private boolean isVisible;
    private VaultKeyId vaultKeyId = VaultKeyId.Companion.getDefault();
    /** The title of the group this identity is inherited from, when it is inherited. */
    private String groupTitle;

    public Identity() {
    }

    public Identity(String username, String password, SshKeyDBModel sshKey) {
        this.username = username;
        this.password = password;
        this.sshKey = sshKey;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public SshKeyDBModel getSshKey() {
        return sshKey;
    }

    public void setSshKey(SshKeyDBModel sshKey) {
        this.sshKey = sshKey;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public VaultKeyId getVaultKeyId() {
        return vaultKeyId;
    }

    public void setVaultKeyId(VaultKeyId vaultKeyId) {
        this.vaultKeyId = vaultKeyId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }
}
