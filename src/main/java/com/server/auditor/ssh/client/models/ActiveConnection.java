package com.server.auditor.ssh.client.models;

import com.server.auditor.ssh.client.fragments.history.ConnectionStatus;
import com.server.auditor.ssh.client.models.connections.Connection;

/** A connection with an open session, and the history record written for it. */
public class ActiveConnection extends Connection {
    private Long lastConnectionId;
    private final String uuid = java.util.UUID.randomUUID().toString();
    private ConnectionStatus connectionStatus = ConnectionStatus.connecting;

    public ActiveConnection(BaseConnection source) {
        super(source);
    }

    /** The id of this session's record in the connection history, once written. */
    public Long getLastConnectionId() {
        return lastConnectionId;
    }

    public void setLastConnectionId(Long lastConnectionId) {
        this.lastConnectionId = lastConnectionId;
    }

    /** Where opening the session stands (connecting until it connects, fails or is cancelled). */
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    /** Names this open session, e.g. in the session-log analytics. */
    public String getUuid() {
        return uuid;
    }
}
