/*
 * Immutable vault record with a local id, name, remote id, optional key id, role string, and
 * default and checked flags. A four-argument constructor fills localId 0, isDefault false and
 * isChecked true; copy rebuilds from a full set of arguments; toVaultKeyId wraps the key id in a
 * VaultKeyId. equals and hashCode cover all seven fields.
 */
package app.storage;

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import java.util.Objects;

public final class VaultDbModel {

    private final long localId;

    private final String name;

    private final long remoteId;

    /**
     * Stored from the keyId constructor argument and exposed through getOriginalKey; may be null.
     */
    private final Long _originalKey;

    private final String role;

    private final boolean isDefault;

    private final boolean isChecked;

    public VaultDbModel(
        long localId,
        String name,
        long remoteId,
        Long keyId,
        String role,
        boolean isDefault,
        boolean isChecked
    ) {
        this.localId = localId;
        this.name = name;
        this.remoteId = remoteId;
        this._originalKey = keyId;
        this.role = role;
        this.isDefault = isDefault;
        this.isChecked = isChecked;
    }

    public VaultDbModel(String name, long remoteId, Long keyId, String role) {
        // A vault built this way starts checked but not default, and two such vaults with the same
        // name, remote id, key id and role are equal, since localId is 0 in both.
        this(0L, name, remoteId, keyId, role, false, true);
    }

    /**
     * Reads none of this instance's fields; keyId becomes the new instance's _originalKey.
     */
    public VaultDbModel copy(
        long localId,
        String name,
        long remoteId,
        Long keyId,
        String role,
        boolean isDefault,
        boolean isChecked
    ) {
        return new VaultDbModel(localId, name, remoteId, keyId, role, isDefault, isChecked);
    }

    public long getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public String getRole() {
        return role;
    }

    public Long getOriginalKey() {
        return _originalKey;
    }

    public VaultKeyId toVaultKeyId() {
        // Passes _originalKey as is, null included.
        return new VaultKeyId(_originalKey);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VaultDbModel)) {
            return false;
        }
        VaultDbModel other = (VaultDbModel) o;
        if (localId != other.localId) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (remoteId != other.remoteId) {
            return false;
        }
        if (!Objects.equals(_originalKey, other._originalKey)) {
            return false;
        }
        if (!Objects.equals(role, other.role)) {
            return false;
        }
        if (isDefault != other.isDefault) {
            return false;
        }
        return isChecked == other.isChecked;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31; name and role are dereferenced, so
        // they must be non-null when hashing, while a null _originalKey contributes 0.
        int result = ((Long.hashCode(localId) * 31 + name.hashCode()) * 31 + Long.hashCode(remoteId)) * 31;
        result = ((result + (_originalKey == null ? 0 : _originalKey.hashCode())) * 31 + role.hashCode()) * 31
                + Boolean.hashCode(isDefault);
        return result * 31 + Boolean.hashCode(isChecked);
    }

    @Override
    public String toString() {
        return "VaultDbModel(localId=" + localId + ", name=" + name + ", remoteId=" + remoteId + ", _originalKey="
                + _originalKey + ", role=" + role + ", isDefault=" + isDefault + ", isChecked=" + isChecked + ")";
    }
}
