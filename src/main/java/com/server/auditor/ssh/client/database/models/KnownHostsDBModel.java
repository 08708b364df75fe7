/*
 * Pairs a hostname with a public key string in one syncable row. The ContentValues constructor
 * reads the base columns through super before these two, and toContentValues adds them under the
 * same keys.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * A server key the user has accepted.
 */
public class KnownHostsDBModel extends SyncableModel {
    public static final String HOSTNAME = "hostname";
    public static final String PUBLIC_KEY = "public_key";

    public static final Creator<KnownHostsDBModel> CREATOR = creator(KnownHostsDBModel::new, KnownHostsDBModel[]::new);

    private String hostname;
    /**
     * Kept as the string stored in the row; this class does not parse or compare keys.
     */
    private String publicKey;

    public KnownHostsDBModel() {
    }

    public KnownHostsDBModel(String hostname, String publicKey) {
        this.hostname = hostname;
        this.publicKey = publicKey;
    }

    public KnownHostsDBModel(ContentValues values) {
        super(values);
        hostname = values.getAsString(HOSTNAME);
        publicKey = values.getAsString(PUBLIC_KEY);
    }

    @Override
    public ContentValues toContentValues() {
        // Starting from super.toContentValues keeps the base columns in the same values object as
        // hostname and public_key.
        ContentValues values = super.toContentValues();
        values.put(HOSTNAME, hostname);
        values.put(PUBLIC_KEY, publicKey);
        return values;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
