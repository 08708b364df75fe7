/*
 * Aims the shared adapter at multi_keys, the name DatabaseHelper's schema uses, so every inherited
 * read and write lands there; fromValues builds a MultiKeyDBModel from one row's column values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.MultiKeyDBModel;

/**
 * The multi-keys table.
 */
public class MultiKeyDBAdapter extends DbAdapterAbstract<MultiKeyDBModel> {
    public static final String TABLE = "multi_keys";

    public MultiKeyDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected MultiKeyDBModel fromValues(ContentValues values) {
        return new MultiKeyDBModel(values);
    }
}
