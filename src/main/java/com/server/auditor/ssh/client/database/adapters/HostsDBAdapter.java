/*
 * Aims the shared adapter at hosts, as named in DatabaseHelper's schema, so each inherited read
 * and write uses that table; fromValues builds a HostDBModel from one row's values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.HostDBModel;

/**
 * The hosts table.
 */
public class HostsDBAdapter extends DbAdapterAbstract<HostDBModel> {
    public static final String TABLE = "hosts";

    public HostsDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected HostDBModel fromValues(ContentValues values) {
        return new HostDBModel(values);
    }
}
