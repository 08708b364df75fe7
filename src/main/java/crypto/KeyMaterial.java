package crypto;

/** The stored salt, IV and nonce of the account's key set, as raw bytes (any may be null). */
public final class KeyMaterial {
    private final byte[] salt;
    private final byte[] iv;
    private final byte[] nonce;

    public KeyMaterial(byte[] salt, byte[] iv, byte[] nonce) {
        this.salt = salt;
        this.iv = iv;
        this.nonce = nonce;
    }

    public byte[] getSalt() {
        return salt;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getNonce() {
        return nonce;
    }
}
