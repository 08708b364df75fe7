/*
 * Carries a proxy row, type, host, port and identity id, read after the base columns in the
 * ContentValues constructor and written back under the same keys by toContentValues. It has no
 * constructor that takes the fields directly, only the empty one plus setters, or one that takes a
 * row.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A proxy (type, host, port) with an optional identity.
 */
public class ProxyDBModel extends SyncableModel {
    public static final String TYPE = "type";
    public static final String HOST = "host";
    public static final String PORT = "port";
    public static final String IDENTITY_ID = "identity_id";

    public static final Creator<ProxyDBModel> CREATOR = creator(ProxyDBModel::new, ProxyDBModel[]::new);

    private String type;
    private String host;
    /**
     * Integer, not int, so a row with no port reads as null; callers must check before unboxing.
     */
    private Integer port;
    /**
     * Null when the row has no identity id; no lookup happens here.
     */
    private Long identityId;

    public ProxyDBModel() {
    }

    public ProxyDBModel(ContentValues values) {
        super(values);
        type = values.getAsString(TYPE);
        host = values.getAsString(HOST);
        port = values.getAsInteger(PORT);
        identityId = values.getAsLong(IDENTITY_ID);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(TYPE, type);
        values.put(HOST, host);
        values.put(PORT, port);
        values.put(IDENTITY_ID, identityId);
        return values;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }
}
