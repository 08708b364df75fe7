/*
 * Ties the generic base adapter to the snippets table, with fromValues building a SnippetDBModel
 * for each row the base reads; it adds no queries of its own.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SnippetDBModel;

/**
 * The snippets table.
 */
public class SnippetDBAdapter extends DbAdapterAbstract<SnippetDBModel> {
    public static final String TABLE = "snippets";

    public SnippetDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SnippetDBModel fromValues(ContentValues values) {
        return new SnippetDBModel(values);
    }
}
