package app.crypto;

import android.util.Base64;

import app.callback.SuccessCallback;

import com.server.auditor.ssh.client.app.AppStorage;
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import storage.KeyValueStorage;

/**
 * The account's personal key set: the encryption and HMAC keys kept in the private key-value
 * storage (under AppStorage's keys), the salt and the key set's number. updateKeySet derives both
 * keys again from the password hash with PBKDF2 (HMAC-SHA256) and the API key's salts.
 */
public final class EncryptionHelper {
    private static final String KEY_ENCRYPTION_KEY = "key_encryption_key";
    private static final String KEY_HMAC_KEY = "key_hmac_key";
    private static final String KEY_SET_ID = "key_set_id";
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;

    private final AppStorage storage;
    private final KeySetStore keySetStore;

    public EncryptionHelper(AppStorage storage) {
        this.storage = storage;
        this.keySetStore = new KeySetStore();
    }

    public KeySetStore keySetStore() {
        return keySetStore;
    }

    /** Base64 (NO_WRAP) of bytes. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Derives the encryption key from the password hash and apiKey's salt and the HMAC key from it
     * and apiKey's HMAC salt, stores both as a new key set and reports through the callbacks.
     */
    public void updateKeySet(ApiKey apiKey, byte[] passwordHash, SuccessCallback successCallback, ErrorCallback errorCallback) {
        if (apiKey.getSalt() == null || apiKey.getHmacSalt() == null || passwordHash == null) {
            errorCallback.onError("Salts or password are missing");
            return;
        }
        try {
            char[] password = new String(passwordHash, StandardCharsets.UTF_8).toCharArray();
            SecretKey encryptionKey = new SecretKeySpec(derive(password, apiKey.getSalt()), "AES");
            SecretKey hmacKey = new SecretKeySpec(derive(password, apiKey.getHmacSalt()), "HmacSHA256");
            keySetStore.setEncryptionKey(encryptionKey);
            keySetStore.setHmacKey(hmacKey);
            KeyValueStorage keyValueStorage = storage.getKeyValueStorage();
            keyValueStorage.edit().putInt(KEY_SET_ID, keySetStore.keySetId() + 1).apply();
        } catch (GeneralSecurityException e) {
            errorCallback.onError(String.valueOf(e.getMessage()));
            return;
        }
        successCallback.onSuccess();
    }

    private static byte[] derive(char[] password, String salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password, salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_BITS);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } finally {
            spec.clearPassword();
        }
    }

    /** Told when the key set could not be updated. */
    public interface ErrorCallback {
        void onError(String message);
    }

    /** Reads and writes the stored key set. */
    public final class KeySetStore {
        private KeySetStore() {
        }

        /** The stored encryption key, or null. */
        public SecretKey encryptionKey() {
            byte[] key = storage.getEncryptionKeySyncSafely();
            return key == null ? null : new SecretKeySpec(key, "AES");
        }

        /** The stored HMAC key, or null. */
        public SecretKey hmacKey() {
            byte[] key = storage.getHMacKeySyncSafely();
            return key == null ? null : new SecretKeySpec(key, "HmacSHA256");
        }

        public void setEncryptionKey(SecretKey key) {
            storage.getKeyValueStorage().putBytes(KEY_ENCRYPTION_KEY, key.getEncoded());
        }

        public void setHmacKey(SecretKey key) {
            storage.getKeyValueStorage().putBytes(KEY_HMAC_KEY, key.getEncoded());
        }

        /** The number of the current key set (0 before any was made here). */
        public int keySetId() {
            return storage.getKeyValueStorage().getInt(KEY_SET_ID, 0);
        }

        /** The key set's salt, or null. */
        public byte[] salt() {
            return storage.getSalt();
        }
    }
}
