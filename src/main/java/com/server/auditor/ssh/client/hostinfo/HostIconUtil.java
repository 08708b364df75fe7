package com.server.auditor.ssh.client.hostinfo;

/** The operating systems a host's icon can show. */
public final class HostIconUtil {

    private HostIconUtil() {
    }

    /** A host's operating system as recorded for its icon; none when it is not known. */
    public enum OsModelType {
        none,
        linux,
        android,
        macos,
        windows;

        /** The type recorded under this name, or none for an unknown or missing name. */
        public static OsModelType fromName(String name) {
            if (name != null) {
                for (OsModelType type : values()) {
                    if (type.name().equalsIgnoreCase(name)) {
                        return type;
                    }
                }
            }
            return none;
        }
    }
}
