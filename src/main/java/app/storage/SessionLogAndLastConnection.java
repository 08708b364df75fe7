/*
 * Immutable pair of a session log record and a HostConnection, with equals and hashCode delegating
 * to those two objects' own implementations.
 */
package app.storage;

import java.util.Objects;

public final class SessionLogAndLastConnection {

    /**
     * Compared through SessionLogDbModel.equals, so all ten of that record's fields take part in
     * equality.
     */
    private final SessionLogDbModel sessionLog;

    private final HostConnection lastConnection;

    public SessionLogAndLastConnection(
        SessionLogDbModel sessionLog,
        HostConnection lastConnection
    ) {
        this.sessionLog = sessionLog;
        this.lastConnection = lastConnection;
    }

    public HostConnection getLastConnection() {
        return lastConnection;
    }

    public SessionLogDbModel getSessionLog() {
        return sessionLog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionLogAndLastConnection)) {
            return false;
        }
        SessionLogAndLastConnection other = (SessionLogAndLastConnection) o;
        if (!Objects.equals(sessionLog, other.sessionLog)) {
            return false;
        }
        return Objects.equals(lastConnection, other.lastConnection);
    }

    @Override
    public int hashCode() {
        // Builds on each part's hashCode, so the full ten-field SessionLogDbModel hash feeds in;
        // both parts are dereferenced, so each must be non-null when hashing.
        return sessionLog.hashCode() * 31 + lastConnection.hashCode();
    }

    @Override
    public String toString() {
        return "SessionLogAndLastConnection(sessionLog=" + sessionLog + ", lastConnection=" + lastConnection + ")";
    }
}
