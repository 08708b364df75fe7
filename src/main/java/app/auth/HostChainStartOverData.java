/*
 * Immutable value holding an optional host chain session id together with the connection type,
 * with equality, hash and text form derived from both.
 */
package app.auth;

import com.server.auditor.ssh.client.fragments.connection.TypeOfConnect;

import gw.t_2;

public final class HostChainStartOverData {
    /**
     * May be null; only typeOfConnection is passed to t_2.g in the constructor.
     */
    private final Long hostChainSessionId;
    private final TypeOfConnect typeOfConnection;

    public HostChainStartOverData(Long hostChainSessionId, TypeOfConnect typeOfConnection) {
        t_2.g(typeOfConnection, "typeOfConnection");
        this.hostChainSessionId = hostChainSessionId;
        this.typeOfConnection = typeOfConnection;
    }

    public final Long getHostChainSessionId() {
        return this.hostChainSessionId;
    }

    public final TypeOfConnect getTypeOfConnection() {
        return this.typeOfConnection;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HostChainStartOverData)) {
            return false;
        }
        HostChainStartOverData that = (HostChainStartOverData) object;
        if (!t_2.c(this.hostChainSessionId, that.hostChainSessionId)) {
            return false;
        }
        // Session ids go through t_2.c, which receives a null id as it is, while the connection
        // type is compared by reference identity.
        return this.typeOfConnection == that.typeOfConnection;
    }

    @Override
    public int hashCode() {
        Long l = this.hostChainSessionId;
        // A null session id contributes 0, so the hash is then just the type's hash; for example,
        // id 5 gives Long.hashCode(5) = 5, hence 5 * 31 + typeHash = 155 + typeHash.
        return (l == null ? 0 : l.hashCode()) * 31 + this.typeOfConnection.hashCode();
    }

    @Override
    public String toString() {
        Long l = this.hostChainSessionId;
        TypeOfConnect typeOfConnect = this.typeOfConnection;
        // String.valueOf prints a missing session id as "null".
        return "HostChainStartOverData(hostChainSessionId=" + String.valueOf(l) + ", typeOfConnection=" + String.valueOf(typeOfConnect) + ")";
    }
}
