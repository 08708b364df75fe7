/*
 * Immutable value pairing a remote host id with a last-interaction time kept as a String, with
 * value-based equals and hashCode so instances compare by content.
 */
package app.storage;

import java.util.Objects;

public final class HostInteractionDbModel {

    private final long remoteHostId;

    private final String lastInteractedAt;

    public HostInteractionDbModel(long remoteHostId, String lastInteractedAt) {
        this.remoteHostId = remoteHostId;
        this.lastInteractedAt = lastInteractedAt;
    }

    public String getLastInteractedAt() {
        return lastInteractedAt;
    }

    public long getRemoteHostId() {
        return remoteHostId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostInteractionDbModel)) {
            return false;
        }
        HostInteractionDbModel other = (HostInteractionDbModel) o;
        if (remoteHostId != other.remoteHostId) {
            return false;
        }
        return Objects.equals(lastInteractedAt, other.lastInteractedAt);
    }

    @Override
    public int hashCode() {
        // Combines the id hash with the string hash using multiplier 31, matching the fields
        // equals compares; lastInteractedAt is dereferenced directly, so it must be non-null when
        // hashing.
        return Long.hashCode(remoteHostId) * 31 + lastInteractedAt.hashCode();
    }

    @Override
    public String toString() {
        return "HostInteractionDbModel(remoteHostId=" + remoteHostId + ", lastInteractedAt=" + lastInteractedAt + ")";
    }
}
