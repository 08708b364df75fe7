/*
 * Immutable state for one vault's logs setting: the vault name and remote id, whether it can be
 * edited, whether a change is in progress, and whether the setting is on. Updates go through copy
 * or copy$default, which build a new instance instead of mutating this one. equals checks all five
 * fields in order and hands only the name comparison to t_2.c. hashCode folds the five field
 * hashes together with the factor 31.
 */
package app.logs;

import gw.t_2;

public final class VaultLogsSettingState {
    private final String vaultName;
    private final long vaultRemoteId;
    private final boolean canEdit;
    private final boolean inProgress;
    private final boolean vaultLogsSettingEnabled;

    /**
     * The parameters carry an is prefix that the stored fields and getters drop.
     */
    public VaultLogsSettingState(String vaultName, long vaultRemoteId, boolean canEdit, boolean isInProgress, boolean isVaultLogsSettingEnabled) {
        this.vaultName = vaultName;
        this.vaultRemoteId = vaultRemoteId;
        this.canEdit = canEdit;
        this.inProgress = isInProgress;
        this.vaultLogsSettingEnabled = isVaultLogsSettingEnabled;
    }

    public final String getVaultName() {
        return this.vaultName;
    }

    public final long getVaultRemoteId() {
        return this.vaultRemoteId;
    }

    public final boolean getCanEdit() {
        return this.canEdit;
    }

    public final boolean getInProgress() {
        return this.inProgress;
    }

    public final boolean getVaultLogsSettingEnabled() {
        return this.vaultLogsSettingEnabled;
    }

    public final VaultLogsSettingState copy(String vaultName, long vaultRemoteId, boolean canEdit, boolean isInProgress, boolean isVaultLogsSettingEnabled) {
        return new VaultLogsSettingState(vaultName, vaultRemoteId, canEdit, isInProgress, isVaultLogsSettingEnabled);
    }

    /**
     * Each set bit keeps one field from source: 1 name, 2 remote id, 4 canEdit, 8 inProgress, 16
     * setting enabled. With mask 24 (8|16), the new state takes inProgress and the enabled flag
     * from source and the other three values from the arguments; marker is not read.
     */
    public static VaultLogsSettingState copy$default(VaultLogsSettingState source, String vaultName, long vaultRemoteId, boolean canEdit, boolean isInProgress, boolean isVaultLogsSettingEnabled, int mask, Object marker) {
        if((mask & 1) != 0) {
            vaultName = source.vaultName;
        }

        if((mask & 2) != 0) {
            vaultRemoteId = source.vaultRemoteId;
        }

        if((mask & 4) != 0) {
            canEdit = source.canEdit;
        }

        if((mask & 8) != 0) {
            isInProgress = source.inProgress;
        }

        if((mask & 16) != 0) {
            isVaultLogsSettingEnabled = source.vaultLogsSettingEnabled;
        }

        return source.copy(vaultName, vaultRemoteId, canEdit, isInProgress, isVaultLogsSettingEnabled);
    }

    @Override
    public String toString() {
        String name = this.vaultName;
        long remoteId = this.vaultRemoteId;
        boolean editable = this.canEdit;
        boolean progress = this.inProgress;
        boolean settingEnabled = this.vaultLogsSettingEnabled;
        return "VaultLogsSettingState(vaultName=" + name + ", vaultRemoteId=" + remoteId + ", canEdit=" + editable + ", isInProgress=" + progress + ", isVaultLogsSettingEnabled=" + settingEnabled + ")";
    }

    @Override
    public int hashCode() {
        // vaultName is dereferenced here, so it must be non-null for hashing.
        int nameHash = this.vaultName.hashCode();
        int remoteIdHash = Long.hashCode(this.vaultRemoteId);
        int canEditHash = Boolean.hashCode(this.canEdit);
        int inProgressHash = Boolean.hashCode(this.inProgress);
        // The fold is ((((h1*31+h2)*31+h3)*31+h4)*31+h5), so field order matters: swapping the
        // canEdit and inProgress values changes the result.
        return (((nameHash * 31 + remoteIdHash) * 31 + canEditHash) * 31 + inProgressHash) * 31 + Boolean.hashCode(this.vaultLogsSettingEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VaultLogsSettingState)) {
            return false;
        } else {
            VaultLogsSettingState that = (VaultLogsSettingState) other;
            // Fields are tested in declaration order, and the first mismatch returns false.
            if(!t_2.c(this.vaultName, that.vaultName)) {
                return false;
            } else if(this.vaultRemoteId != that.vaultRemoteId) {
                return false;
            } else if(this.canEdit != that.canEdit) {
                return false;
            } else if(this.inProgress != that.inProgress) {
                return false;
            } else {
                return this.vaultLogsSettingEnabled == that.vaultLogsSettingEnabled;
            }
        }
    }
}
