/*
 * Runs the ssh_configs table through the inherited base adapter, supplying only the table name and
 * a fromValues that builds an SshConfigDBModel from a row's values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SshConfigDBModel;

/**
 * The SSH configs table.
 */
public class SshConfigDBAdapter extends DbAdapterAbstract<SshConfigDBModel> {
    public static final String TABLE = "ssh_configs";

    public SshConfigDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SshConfigDBModel fromValues(ContentValues values) {
        return new SshConfigDBModel(values);
    }
}
