package crypto;

import cryptooptions.CryptoOptions;

/** The keys a {@link CryptoSession} encrypts with: AES key, HMAC key, decoded IV and salt, and the options. */
public final class CipherKeys {
    private final byte[] encryptionKey;
    private final byte[] hmacKey;
    private final byte[] iv;
    private final byte[] salt;
    private final CryptoOptions options;

    public CipherKeys(byte[] encryptionKey, byte[] hmacKey, byte[] iv, byte[] salt, CryptoOptions.Builder options) {
        this.encryptionKey = encryptionKey;
        this.hmacKey = hmacKey;
        this.iv = iv;
        this.salt = salt;
        this.options = options.build();
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public byte[] getHmacKey() {
        return hmacKey;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getSalt() {
        return salt;
    }

    public CryptoOptions getOptions() {
        return options;
    }
}
