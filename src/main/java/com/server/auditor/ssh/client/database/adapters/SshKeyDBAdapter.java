/*
 * Serves the ssh_keys table through the base adapter, building SshKeyDBModel rows in fromValues.
 * It also adds a list view that reduces each row from getItemListWhichNotDeleted to an SshKeyRef.
 */
package com.server.auditor.ssh.client.database.adapters;

import android.content.ContentValues;

import com.server.auditor.ssh.client.database.DatabaseHelper;
import com.server.auditor.ssh.client.database.models.SshKeyDBModel;

import java.util.ArrayList;
import java.util.List;

import model.SshKeyRef;

/**
 * The SSH keys table.
 */
public class SshKeyDBAdapter extends DbAdapterAbstract<SshKeyDBModel> {
    public static final String TABLE = "ssh_keys";

    public SshKeyDBAdapter(DatabaseHelper helper) {
        super(helper, TABLE);
    }

    @Override
    protected SshKeyDBModel fromValues(ContentValues values) {
        return new SshKeyDBModel(values);
    }

    /** The keys not deleted, as the key lists show them. */
    public List<SshKeyRef> getStorageKeysItemListView() {
        List<SshKeyRef> refs = new ArrayList<>();
        for (SshKeyDBModel key : getItemListWhichNotDeleted()) {
            // Each ref keeps only the row id, label, datetime and vault key id, in the order the
            // rows arrive; no rows gives an empty list.
            refs.add(new SshKeyRef(key.getIdInDatabase(), key.getLabel(), key.getDatetime(), key.getVaultKeyId()));
        }
        return refs;
    }
}
