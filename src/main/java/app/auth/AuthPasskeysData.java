/*
 * Immutable value pairing an SSH authentication key pair with its passkey type, whose equality,
 * hash and text form are all built from exactly those two fields.
 */
package app.auth;

import com.valmenex.termius.libtermius.SshAuthKeyPair;
import model.PasskeyType;

import gw.t_2;

public final class AuthPasskeysData {
    /**
     * Both fields are set once in the constructor, and equals, hashCode and toString read nothing
     * else.
     */
    private final SshAuthKeyPair sshAuthKeyPair;
    private final PasskeyType keyType;

    public AuthPasskeysData(SshAuthKeyPair sshAuthKeyPair, PasskeyType keyType) {
        t_2.g(sshAuthKeyPair, "sshAuthKeyPair");
        t_2.g(keyType, "keyType");
        this.sshAuthKeyPair = sshAuthKeyPair;
        this.keyType = keyType;
    }

    public final PasskeyType getKeyType() {
        return this.keyType;
    }

    public final SshAuthKeyPair getSshAuthKeyPair() {
        return this.sshAuthKeyPair;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthPasskeysData)) {
            return false;
        }
        AuthPasskeysData that = (AuthPasskeysData) object;
        if (!t_2.c(this.sshAuthKeyPair, that.sshAuthKeyPair)) {
            return false;
        }
        // The key pairs are compared through t_2.c first, and only then is keyType compared by
        // reference identity.
        return this.keyType == that.keyType;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as keyPairHash * 31 + typeHash; it calls hashCode on both
        // fields directly, so it relies on neither being null.
        return this.sshAuthKeyPair.hashCode() * 31 + this.keyType.hashCode();
    }

    @Override
    public String toString() {
        SshAuthKeyPair sshAuthKeyPair = this.sshAuthKeyPair;
        PasskeyType keyPairType = this.keyType;
        // String.valueOf renders a null field as the text "null" instead of throwing.
        return "AuthPasskeysData(sshAuthKeyPair=" + String.valueOf(sshAuthKeyPair) + ", keyType=" + String.valueOf(keyPairType) + ")";
    }
}
