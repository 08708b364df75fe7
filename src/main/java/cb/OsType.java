package cb;

/**
 * Operating system a transport detected on its remote end.
 */
public enum OsType {
    Unknown
}
