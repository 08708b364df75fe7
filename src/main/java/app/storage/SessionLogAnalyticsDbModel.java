/*
 * Immutable value holding a local id, a connection UUID string and a size, compared and hashed by
 * all three fields.
 */
package app.storage;

import java.util.Objects;

public final class SessionLogAnalyticsDbModel {

    private final long localId;

    private final String connectionUuid;

    private final long size;

    public SessionLogAnalyticsDbModel(
        long localId,
        String connectionUuid,
        long size
    ) {
        this.localId = localId;
        this.connectionUuid = connectionUuid;
        this.size = size;
    }

    /**
     * Fills localId with 0, so two instances made this way with the same UUID and size are equal.
     */
    public SessionLogAnalyticsDbModel(String connectionUuid, long size) {
        this(0L, connectionUuid, size);
    }

    public String getConnectionUuid() {
        return connectionUuid;
    }

    public long getLocalId() {
        return localId;
    }

    public long getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionLogAnalyticsDbModel)) {
            return false;
        }
        SessionLogAnalyticsDbModel other = (SessionLogAnalyticsDbModel) o;
        if (localId != other.localId) {
            return false;
        }
        if (!Objects.equals(connectionUuid, other.connectionUuid)) {
            return false;
        }
        return size == other.size;
    }

    @Override
    public int hashCode() {
        // Folds localId, connectionUuid and size in declaration order with multiplier 31; e.g.
        // localId 0 and size 5 give (0 * 31 + h) * 31 + 5, where h is the UUID hash, and
        // connectionUuid must be non-null.
        return (Long.hashCode(localId) * 31 + connectionUuid.hashCode()) * 31 + Long.hashCode(size);
    }

    @Override
    public String toString() {
        return "SessionLogAnalyticsDbModel(localId=" + localId + ", connectionUuid=" + connectionUuid + ", size="
                + size + ")";
    }
}
