package com.server.auditor.ssh.client.models;

import com.server.auditor.ssh.client.models.connections.Connection;

/** A saved host as a connection, with how its credentials are shared in a team vault. */
public class Host extends Connection {
    private String credentialsMode;

    public Host() {
    }

    public Host(String host) {
        super(host);
    }

    /** A local shell session: the shell to run is in localProperties. */
    public Host(String host, String alias, com.server.auditor.ssh.client.models.properties.LocalProperties localProperties) {
        super(host);
        setAlias(alias);
        setLocalProperties(localProperties);
        setType(com.server.auditor.ssh.client.models.connections.ConnectionType.local);
    }

    public String getCredentialsMode() {
        return credentialsMode;
    }

    public void setCredentialsMode(String credentialsMode) {
        this.credentialsMode = credentialsMode;
    }
}
