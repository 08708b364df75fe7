/*
 * Carries a host row: title, address, group id, OS name, credentials mode and the ids of its SSH,
 * Telnet and local configs. The ContentValues constructor lets the base read its columns first and
 * then reads these eight by the key constants. toContentValues adds the same eight keys to the
 * base's values. PFRulesDBAdapter uses getAddress to build an ssh URI and getOsModelType to pick
 * the icon for a rule's host.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

import com.server.auditor.ssh.client.hostinfo.HostIconUtil;

/**
 * A saved host: its address, title, group, OS name and the SSH/Telnet configs it uses; a local
 * terminal has its local config instead.
 */
public class HostDBModel extends SyncableModel {
    public static final String TITLE = "title";
    public static final String ADDRESS = "address";
    public static final String GROUP_ID = "group_id";
    public static final String OS_NAME = "os_name";
    public static final String CREDENTIALS_MODE = "credentials_mode";
    public static final String SSH_CONFIG_ID = "ssh_config_id";
    public static final String TELNET_CONFIG_ID = "telnet_config_id";
    public static final String LOCAL_CONFIG_ID = "local_config_id";

    public static final Creator<HostDBModel> CREATOR = creator(HostDBModel::new, HostDBModel[]::new);

    private String title;
    private String address;
    /**
     * These are Long objects throughout, so a missing or null column stays null rather than
     * becoming 0.
     */
    private Long groupId;
    private String osName;
    private String credentialsMode;
    private Long sshConfigId;
    private Long telnetConfigId;
    private Long localConfigId;

    public HostDBModel() {
    }

    /**
     * Sets only title and address; the ids, OS name and credentials mode stay null.
     */
    public HostDBModel(String title, String address) {
        this.title = title;
        this.address = address;
    }

    public HostDBModel(ContentValues values) {
        super(values);
        title = values.getAsString(TITLE);
        address = values.getAsString(ADDRESS);
        groupId = values.getAsLong(GROUP_ID);
        osName = values.getAsString(OS_NAME);
        credentialsMode = values.getAsString(CREDENTIALS_MODE);
        sshConfigId = values.getAsLong(SSH_CONFIG_ID);
        telnetConfigId = values.getAsLong(TELNET_CONFIG_ID);
        localConfigId = values.getAsLong(LOCAL_CONFIG_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TITLE, title);
        values.put(ADDRESS, address);
        values.put(GROUP_ID, groupId);
        values.put(OS_NAME, osName);
        values.put(CREDENTIALS_MODE, credentialsMode);
        values.put(SSH_CONFIG_ID, sshConfigId);
        values.put(TELNET_CONFIG_ID, telnetConfigId);
        values.put(LOCAL_CONFIG_ID, localConfigId);
        return values;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getCredentialsMode() {
        return credentialsMode;
    }

    public void setCredentialsMode(String credentialsMode) {
        this.credentialsMode = credentialsMode;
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

    /** The host's operating system, from its recorded OS name. */
    public Long getLocalConfigId() {
        return localConfigId;
    }

    public void setLocalConfigId(Long localConfigId) {
        this.localConfigId = localConfigId;
    }

    /**
     * Computed on each call from osName through OsModelType.fromName rather than stored in a
     * column, so a setOsName call changes the result at once.
     */
    public HostIconUtil.OsModelType getOsModelType() {
        return HostIconUtil.OsModelType.fromName(osName);
    }
}
