/*
 * Serves the snippet_packages table through the generic base adapter; the only behavior it adds is
 * fromValues, which builds a SnippetPackageDBModel from one row's ContentValues.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;

/**
 * The snippet packages table.
 */
public class SnippetPackageDBAdapter extends DbAdapterAbstract<SnippetPackageDBModel> {
    public static final String TABLE = "snippet_packages";

    public SnippetPackageDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SnippetPackageDBModel fromValues(ContentValues values) {
        return new SnippetPackageDBModel(values);
    }
}
