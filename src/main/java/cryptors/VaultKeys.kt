package cryptors

/** The key pair of one vault: the AES key that encrypts and the HMAC-SHA256 key that authenticates. */
class VaultKeys(val encryptionKey: ByteArray, val hmacKey: ByteArray)
