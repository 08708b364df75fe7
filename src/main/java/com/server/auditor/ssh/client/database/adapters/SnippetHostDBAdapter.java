/*
 * Points the base adapter at the snippet_hosts table and supplies fromValues, which wraps each
 * row's values in a SnippetHostDBModel; everything else is inherited from the base class.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel;

/**
 * The snippet-to-host links.
 */
public class SnippetHostDBAdapter extends DbAdapterAbstract<SnippetHostDBModel> {
    public static final String TABLE = "snippet_hosts";

    public SnippetHostDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SnippetHostDBModel fromValues(ContentValues values) {
        return new SnippetHostDBModel(values);
    }
}
