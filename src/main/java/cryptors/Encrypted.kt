package cryptors

/** Marks the text field of an entity that AnnotationCryptor encrypts and decrypts; other fields pass as they are. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Encrypted
