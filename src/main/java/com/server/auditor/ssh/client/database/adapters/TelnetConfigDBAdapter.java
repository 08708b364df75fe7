/*
 * Serves the telnet_configs table through the generic base adapter, supplying the table name in
 * the constructor and a fromValues that builds a TelnetConfigDBModel from one row.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.TelnetConfigDBModel;

/**
 * The Telnet configs table.
 */
public class TelnetConfigDBAdapter extends DbAdapterAbstract<TelnetConfigDBModel> {
    public static final String TABLE = "telnet_configs";

    public TelnetConfigDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected TelnetConfigDBModel fromValues(ContentValues values) {
        return new TelnetConfigDBModel(values);
    }
}
