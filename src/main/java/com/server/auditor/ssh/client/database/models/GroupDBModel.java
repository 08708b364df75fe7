/*
 * Carries a group row: its title, parent group id, SSH and Telnet config ids and credentials mode.
 * The ContentValues constructor reads the base columns through super and then these five, and
 * toContentValues starts from the base's values and puts the same five keys, so the constant names
 * serve as column names both ways. The id fields are Long objects, so a missing or null column
 * stays null instead of turning into 0.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A group of hosts, possibly inside a parent group, with the configs its hosts inherit.
 */
public class GroupDBModel extends SyncableModel {
    public static final String TITLE = "title";
    public static final String PARENT_GROUP_ID = "parent_group_id";
    public static final String SSH_CONFIG_ID = "ssh_config_id";
    public static final String TELNET_CONFIG_ID = "telnet_config_id";
    public static final String CREDENTIALS_MODE = "credentials_mode";

    public static final Creator<GroupDBModel> CREATOR = creator(GroupDBModel::new, GroupDBModel[]::new);

    private String title;
    /**
     * Points at another row of the same kind; this class stores the id and does no lookup.
     */
    private Long parentGroupId;
    private Long sshConfigId;
    private Long telnetConfigId;
    private String credentialsMode;

    public GroupDBModel() {
    }

    /**
     * Sets only the title; every other field stays null until a setter runs.
     */
    public GroupDBModel(String title) {
        this.title = title;
    }

    public GroupDBModel(ContentValues values) {
        super(values);
        title = values.getAsString(TITLE);
        parentGroupId = values.getAsLong(PARENT_GROUP_ID);
        sshConfigId = values.getAsLong(SSH_CONFIG_ID);
        telnetConfigId = values.getAsLong(TELNET_CONFIG_ID);
        credentialsMode = values.getAsString(CREDENTIALS_MODE);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TITLE, title);
        values.put(PARENT_GROUP_ID, parentGroupId);
        values.put(SSH_CONFIG_ID, sshConfigId);
        values.put(TELNET_CONFIG_ID, telnetConfigId);
        values.put(CREDENTIALS_MODE, credentialsMode);
        return values;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public Long getSshConfigId() {
        return sshConfigId;
    }

    public void setSshConfigId(Long sshConfigId) {
        this.sshConfigId = sshConfigId;
    }

    public Long getTelnetConfigId() {
        return telnetConfigId;
    }

    public void setTelnetConfigId(Long telnetConfigId) {
        this.telnetConfigId = telnetConfigId;
    }

    public String getCredentialsMode() {
        return credentialsMode;
    }

    public void setCredentialsMode(String credentialsMode) {
        this.credentialsMode = credentialsMode;
    }
}
