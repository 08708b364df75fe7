package keys

/** The algorithm of a key to generate. */
enum class KeyType {
    RSA,
    ECDSA,
    ED25519
}
