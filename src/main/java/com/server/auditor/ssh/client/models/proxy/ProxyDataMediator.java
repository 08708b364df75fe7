/*
 * An immutable, parcelable flat copy of a proxy and its identity. All nine values are set by one
 * constructor and read back through getters. writeToParcel and createFromParcel must keep the same
 * order of fields, because the parcel holds no field names.
 */
package com.server.auditor.ssh.client.models.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

/** A proxy flattened for passing between screens: its fields and those of its identity. */
public final class ProxyDataMediator implements Parcelable {
    private final Long id;
    /**
     * The type is held as text rather than as ProxyType, so it is written with writeString.
     */
    private final String type;
    private final String host;
    private final Integer port;
    /**
     * This is the identity's own id, separate from the proxy id above.
     */
    private final Long identityId;
    private final String username;
    private final String password;
    private final boolean isVisible;
    private final VaultKeyId vaultKeyId;

    public ProxyDataMediator(Long id, String type, String host, Integer port, Long identityId, String username,
            String password, boolean isVisible, VaultKeyId vaultKeyId) {
        this.id = id;
        this.type = type;
        this.host = host;
        this.port = port;
        this.identityId = identityId;
        this.username = username;
        this.password = password;
        this.isVisible = isVisible;
        this.vaultKeyId = vaultKeyId;
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public VaultKeyId getVaultKeyId() {
        return vaultKeyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id, port and identityId so that null survives the round
        // trip, which writeLong and writeInt could not do.
        dest.writeValue(id);
        dest.writeString(type);
        dest.writeString(host);
        dest.writeValue(port);
        dest.writeValue(identityId);
        dest.writeString(username);
        dest.writeString(password);
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(isVisible ? 1 : 0);
        dest.writeParcelable(vaultKeyId, flags);
    }

    public static final Creator<ProxyDataMediator> CREATOR = new Creator<ProxyDataMediator>() {
        @Override
        public ProxyDataMediator createFromParcel(Parcel source) {
            // One class loader serves the three readValue calls. Java evaluates the constructor
            // arguments from left to right, so the reads run in the order they were written: id,
            // type, host, port, identityId, username, password, isVisible, vaultKeyId.
            ClassLoader loader = ProxyDataMediator.class.getClassLoader();
            return new ProxyDataMediator((Long) source.readValue(loader), source.readString(), source.readString(),
                    (Integer) source.readValue(loader), (Long) source.readValue(loader), source.readString(),
                    source.readString(), source.readInt() != 0, source.readParcelable(VaultKeyId.class.getClassLoader()));
        }

        @Override
        public ProxyDataMediator[] newArray(int size) {
            return new ProxyDataMediator[size];
        }
    };
}
