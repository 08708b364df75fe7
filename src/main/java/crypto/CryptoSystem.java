package crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts data sealed under one encryption key. Sealed data is a flags byte, a 12-byte nonce and
 * the AES-GCM cipher text with its tag; the flags byte is authenticated with it and, after a
 * decrypt, read back with getFlags().
 */
public final class CryptoSystem {
    private static final int NONCE_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SecretKeySpec key;
    private int flags;

    private CryptoSystem(byte[] encryptionKey) {
        this.key = new SecretKeySpec(encryptionKey, "AES");
    }

    public byte[] decrypt(byte[] sealed) {
        if (sealed.length < 1 + NONCE_LENGTH) {
            throw new IllegalArgumentException("Cipher text is too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key,
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(sealed, 1, 1 + NONCE_LENGTH)));
            cipher.updateAAD(sealed, 0, 1);
            byte[] plain = cipher.doFinal(sealed, 1 + NONCE_LENGTH, sealed.length - 1 - NONCE_LENGTH);
            flags = sealed[0] & 0xff;
            return plain;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Decryption failed", e);
        }
    }

    public int getFlags() {
        return flags;
    }

    /** Makes a CryptoSystem for one encryption key. */
    public static class CryptoSystemFactory {
        public CryptoSystem create(byte[] encryptionKey) {
            return new CryptoSystem(encryptionKey);
        }
    }

    /** The factory the sign-in presenters hand to CryptoEncryptor. */
    public static final class Factory extends CryptoSystemFactory {
    }
}
