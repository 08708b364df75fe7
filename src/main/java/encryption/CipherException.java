package encryption;

/** Thrown by an {@link EntityCipher} when a field can't be encrypted or decrypted. */
public class CipherException extends RuntimeException {
    public CipherException(String message) {
        super(message);
    }

    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
