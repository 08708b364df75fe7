/*
 * encrypt and decrypt both go through transform. It reads every non-static field of the given type
 * from the entity by reflection and passes the String values of marked fields through encryptText
 * or decryptText. It then feeds all values, in field order, to a constructor whose parameter types
 * match those fields one to one. The keys are copied at construction, so close() zeroes only this
 * cryptor's bytes. After close(), a non-null marked text throws CryptorException.
 */
package cryptors

import android.util.Base64
import com.server.auditor.ssh.client.synchronization.CryptoErrorCollector
import encryption.CipherException
import encryption.EntityCipher
import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts or decrypts the text fields marked [Encrypted] of an entity (a data class) with one vault's keys and
 * builds the entity anew through its constructor. Each text becomes Base64 (NO_WRAP) of a random
 * 16-byte IV, the AES-CBC cipher text and an HMAC-SHA256 over both; null stays null. Failures are
 * told to the attached error collector and thrown as CipherException. close() wipes the keys.
 */
class AnnotationCryptor(keys: VaultKeys, val isPersonalVault: Boolean) : EntityCipher {
    /**
     * These are copies, so zeroing them in close() leaves the caller's VaultKeys arrays untouched;
     * both become null after close.
     */
    private var encryptionKey: ByteArray? = keys.encryptionKey.copyOf()
    private var hmacKey: ByteArray? = keys.hmacKey.copyOf()
    /**
     * When no collector is attached, failures are only thrown.
     */
    private var errorCollector: CryptoErrorCollector? = null

    fun attachErrorCollector(collector: CryptoErrorCollector) {
        errorCollector = collector
    }

    override fun <T : Any?> encrypt(entity: Any, type: Class<T>): T = transform(entity, type) { encryptText(it) }

    override fun <T : Any?> decrypt(entity: Any, type: Class<T>): T = transform(entity, type) { decryptText(it) }

    fun close() {
        encryptionKey?.fill(0)
        hmacKey?.fill(0)
        encryptionKey = null
        hmacKey = null
    }

    private fun <T> transform(entity: Any, type: Class<T>, text: (String) -> String): T {
        try {
            // Static fields, such as a Kotlin companion reference, are skipped, so only instance
            // state is carried into the new object.
            val fields = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            val values = fields.map { field ->
                field.isAccessible = true
                val value = field.get(entity)
                // Null values and values that are not Strings pass unchanged, even on a marked
                // field.
                if (value is String && field.isAnnotationPresent(Encrypted::class.java)) text(value) else value
            }
            // Parameter types must equal the field types in the same order; a class with fields
            // (String, Long) needs a (String, Long) constructor.
            val constructor = type.declaredConstructors.firstOrNull { constructor ->
                constructor.parameterTypes.size == fields.size &&
                    constructor.parameterTypes.zip(fields).all { (parameter, field) -> parameter == field.type }
            } ?: throw CipherException("No constructor of ${type.name} takes its fields")
            // This lets a private or internal constructor be called.
            constructor.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            return constructor.newInstance(*values.toTypedArray()) as T
        } catch (e: CipherException) {
            // Cipher failures from a text, and a missing matching constructor, are reported and
            // then rethrown unchanged.
            errorCollector?.collect(this, e)
            throw e
        } catch (e: ReflectiveOperationException) {
            errorCollector?.collect(this, e)
            // Reflection failures, such as a constructor that throws, are reported and then
            // wrapped in a CipherException.
            throw CipherException("Cannot rebuild ${type.name}", e)
        }
    }

    private fun keys(): Pair<ByteArray, ByteArray> {
        // Either key being null means close() has run.
        val encryption = encryptionKey ?: throw CryptorException("Cryptor is closed")
        val hmac = hmacKey ?: throw CryptorException("Cryptor is closed")
        return encryption to hmac
    }

    private fun encryptText(plain: String): String {
        val (encryption, hmac) = keys()
        // Each text gets a fresh random IV, so encrypting the same text twice gives different
        // output.
        val iv = ByteArray(IV_LENGTH).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(encryption, "AES"), IvParameterSpec(iv))
        val body = iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        // The MAC covers IV and cipher text: a 5-byte text becomes 16 IV + 16 cipher + 32 MAC = 64
        // bytes, or 88 Base64 characters.
        return Base64.encodeToString(body + mac(hmac, body), Base64.NO_WRAP)
    }

    private fun decryptText(sealed: String): String {
        val (encryption, hmac) = keys()
        val data = try {
            Base64.decode(sealed, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            throw CipherException("Text is not Base64", e)
        }
        // Anything shorter than an IV plus a MAC (48 bytes) cannot hold a sealed text.
        if (data.size < IV_LENGTH + MAC_LENGTH) throw CipherException("Cipher text is too short")
        val body = data.copyOfRange(0, data.size - MAC_LENGTH)
        // The last 32 bytes are compared in constant time with a MAC over the rest, and only a
        // match goes on to decryption.
        if (!MessageDigest.isEqual(data.copyOfRange(data.size - MAC_LENGTH, data.size), mac(hmac, body))) {
            throw CipherException("Message authentication failed")
        }
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(encryption, "AES"), IvParameterSpec(body.copyOfRange(0, IV_LENGTH)))
            String(cipher.doFinal(body, IV_LENGTH, body.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: java.security.GeneralSecurityException) {
            throw CipherException("Decryption failed", e)
        }
    }

    private fun mac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance(MAC_ALGORITHM)
        mac.init(SecretKeySpec(key, MAC_ALGORITHM))
        return mac.doFinal(data)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val MAC_ALGORITHM = "HmacSHA256"
        const val IV_LENGTH = 16
        const val MAC_LENGTH = 32
        val random = SecureRandom()
    }
}
