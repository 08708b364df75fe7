package model;

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

/** A stored SSH key as key lists show and sort it: id, label, creation time and vault. */
public final class SshKeyRef {
    private final long id;
    private final String label;
    private final String date;
    private final VaultKeyId vaultKeyId;

    public SshKeyRef(long id, String label, String date, VaultKeyId vaultKeyId) {
        this.id = id;
        this.label = label;
        this.date = date;
        this.vaultKeyId = vaultKeyId;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getDate() {
        return date;
    }

    public VaultKeyId getVaultKeyId() {
        return vaultKeyId;
    }
}
