/*
 * Carries an identity row: title, username, password, SSH key id, a visibility flag and a mode
 * string kept under the melsa_lia_mode key. The ContentValues constructor reads the base columns
 * through super and then these six; toContentValues writes them back under the same keys.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A username with a password and/or key, reusable across hosts.
 */
public class IdentityDBModel extends SyncableModel {
    public static final String TITLE = "title";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String SSH_KEY_ID = "ssh_key_id";
    public static final String IS_VISIBLE = "is_visible";
    public static final String MELSA_LIA_MODE = "melsa_lia_mode";

    public static final Creator<IdentityDBModel> CREATOR = creator(IdentityDBModel::new, IdentityDBModel[]::new);

    private String title;
    private String username;
    private String password;
    private Long sshKeyId;
    /**
     * A primitive, so it defaults to false and can never be null, unlike the other fields.
     */
    private boolean isVisible;
    private String melsaLiaMode;

    public IdentityDBModel() {
    }

    /**
     * Leaves the key id and mode null and isVisible false.
     */
    public IdentityDBModel(String title, String username, String password) {
        this.title = title;
        this.username = username;
        this.password = password;
    }

    public IdentityDBModel(ContentValues values) {
        super(values);
        title = values.getAsString(TITLE);
        username = values.getAsString(USERNAME);
        password = values.getAsString(PASSWORD);
        sshKeyId = values.getAsLong(SSH_KEY_ID);
        // getAsBoolean returns null when the column is missing, and assigning that straight to the
        // primitive field would throw NullPointerException on unboxing, so the value passes
        // through orFalse first.
        isVisible = orFalse(values.getAsBoolean(IS_VISIBLE));
        melsaLiaMode = values.getAsString(MELSA_LIA_MODE);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TITLE, title);
        values.put(USERNAME, username);
        values.put(PASSWORD, password);
        values.put(SSH_KEY_ID, sshKeyId);
        // The boolean is boxed and stored as a Boolean value, so reading it back goes through
        // getAsBoolean as in the row constructor.
        values.put(IS_VISIBLE, isVisible);
        values.put(MELSA_LIA_MODE, melsaLiaMode);
        return values;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Long getSshKeyId() {
        return sshKeyId;
    }

    public void setSshKeyId(Long sshKeyId) {
        this.sshKeyId = sshKeyId;
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public String getMelsaLiaMode() {
        return melsaLiaMode;
    }

    public void setMelsaLiaMode(String melsaLiaMode) {
        this.melsaLiaMode = melsaLiaMode;
    }
}
