/*
 * Serves the shared_telnet_config_identities table with the base adapter imported from the
 * adapters package, and builds a SharedTelnetConfigIdentityDBModel per row in fromValues.
 */
package com.server.auditor.ssh.client.database.adapters.credentialssharing;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract;
import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SharedTelnetConfigIdentityDBModel;

/**
 * The shared Telnet config-to-identity links.
 */
public class SharedTelnetConfigIdentityDBAdapter extends DbAdapterAbstract<SharedTelnetConfigIdentityDBModel> {
    public static final String TABLE = "shared_telnet_config_identities";

    public SharedTelnetConfigIdentityDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    /**
     * Overriding a protected method from another package is allowed here because this class
     * extends the base adapter.
     */
    @Override
    protected SharedTelnetConfigIdentityDBModel fromValues(ContentValues values) {
        return new SharedTelnetConfigIdentityDBModel(values);
    }
}
