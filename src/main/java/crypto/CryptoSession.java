/*
 * Holds a KeyMaterial and a CipherKeys. encrypt and decrypt each call ensureInitialized first,
 * which wraps the raw key bytes into SecretKeySpecs once and keeps them until dispose. The MAC
 * also covers KeyMaterial's nonce when there is one, so text sealed under one nonce fails
 * verification under another. Public methods synchronize on the session, so the key fields are
 * set, read and cleared under one lock. Provider errors surface as IllegalStateException. A short
 * input or a MAC mismatch surfaces as IllegalArgumentException.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts strings with the account's keys: the cipher of the options (AES-CBC by
 * default) under the encryption key and IV, then a MAC (HMAC-SHA256 by default) under the HMAC key
 * over the key material's nonce and the cipher text. The result is Base64 (NO_WRAP) of cipher text
 * followed by the MAC. With eager set the keys are set up at once, else on first use; dispose()
 * wipes them and the session can't be used again.
 */
public final class CryptoSession {
    private final KeyMaterial keyMaterial;
    private final CipherKeys cipherKeys;
    private SecretKeySpec encryptionKey;
    private SecretKeySpec hmacKey;
    private boolean disposed;

    /**
     * With eager true, missing keys throw here in the constructor; with eager false, the same
     * check fails on the first encrypt or decrypt.
     */
    public CryptoSession(boolean eager, KeyMaterial keyMaterial, CipherKeys cipherKeys) {
        this.keyMaterial = keyMaterial;
        this.cipherKeys = cipherKeys;
        if (eager) {
            ensureInitialized();
        }
    }

    public synchronized boolean isInitialized() {
        // Both specs are assigned together in ensureInitialized and cleared together in dispose,
        // so one null means the session is not ready.
        return encryptionKey != null && hmacKey != null;
    }

    public synchronized String encrypt(String plainText) {
        ensureInitialized();
        try {
            Cipher cipher = Cipher.getInstance(cipherKeys.getOptions().getTransformation());
            // The IV comes from CipherKeys on every call, so decrypt uses the same IV that encrypt
            // used.
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, new IvParameterSpec(cipherKeys.getIv()));
            byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] mac = mac(cipherText);
            // Cipher text then MAC: with HMAC-SHA256, 16 bytes of AES-CBC output become 48 bytes,
            // and the last 32 are the MAC.
            byte[] out = Arrays.copyOf(cipherText, cipherText.length + mac.length);
            System.arraycopy(mac, 0, out, cipherText.length, mac.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    public synchronized String decrypt(String encrypted) {
        ensureInitialized();
        try {
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            // The MAC length comes from the configured algorithm rather than a constant, so the
            // split follows whichever MAC the options name.
            int macLength = Mac.getInstance(cipherKeys.getOptions().getMacAlgorithm()).getMacLength();
            if (data.length < macLength) {
                throw new IllegalArgumentException("Cipher text is too short");
            }
            byte[] cipherText = Arrays.copyOf(data, data.length - macLength);
            byte[] mac = Arrays.copyOfRange(data, data.length - macLength, data.length);
            // The MAC is compared in constant time and checked before any decryption, so altered
            // data never reaches the cipher.
            if (!MessageDigest.isEqual(mac, mac(cipherText))) {
                throw new IllegalArgumentException("Message authentication failed");
            }
            Cipher cipher = Cipher.getInstance(cipherKeys.getOptions().getTransformation());
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey, new IvParameterSpec(cipherKeys.getIv()));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }

    public synchronized void dispose() {
        // Setting disposed makes ensureInitialized throw on every later call, even though
        // CipherKeys still holds the raw bytes.
        disposed = true;
        encryptionKey = null;
        hmacKey = null;
    }

    private void ensureInitialized() {
        if (disposed) {
            throw new IllegalStateException("Crypto session is disposed");
        }
        if (isInitialized()) {
            return;
        }
        // The salt plays no part here; only the two keys and the IV must be present.
        if (cipherKeys.getEncryptionKey() == null || cipherKeys.getHmacKey() == null || cipherKeys.getIv() == null) {
            throw new IllegalStateException("No encryption keys");
        }
        encryptionKey = new SecretKeySpec(cipherKeys.getEncryptionKey(), "AES");
        // The HMAC key spec takes the configured MAC algorithm's name, the same one that mac()
        // uses for its Mac instance.
        hmacKey = new SecretKeySpec(cipherKeys.getHmacKey(), cipherKeys.getOptions().getMacAlgorithm());
    }

    private byte[] mac(byte[] cipherText) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(cipherKeys.getOptions().getMacAlgorithm());
        mac.init(hmacKey);
        // The nonce goes in before the cipher text, so the MAC is over nonce then cipher text;
        // with a null nonce it is over the cipher text alone.
        if (keyMaterial.getNonce() != null) {
            mac.update(keyMaterial.getNonce());
        }
        return mac.doFinal(cipherText);
    }
}
