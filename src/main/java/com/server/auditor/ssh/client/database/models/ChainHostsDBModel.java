/*
 * Holds one row linking an SSH config id to a list of host ids, kept as one String. The
 * ContentValues constructor reads the base columns through super and then its own two columns, and
 * toContentValues writes them back under the same keys.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * The jump hosts of one SSH config, as a list of host ids.
 */
public class ChainHostsDBModel extends SyncableModel {
    public static final String SSH_CONFIG_ID = "ssh_config_id";
    public static final String HOST_IDS = "host_ids";

    public static final Creator<ChainHostsDBModel> CREATOR = creator(ChainHostsDBModel::new, ChainHostsDBModel[]::new);

    private Long sshConfigId;
    /**
     * Stored and returned as given; this class neither parses nor checks the host id list.
     */
    private String hostIds;

    public ChainHostsDBModel() {
    }

    public ChainHostsDBModel(Long sshConfigId, String hostIds) {
        this.sshConfigId = sshConfigId;
        this.hostIds = hostIds;
    }

    public ChainHostsDBModel(ContentValues values) {
        super(values);
        sshConfigId = values.getAsLong(SSH_CONFIG_ID);
        hostIds = values.getAsString(HOST_IDS);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(SSH_CONFIG_ID, sshConfigId);
        values.put(HOST_IDS, hostIds);
        return values;
    }

    public Long getSshConfigId() {
        return sshConfigId;
    }

    public void setSshConfigId(Long sshConfigId) {
        this.sshConfigId = sshConfigId;
    }

    public String getHostIds() {
        return hostIds;
    }

    public void setHostIds(String hostIds) {
        this.hostIds = hostIds;
    }
}
