/*
 * Holds three strings per row, name, username and type, read after the base columns in the
 * ContentValues constructor and written back under the same keys by toContentValues.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A key held on a hardware or passkey device (name, username, type).
 */
public class MultiKeyDBModel extends SyncableModel {
    public static final String NAME = "name";
    public static final String USERNAME = "username";
    public static final String TYPE = "type";

    public static final Creator<MultiKeyDBModel> CREATOR = creator(MultiKeyDBModel::new, MultiKeyDBModel[]::new);

    private String name;
    private String username;
    /**
     * A free string; the class checks it against no fixed set of types.
     */
    private String type;

    public MultiKeyDBModel() {
    }

    /**
     * Fills all three columns at once; the no-argument constructor leaves them null for setters to
     * fill.
     */
    public MultiKeyDBModel(String name, String username, String type) {
        this.name = name;
        this.username = username;
        this.type = type;
    }

    public MultiKeyDBModel(ContentValues values) {
        super(values);
        name = values.getAsString(NAME);
        username = values.getAsString(USERNAME);
        type = values.getAsString(TYPE);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(NAME, name);
        values.put(USERNAME, username);
        values.put(TYPE, type);
        return values;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
