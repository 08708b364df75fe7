package com.server.auditor.ssh.client.models.connections;

/** How a connection reaches its target. */
public enum ConnectionType {
    none,
    ssh,
    telnet,
    both_ssh_telnet,
    local,
    serial
}
