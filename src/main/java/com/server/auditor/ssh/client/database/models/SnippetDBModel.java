/*
 * Holds one snippet row with the base sync bookkeeping: a title, the command text in expression, a
 * close-after-run flag, an optional package id and a script structure string. The ContentValues
 * constructor reads each column and toContentValues writes the same ones back. CREATOR unparcels
 * through that constructor, so a field survives a parcel round trip only because both sides list
 * it.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A saved command script, optionally in a package.
 */
public class SnippetDBModel extends SyncableModel {
    public static final String TITLE = "title";
    public static final String EXPRESSION = "expression";
    /**
     * The constant and the column differ in name: the field and accessors say
     * closeAfterRunDefault, while the stored column is close_after_run.
     */
    public static final String CLOSE_AFTER_RUN_DEFAULT = "close_after_run";
    public static final String PACKAGE_ID = "package_id";
    public static final String SCRIPT_STRUCTURE = "script_structure";

    public static final Creator<SnippetDBModel> CREATOR = creator(SnippetDBModel::new, SnippetDBModel[]::new);

    private String title;
    private String expression;
    private boolean closeAfterRunDefault;
    private Long packageId;
    private String scriptStructure;

    public SnippetDBModel() {
    }

    /**
     * packageId and scriptStructure stay null here, so a snippet built this way is written with
     * null package_id and script_structure columns.
     */
    public SnippetDBModel(String title, String expression, boolean closeAfterRunDefault) {
        this.title = title;
        this.expression = expression;
        this.closeAfterRunDefault = closeAfterRunDefault;
    }

    public SnippetDBModel(ContentValues values) {
        super(values);
        title = values.getAsString(TITLE);
        expression = values.getAsString(EXPRESSION);
        // orFalse turns a missing or null close_after_run into false; unboxing that null straight
        // into the primitive field would throw.
        closeAfterRunDefault = orFalse(values.getAsBoolean(CLOSE_AFTER_RUN_DEFAULT));
        packageId = values.getAsLong(PACKAGE_ID);
        scriptStructure = values.getAsString(SCRIPT_STRUCTURE);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TITLE, title);
        values.put(EXPRESSION, expression);
        values.put(CLOSE_AFTER_RUN_DEFAULT, closeAfterRunDefault);
        values.put(PACKAGE_ID, packageId);
        values.put(SCRIPT_STRUCTURE, scriptStructure);
        return values;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public boolean getCloseAfterRunDefault() {
        return closeAfterRunDefault;
    }

    public void setCloseAfterRunDefault(boolean closeAfterRunDefault) {
        this.closeAfterRunDefault = closeAfterRunDefault;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public String getScriptStructure() {
        return scriptStructure;
    }

    public void setScriptStructure(String scriptStructure) {
        this.scriptStructure = scriptStructure;
    }
}
