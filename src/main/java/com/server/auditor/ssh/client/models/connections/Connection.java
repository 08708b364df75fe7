package com.server.auditor.ssh.client.models.connections;

import com.server.auditor.ssh.client.models.BaseConnection;

/** A connection that can be opened: a saved host or an address typed in. */
public class Connection extends BaseConnection {

    public Connection() {
    }

    public Connection(String host) {
        super(host);
    }

    public Connection(BaseConnection source) {
        super(source);
    }
}
