/*
 * Hands the tags table name to the base adapter and builds a TagDBModel from each row's values in
 * fromValues; the base class does the rest.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.TagDBModel;

/**
 * The tags table.
 */
public class TagDBAdapter extends DbAdapterAbstract<TagDBModel> {
    public static final String TABLE = "tags";

    public TagDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected TagDBModel fromValues(ContentValues values) {
        return new TagDBModel(values);
    }
}
