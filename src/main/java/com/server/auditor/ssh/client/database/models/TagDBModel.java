/*
 * Holds one tag row, its title plus the base sync bookkeeping. The ContentValues constructor and
 * toContentValues map the title to its column, and CREATOR unparcels through that constructor.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A tag that hosts can carry.
 */
public class TagDBModel extends SyncableModel {
    public static final String TITLE = "title";

    public static final Creator<TagDBModel> CREATOR = creator(TagDBModel::new, TagDBModel[]::new);

    private String title;

    public TagDBModel() {
    }

    public TagDBModel(String title) {
        this.title = title;
    }

    public TagDBModel(ContentValues values) {
        super(values);
        // An absent title column leaves the title null rather than empty.
        title = values.getAsString(TITLE);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TITLE, title);
        return values;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
