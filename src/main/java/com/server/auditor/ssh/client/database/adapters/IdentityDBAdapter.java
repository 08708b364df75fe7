/*
 * Points DbAdapterAbstract's reads and writes at identities, the table DatabaseHelper creates
 * under that name, and builds an IdentityDBModel from each row's column values as they are read.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.IdentityDBModel;

/**
 * The identities table.
 */
public class IdentityDBAdapter extends DbAdapterAbstract<IdentityDBModel> {
    public static final String TABLE = "identities";

    public IdentityDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected IdentityDBModel fromValues(ContentValues values) {
        return new IdentityDBModel(values);
    }
}
