package com.server.auditor.ssh.client.models;

import app.storage.HostConnection;

import com.server.auditor.ssh.client.models.connections.Connection;

/**
 * A connection rebuilt from a connection-history row (HostConnection): the host it opened, its
 * type and icon, so the row can be labelled or opened again.
 */
public class UsedHost extends Connection {

    public UsedHost(HostConnection lastConnection) {
        setHostId(lastConnection.getHostId());
        setType(lastConnection.getConnectionType());
        setOsModelType(lastConnection.getOsModelType());
    }
}
