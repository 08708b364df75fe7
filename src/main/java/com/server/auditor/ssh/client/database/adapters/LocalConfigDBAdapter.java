/*
 * Sends DbAdapterAbstract's queries and writes to local_configs, the table DatabaseHelper creates
 * under that name, and turns each row read into a LocalConfigDBModel built from that row's column
 * values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.LocalConfigDBModel;

/**
 * The local (on-device shell) configs table.
 */
public class LocalConfigDBAdapter extends DbAdapterAbstract<LocalConfigDBModel> {
    public static final String TABLE = "local_configs";

    public LocalConfigDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected LocalConfigDBModel fromValues(ContentValues values) {
        return new LocalConfigDBModel(values);
    }
}
