package encryption;

/**
 * Encrypts or decrypts the secret fields of a synced entity, giving back an entity of the given
 * class. Failures are thrown as {@link CipherException}.
 */
public interface EntityCipher {
    <T> T encrypt(Object entity, Class<T> type);

    <T> T decrypt(Object entity, Class<T> type);
}
