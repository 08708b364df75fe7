package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;

/** Local changes to the KnownHosts table, kept for the next sync. */
public final class KnownHostsApiAdapter extends ApiAdapterAbstract<KnownHostsDBModel> {
    public KnownHostsApiAdapter(KnownHostsDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
