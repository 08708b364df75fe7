/*
 * Wraps EntityCipher so callers get back the same static type they passed in. Each method hands
 * the entity and its runtime class to the cipher and casts the result to T. The plain pair lets
 * failures propagate, and the OrNull pair turns them into null.
 */
package crypto;

import com.server.auditor.ssh.client.synchronization.FailedToEncryptException;

import encryption.CipherException;
import encryption.EntityCipher;

/**
 * Helpers to encrypt and decrypt entity objects with an {@link EntityCipher}.
 * The "OrNull" variants return null when the operation fails.
 */
public abstract class EntityCrypto {
    @SuppressWarnings("unchecked")
    public static final <T> T decryptEntity(EntityCipher entityCipher, T entity) {
        // The cast is unchecked, so a result of another class only fails with ClassCastException
        // where the caller uses it. A null entity throws NullPointerException at getClass().
        return (T) entityCipher.decrypt(entity, entity.getClass());
    }

    public static final <T> T decryptEntityOrNull(EntityCipher entityCipher, T entity) {
        try {
            return decryptEntity(entityCipher, entity);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static final <T> T encryptEntity(EntityCipher entityCipher, T entity) {
        Object encrypt = entityCipher.encrypt(entity, entity.getClass());
        return (T) encrypt;
    }

    public static final <T> T encryptEntityOrNull(EntityCipher entityCipher, T entity) {
        try {
            // The cipher throws these checked exceptions without declaring them.
            if (false) {
                throw (IllegalAccessException) null;
            }
            if (false) {
                throw (FailedToEncryptException) null;
            }
            return encryptEntity(entityCipher, entity);
        } catch (IllegalAccessException
                 | IllegalArgumentException
                 | CipherException
                 | FailedToEncryptException e) {
            return null;
        }
    }
}
