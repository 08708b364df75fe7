/*
 * Binds the shared adapter to completions, the name DatabaseHelper's schema uses, so every
 * inherited query and write goes there; each row read becomes a CompletionDBModel built from its
 * column values.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.CompletionDBModel;

/**
 * The command completions table.
 */
public class CompletionDBAdapter extends DbAdapterAbstract<CompletionDBModel> {
    public static final String TABLE = "completions";

    public CompletionDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected CompletionDBModel fromValues(ContentValues values) {
        return new CompletionDBModel(values);
    }
}
