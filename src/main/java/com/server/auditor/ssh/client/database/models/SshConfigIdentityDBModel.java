/*
 * Holds one row linking an SSH config id to an identity id, with the base sync bookkeeping. Both
 * ids are boxed and may be null. The ContentValues constructor reads them, toContentValues writes
 * them back, and CREATOR rebuilds a parcelled link through that constructor.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * Links an SSH config to its identity.
 */
public class SshConfigIdentityDBModel extends SyncableModel {
    public static final String SSH_CONFIG_ID = "ssh_config_id";
    public static final String IDENTITY_ID = "identity_id";

    public static final Creator<SshConfigIdentityDBModel> CREATOR = creator(SshConfigIdentityDBModel::new, SshConfigIdentityDBModel[]::new);

    private Long sshConfigId;
    private Long identityId;

    public SshConfigIdentityDBModel() {
    }

    /**
     * Only the two ids are set here. The inherited local id stays 0, so toContentValues writes no
     * _id, and the status stays STATUS_UPDATED.
     */
    public SshConfigIdentityDBModel(Long sshConfigId, Long identityId) {
        this.sshConfigId = sshConfigId;
        this.identityId = identityId;
    }

    public SshConfigIdentityDBModel(ContentValues values) {
        super(values);
        sshConfigId = values.getAsLong(SSH_CONFIG_ID);
        identityId = values.getAsLong(IDENTITY_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(SSH_CONFIG_ID, sshConfigId);
        values.put(IDENTITY_ID, identityId);
        return values;
    }

    public Long getSshConfigId() {
        return sshConfigId;
    }

    public void setSshConfigId(Long sshConfigId) {
        this.sshConfigId = sshConfigId;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }
}
