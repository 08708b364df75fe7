/*
 * Immutable record of a vault remote id and an enabled flag, compared and hashed on both fields.
 */
package app.logs;

public final class VaultLogsSettingDbModel {
    private final long vaultRemoteId;
    private final boolean enabled;

    public VaultLogsSettingDbModel(long vaultRemoteId, boolean enabled) {
        this.vaultRemoteId = vaultRemoteId;
        this.enabled = enabled;
    }

    public final long getVaultRemoteId() {
        return this.vaultRemoteId;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        return "VaultLogsSettingDbModel(vaultRemoteId=" + this.vaultRemoteId + ", isEnabled=" + this.enabled + ")";
    }

    @Override
    public int hashCode() {
        // For id 5 and enabled true, Long.hashCode(5) is 5 and Boolean.hashCode(true) is 1231,
        // giving 5*31 + 1231 = 1386.
        return Long.hashCode(this.vaultRemoteId) * 31 + Boolean.hashCode(this.enabled);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VaultLogsSettingDbModel)) {
            return false;
        } else {
            VaultLogsSettingDbModel that = (VaultLogsSettingDbModel) other;
            // The id is checked before the flag; both must match.
            if(this.vaultRemoteId != that.vaultRemoteId) {
                return false;
            } else {
                return this.enabled == that.enabled;
            }
        }
    }
}
