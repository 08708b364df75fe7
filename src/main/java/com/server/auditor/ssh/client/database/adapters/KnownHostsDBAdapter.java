/*
 * Binds the shared adapter to known_hosts, matching the name in DatabaseHelper's schema, so
 * inherited queries and writes go there; each row read becomes a KnownHostsDBModel built from its
 * values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;

/**
 * The known hosts table.
 */
public class KnownHostsDBAdapter extends DbAdapterAbstract<KnownHostsDBModel> {
    public static final String TABLE = "known_hosts";

    public KnownHostsDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected KnownHostsDBModel fromValues(ContentValues values) {
        return new KnownHostsDBModel(values);
    }
}
