/*
 * Copies the id, hostname, public key and vault of a known-hosts database record into read-only
 * fields for display.
 */
package com.server.auditor.ssh.client.models;

import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

/** A known host as the known-hosts list shows it. */
public class KnownHost {
    private final long id;
    private final String host;
    private final String publicKey;
    private final VaultKeyId vaultKeyId;

    /**
     * Each value is read once here, so later reassigning fields on the database model doesn't
     * change this object.
     */
    public KnownHost(KnownHostsDBModel model) {
        id = model.getIdInDatabase();
        host = model.getHostname();
        publicKey = model.getPublicKey();
        vaultKeyId = model.getVaultKeyId();
    }

    public long getId() {
        return id;
    }

    public String getHost() {
        return host;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public VaultKeyId getVaultKeyId() {
        return vaultKeyId;
    }
}
