package com.server.auditor.ssh.client.fragments.connection;

/**
 * The kind of session a host-chain connection was opened for; a start-over reopens the same kind.
 */
public enum TypeOfConnect {
    Terminal,
    Sftp
}
