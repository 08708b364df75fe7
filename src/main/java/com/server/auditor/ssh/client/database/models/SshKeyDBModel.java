/*
 * Holds one SSH key row with the base sync bookkeeping, carrying each of its six values as a plain
 * string. The ContentValues constructor reads all six columns, toContentValues writes them back,
 * and CREATOR unparcels through that constructor. Nothing here parses or checks a key, so the text
 * is stored exactly as set.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * An SSH key pair, or a key kept by the biometric store (biometricAlias set).
 */
public class SshKeyDBModel extends SyncableModel {
    public static final String LABEL = "label";
    public static final String PASSPHRASE = "passphrase";
    public static final String PRIVATE_KEY = "private_key";
    public static final String PUBLIC_KEY = "public_key";
    public static final String BIOMETRIC_ALIAS = "biometric_alias";
    public static final String DATETIME = "datetime";

    public static final Creator<SshKeyDBModel> CREATOR = creator(SshKeyDBModel::new, SshKeyDBModel[]::new);

    private String label;
    private String passphrase;
    private String privateKey;
    private String publicKey;
    private String biometricAlias;
    /**
     * This is kept as the raw string from the datetime column; no format is parsed or enforced
     * here.
     */
    private String datetime;

    public SshKeyDBModel() {
    }

    /**
     * biometricAlias and datetime stay null here, so a key made this way is written with null
     * biometric_alias and datetime columns.
     */
    public SshKeyDBModel(String label, String passphrase, String privateKey, String publicKey) {
        this.label = label;
        this.passphrase = passphrase;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public SshKeyDBModel(ContentValues values) {
        super(values);
        label = values.getAsString(LABEL);
        passphrase = values.getAsString(PASSPHRASE);
        privateKey = values.getAsString(PRIVATE_KEY);
        publicKey = values.getAsString(PUBLIC_KEY);
        biometricAlias = values.getAsString(BIOMETRIC_ALIAS);
        datetime = values.getAsString(DATETIME);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(LABEL, label);
        values.put(PASSPHRASE, passphrase);
        // The passphrase and private key go into the values like any other column, so they are
        // also in every parcel written from this model.
        values.put(PRIVATE_KEY, privateKey);
        values.put(PUBLIC_KEY, publicKey);
        values.put(BIOMETRIC_ALIAS, biometricAlias);
        values.put(DATETIME, datetime);
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getBiometricAlias() {
        return biometricAlias;
    }

    public void setBiometricAlias(String biometricAlias) {
        this.biometricAlias = biometricAlias;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
