/*
 * Connects the base adapter to the ssh_config_identities table; fromValues maps each row's
 * ContentValues to an SshConfigIdentityDBModel, and all other reads and writes are inherited.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SshConfigIdentityDBModel;

/**
 * The SSH config-to-identity links.
 */
public class SshConfigIdentityDBAdapter extends DbAdapterAbstract<SshConfigIdentityDBModel> {
    public static final String TABLE = "ssh_config_identities";

    public SshConfigIdentityDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SshConfigIdentityDBModel fromValues(ContentValues values) {
        return new SshConfigIdentityDBModel(values);
    }
}
