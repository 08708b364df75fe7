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

    public String getCredentialsMode() {
        return credentialsMode;
    }

    public void setCredentialsMode(String credentialsMode) {
        this.credentialsMode = credentialsMode;
    }
}
