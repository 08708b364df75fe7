package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedSshConfigIdentityDBAdapter;
import com.server.auditor.ssh.client.database.models.SharedSshConfigIdentityDBModel;

/** Local changes to the SharedSshConfigIdentity table, kept for the next sync. */
public final class SharedSshConfigIdentityApiAdapter extends ApiAdapterAbstract<SharedSshConfigIdentityDBModel> {
    public SharedSshConfigIdentityApiAdapter(SharedSshConfigIdentityDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
