package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter;
import com.server.auditor.ssh.client.database.models.ProxyDBModel;

/** Local changes to the Proxy table, kept for the next sync. */
public final class ProxyApiAdapter extends ApiAdapterAbstract<ProxyDBModel> {
    public ProxyApiAdapter(ProxyDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
