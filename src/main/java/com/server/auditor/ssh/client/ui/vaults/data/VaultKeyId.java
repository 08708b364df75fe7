package com.server.auditor.ssh.client.ui.vaults.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The vault a vault record belongs to, named by the id of that vault's key. A null id is the
 * default (personal) vault.
 */
public final class VaultKeyId implements Parcelable, java.io.Serializable {
    /** A key id that names no key. */
    public static final long MINUS_1 = -1L;

    public static final Companion Companion = new Companion();

    private final Long id;

    public VaultKeyId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public static VaultKeyId getDefault() {
        return new VaultKeyId(null);
    }

    public static VaultKeyId defaultKeyId() {
        return getDefault();
    }

    /** The vault a newly generated key goes to when none is named: the personal vault. */
    public static VaultKeyId generate() {
        return new VaultKeyId(null);
    }

    /** The user's personal vault, which has no vault key. */
    public static VaultKeyId personalVault() {
        return new VaultKeyId(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VaultKeyId && Objects.equals(((VaultKeyId) o).id, id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "VaultKeyId(id=" + id + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
    }

    public static final Creator<VaultKeyId> CREATOR = new Creator<VaultKeyId>() {
        @Override
        public VaultKeyId createFromParcel(Parcel source) {
            return new VaultKeyId((Long) source.readValue(Long.class.getClassLoader()));
        }

        @Override
        public VaultKeyId[] newArray(int size) {
            return new VaultKeyId[size];
        }
    };

    /** The same factories, for callers that reach them through the companion. */
    public static final class Companion {
        private Companion() {
        }

        public VaultKeyId getDefault() {
            return VaultKeyId.getDefault();
        }

        public VaultKeyId defaultKeyId() {
            return VaultKeyId.defaultKeyId();
        }

        public VaultKeyId personalVault() {
            return VaultKeyId.personalVault();
        }
    }
}
