/*
 * Gives the base adapter the ssh_certificates table name at construction and a fromValues that
 * turns each row's ContentValues into an SshCertificateDBModel; no other queries live here.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SshCertificateDBModel;

/**
 * The SSH certificates table.
 */
public class SshCertificateDBAdapter extends DbAdapterAbstract<SshCertificateDBModel> {
    public static final String TABLE = "ssh_certificates";

    public SshCertificateDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SshCertificateDBModel fromValues(ContentValues values) {
        return new SshCertificateDBModel(values);
    }
}
