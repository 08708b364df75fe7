/*
 * Serves the shared_ssh_config_identities table with the base adapter imported from the adapters
 * package, and builds a SharedSshConfigIdentityDBModel per row in fromValues.
 */
package com.server.auditor.ssh.client.database.adapters.credentialssharing;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract;
import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SharedSshConfigIdentityDBModel;

/**
 * The shared SSH config-to-identity links.
 */
public class SharedSshConfigIdentityDBAdapter extends DbAdapterAbstract<SharedSshConfigIdentityDBModel> {
    public static final String TABLE = "shared_ssh_config_identities";

    public SharedSshConfigIdentityDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    /**
     * Overriding a protected method from another package is allowed here because this class
     * extends the base adapter.
     */
    @Override
    protected SharedSshConfigIdentityDBModel fromValues(ContentValues values) {
        return new SharedSshConfigIdentityDBModel(values);
    }
}
