/*
 * Sends DbAdapterAbstract's queries and writes to host_groups, the table DatabaseHelper creates
 * under that name, and turns each row read into a GroupDBModel built from its column values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.GroupDBModel;

/**
 * The groups table.
 */
public class GroupDBAdapter extends DbAdapterAbstract<GroupDBModel> {
    public static final String TABLE = "host_groups";

    public GroupDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected GroupDBModel fromValues(ContentValues values) {
        return new GroupDBModel(values);
    }
}
