package com.server.auditor.ssh.client.synchronization.api.adapters;

import com.server.auditor.ssh.client.database.adapters.SnippetHostDBAdapter;
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel;

/** Local changes to the SnippetHost table, kept for the next sync. */
public final class SnippetHostApiAdapter extends ApiAdapterAbstract<SnippetHostDBModel> {
    public SnippetHostApiAdapter(SnippetHostDBAdapter dbAdapter) {
        super(dbAdapter);
    }
}
