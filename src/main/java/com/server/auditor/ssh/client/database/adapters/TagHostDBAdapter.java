/*
 * Binds the base adapter to the tag_hosts table, with fromValues turning each row's ContentValues
 * into a TagHostDBModel; no queries of its own are added.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.TagHostDBModel;

/**
 * The tag-to-host links.
 */
public class TagHostDBAdapter extends DbAdapterAbstract<TagHostDBModel> {
    public static final String TABLE = "tag_hosts";

    public TagHostDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected TagHostDBModel fromValues(ContentValues values) {
        return new TagHostDBModel(values);
    }
}
