package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter;
import com.server.auditor.ssh.client.database.models.TelnetConfigDBModel;

/** Local changes to the TelnetConfig table, kept for the next sync. */
public final class TelnetConfigApiAdapter extends ApiAdapterAbstract<TelnetConfigDBModel> {
    public TelnetConfigApiAdapter(TelnetConfigDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
