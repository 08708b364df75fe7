/*
 * Holds one snippet package row, its label column plus the base sync bookkeeping. The
 * ContentValues constructor reads it in, toContentValues writes it out, and CREATOR unparcels
 * through that constructor.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A package that groups snippets.
 */
public class SnippetPackageDBModel extends SyncableModel {
    public static final String LABEL = "label";

    public static final Creator<SnippetPackageDBModel> CREATOR = creator(SnippetPackageDBModel::new, SnippetPackageDBModel[]::new);

    private String label;

    public SnippetPackageDBModel() {
    }

    /**
     * Bookkeeping keeps its defaults here, so this package has local id 0 and status
     * STATUS_UPDATED.
     */
    public SnippetPackageDBModel(String label) {
        this.label = label;
    }

    public SnippetPackageDBModel(ContentValues values) {
        super(values);
        label = values.getAsString(LABEL);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(LABEL, label);
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
