package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedTelnetConfigIdentityDBAdapter;
import com.server.auditor.ssh.client.database.models.SharedTelnetConfigIdentityDBModel;

/** Local changes to the SharedTelnetConfigIdentity table, kept for the next sync. */
public final class SharedTelnetConfigIdentityApiAdapter extends ApiAdapterAbstract<SharedTelnetConfigIdentityDBModel> {
    public SharedTelnetConfigIdentityApiAdapter(SharedTelnetConfigIdentityDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
