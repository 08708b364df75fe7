/*
 * Carries a forwarding rule row: type, label, host id, local port, bound address, remote host and
 * remote port. The ContentValues constructor reads the base columns through super and then these
 * seven; toContentValues adds the same seven keys to the base's values. PFRulesDBAdapter reads the
 * host id to fetch the host and formats the address and port fields into each list item's summary
 * text.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A port-forwarding rule (type "Local Rule", "Remote Rule" or "Dynamic Rule") of one host.
 */
public class RuleDBModel extends SyncableModel {
    public static final String TYPE = "type";
    public static final String LABEL = "label";
    public static final String HOST_ID = "host_id";
    public static final String LOCAL_PORT = "local_port";
    public static final String BOUND_ADDRESS = "bound_address";
    public static final String REMOTE_HOST = "remote_host";
    public static final String REMOTE_PORT = "remote_port";

    public static final Creator<RuleDBModel> CREATOR = creator(RuleDBModel::new, RuleDBModel[]::new);

    private String type;
    private String label;
    /**
     * Long, so a row with no host id reads as null; PFRulesDBAdapter then skips the host lookup.
     */
    private Long hostId;
    /**
     * Integer objects for both ports, so missing columns read as null instead of 0.
     */
    private Integer localPort;
    private String boundAddress;
    /**
     * When null, PFRulesDBAdapter leaves out the whole arrow part, remote port included, so
     * remotePort is then not shown.
     */
    private String remoteHost;
    private Integer remotePort;

    public RuleDBModel() {
    }

    public RuleDBModel(ContentValues values) {
        super(values);
        type = values.getAsString(TYPE);
        label = values.getAsString(LABEL);
        hostId = values.getAsLong(HOST_ID);
        localPort = values.getAsInteger(LOCAL_PORT);
        boundAddress = values.getAsString(BOUND_ADDRESS);
        remoteHost = values.getAsString(REMOTE_HOST);
        remotePort = values.getAsInteger(REMOTE_PORT);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TYPE, type);
        values.put(LABEL, label);
        values.put(HOST_ID, hostId);
        values.put(LOCAL_PORT, localPort);
        values.put(BOUND_ADDRESS, boundAddress);
        values.put(REMOTE_HOST, remoteHost);
        values.put(REMOTE_PORT, remotePort);
        return values;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getHostId() {
        return hostId;
    }

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    public Integer getLocalPort() {
        return localPort;
    }

    public void setLocalPort(Integer localPort) {
        this.localPort = localPort;
    }

    public String getBoundAddress() {
        return boundAddress;
    }

    public void setBoundAddress(String boundAddress) {
        this.boundAddress = boundAddress;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public Integer getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(Integer remotePort) {
        this.remotePort = remotePort;
    }
}
