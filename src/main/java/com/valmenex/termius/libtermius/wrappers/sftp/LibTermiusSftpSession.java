package com.valmenex.termius.libtermius.wrappers.sftp;

import com.server.auditor.ssh.client.models.connections.Connection;

/** One open SFTP tab: its file system session and the connection it was opened for. */
public final class LibTermiusSftpSession {

    private final int id;
    private final FileSystemSession fileSystemSession;
    private final Connection connection;

    public LibTermiusSftpSession(int id, FileSystemSession fileSystemSession, Connection connection) {
        this.id = id;
        this.fileSystemSession = fileSystemSession;
        this.connection = connection;
    }

    public int getId() {
        return id;
    }

    public FileSystemSession getFileSystemSession() {
        return fileSystemSession;
    }

    public Connection getConnection() {
        return connection;
    }
}
