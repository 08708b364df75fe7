/*
 * Holds one row linking a Telnet config id to an identity id, with the base sync bookkeeping. The
 * two ids move through the ContentValues constructor and toContentValues under telnet_config_id
 * and identity_id. CREATOR unparcels through that same constructor, so both sides must list the
 * same columns.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * Links a Telnet config to its identity.
 */
public class TelnetConfigIdentityDBModel extends SyncableModel {
    public static final String TELNET_CONFIG_ID = "telnet_config_id";
    public static final String IDENTITY_ID = "identity_id";

    public static final Creator<TelnetConfigIdentityDBModel> CREATOR = creator(TelnetConfigIdentityDBModel::new, TelnetConfigIdentityDBModel[]::new);

    private Long telnetConfigId;
    private Long identityId;

    public TelnetConfigIdentityDBModel() {
    }

    public TelnetConfigIdentityDBModel(Long telnetConfigId, Long identityId) {
        this.telnetConfigId = telnetConfigId;
        this.identityId = identityId;
    }

    public TelnetConfigIdentityDBModel(ContentValues values) {
        // Java requires super(values) to run first; it fills the local id, server id, status and
        // the rest of the bookkeeping before the two link ids are read.
        super(values);
        telnetConfigId = values.getAsLong(TELNET_CONFIG_ID);
        identityId = values.getAsLong(IDENTITY_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TELNET_CONFIG_ID, telnetConfigId);
        values.put(IDENTITY_ID, identityId);
        return values;
    }

    public Long getTelnetConfigId() {
        return telnetConfigId;
    }

    public void setTelnetConfigId(Long telnetConfigId) {
        this.telnetConfigId = telnetConfigId;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }
}
