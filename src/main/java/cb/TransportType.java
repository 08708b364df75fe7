package cb;

/**
 * Protocol of a terminal transport.
 */
public enum TransportType {
    Serial,
    Telnet,
    Ssh,
    Local,
    Mosh
}
