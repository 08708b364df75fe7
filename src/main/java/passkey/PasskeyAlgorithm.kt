package passkey

/** The SSH ID passkey algorithms that a host's SSH ID parameters may name, with their type names. */
enum class PasskeyAlgorithm(private val typeName: String) {
    RSA("rsa"),
    ED25519("ed25519"),
    ECDSA("ecdsa"),
    RS384("rsa-sha2-384");

    fun typeName(): String = typeName
}
