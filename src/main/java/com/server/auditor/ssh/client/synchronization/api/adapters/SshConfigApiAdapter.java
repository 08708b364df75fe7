package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter;
import com.server.auditor.ssh.client.database.models.SshConfigDBModel;

/** Local changes to the SshConfig table, kept for the next sync. */
public final class SshConfigApiAdapter extends ApiAdapterAbstract<SshConfigDBModel> {
    public SshConfigApiAdapter(SshConfigDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
