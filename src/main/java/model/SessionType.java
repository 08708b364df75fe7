package model;

/**
 * Kind of an open session: a terminal, an SFTP file system or a background (port-forwarding)
 * session.
 */
public enum SessionType {
    Terminal,
    FileSystem,
    Background
}
