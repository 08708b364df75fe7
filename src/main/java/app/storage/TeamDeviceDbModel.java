/*
 * Immutable value for a team device: numeric id, UserDeviceType and display name, with equals and
 * hashCode over all three; TeamDeviceMapper turns it into a HistoryDeviceInfo.
 */
package app.storage;

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;

import java.util.Objects;

public final class TeamDeviceDbModel {

    private final long id;

    /**
     * Its constant name decides which HistoryDeviceType TeamDeviceMapper picks.
     */
    private final UserDeviceType deviceType;

    private final String name;

    public TeamDeviceDbModel(long id, UserDeviceType deviceType, String name) {
        this.id = id;
        this.deviceType = deviceType;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public UserDeviceType getDeviceType() {
        return deviceType;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamDeviceDbModel)) {
            return false;
        }
        TeamDeviceDbModel other = (TeamDeviceDbModel) o;
        if (id != other.id) {
            return false;
        }
        // deviceType is compared by identity with !=.
        if (deviceType != other.deviceType) {
            return false;
        }
        return Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Combines id, deviceType and name with multiplier 31; deviceType and name are
        // dereferenced, so both must be non-null when hashing.
        return (Long.hashCode(id) * 31 + deviceType.hashCode()) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "TeamDeviceDbModel(id=" + id + ", deviceType=" + deviceType + ", name=" + name + ")";
    }
}
