/*
 * Connects the base adapter to the telnet_config_identities table and builds a
 * TelnetConfigIdentityDBModel from each row's values in fromValues; every other operation comes
 * from the base.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.TelnetConfigIdentityDBModel;

/**
 * The Telnet config-to-identity links.
 */
public class TelnetConfigIdentityDBAdapter extends DbAdapterAbstract<TelnetConfigIdentityDBModel> {
    public static final String TABLE = "telnet_config_identities";

    public TelnetConfigIdentityDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected TelnetConfigIdentityDBModel fromValues(ContentValues values) {
        return new TelnetConfigIdentityDBModel(values);
    }
}
