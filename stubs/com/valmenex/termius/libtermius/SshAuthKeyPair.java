// Stand-in for the native libtermius SSH ID auth key pair: a private key text and its OpenSSH public key line.
package com.valmenex.termius.libtermius;

import java.util.Objects;

public final class SshAuthKeyPair {
    private final String privateKey;
    private final String publicKey;

    public SshAuthKeyPair(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SshAuthKeyPair)) {
            return false;
        }
        SshAuthKeyPair that = (SshAuthKeyPair) other;
        return Objects.equals(privateKey, that.privateKey) && Objects.equals(publicKey, that.publicKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(privateKey, publicKey);
    }

    @Override
    public String toString() {
        return "SshAuthKeyPair(publicKey=" + publicKey + ")";
    }
}
