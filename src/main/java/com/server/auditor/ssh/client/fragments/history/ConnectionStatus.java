package com.server.auditor.ssh.client.fragments.history;

/**
 * How a history connection (last connection) ended; records store the ordinal, so the order of
 * the constants must not change.
 */
public enum ConnectionStatus {
    success,
    failed,
    connecting,
    canceled,
    unknown
}
