/*
 * Points DbAdapterAbstract's reads and writes at chain_hosts, the table DatabaseHelper creates
 * under that name, and builds a ChainHostsDBModel from each row's column values as the base query
 * reads them.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.ChainHostsDBModel;

/**
 * The host chains table.
 */
public class ChainHostsDBAdapter extends DbAdapterAbstract<ChainHostsDBModel> {
    public static final String TABLE = "chain_hosts";

    public ChainHostsDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected ChainHostsDBModel fromValues(ContentValues values) {
        return new ChainHostsDBModel(values);
    }
}
