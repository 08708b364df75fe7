// Stand-in for the native libtermius key holder: a private key text and its OpenSSH public key line.
package com.valmenex.termius.libtermius;

public final class SshKey {
    private final String privateKey;
    private final String publicKey;

    public SshKey(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
