/*
 * Holds one certificate row with the base sync bookkeeping: the id of the SSH key it belongs to
 * and the certificate text. The ContentValues constructor and toContentValues map these two fields
 * to ssh_key_id and certificate, and CREATOR unparcels through that constructor.
 */
package com.server.auditor.ssh.client.database.models;

import android.content.ContentValues;

/**
 * An SSH certificate issued for one key.
 */
public class SshCertificateDBModel extends SyncableModel {
    public static final String SSH_KEY_ID = "ssh_key_id";
    public static final String CERTIFICATE = "certificate";

    public static final Creator<SshCertificateDBModel> CREATOR = creator(SshCertificateDBModel::new, SshCertificateDBModel[]::new);

    private Long sshKeyId;
    private String certificate;

    public SshCertificateDBModel() {
    }

    public SshCertificateDBModel(Long sshKeyId, String certificate) {
        this.sshKeyId = sshKeyId;
        this.certificate = certificate;
    }

    public SshCertificateDBModel(ContentValues values) {
        super(values);
        sshKeyId = values.getAsLong(SSH_KEY_ID);
        // The certificate text is copied as a string with no parsing or check, and an absent
        // column leaves it null.
        certificate = values.getAsString(CERTIFICATE);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = super.toContentValues();
        values.put(SSH_KEY_ID, sshKeyId);
        values.put(CERTIFICATE, certificate);
        return values;
    }

    public Long getSshKeyId() {
        return sshKeyId;
    }

    public void setSshKeyId(Long sshKeyId) {
        this.sshKeyId = sshKeyId;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
