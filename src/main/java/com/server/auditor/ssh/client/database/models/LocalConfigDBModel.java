/*
 * Stores a single shell string per local config row, reading it after the base columns in the
 * ContentValues constructor and adding it to the base's values in toContentValues.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * The settings of a local (on-device shell) connection: the shell it runs.
 */
public class LocalConfigDBModel extends SyncableModel {
    public static final String SHELL = "shell";

    public static final Creator<LocalConfigDBModel> CREATOR = creator(LocalConfigDBModel::new, LocalConfigDBModel[]::new);

    /**
     * Null when the row has no shell value; the class applies no default shell.
     */
    private String shell;

    public LocalConfigDBModel() {
    }

    public LocalConfigDBModel(String shell) {
        this.shell = shell;
    }

    public LocalConfigDBModel(ContentValues values) {
        super(values);
        shell = values.getAsString(SHELL);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(SHELL, shell);
        return values;
    }

    public String getShell() {
        return shell;
    }

    public void setShell(String shell) {
        this.shell = shell;
    }
}
