/*
 * Wraps one command string as a syncable row. The ContentValues constructor lets the base read its
 * columns before reading command, and toContentValues adds command to the base's values.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A command the user ran, kept to offer as a completion later.
 */
public class CompletionDBModel extends SyncableModel {
    public static final String COMMAND = "command";

    public static final Creator<CompletionDBModel> CREATOR = creator(CompletionDBModel::new, CompletionDBModel[]::new);

    /**
     * Null when built with the no-argument constructor or when the row has no command value, since
     * getAsString returns null for a missing key.
     */
    private String command;

    public CompletionDBModel() {
    }

    public CompletionDBModel(String command) {
        this.command = command;
    }

    public CompletionDBModel(ContentValues values) {
        super(values);
        command = values.getAsString(COMMAND);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(COMMAND, command);
        return values;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
