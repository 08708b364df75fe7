package cryptors

/** A cryptor could not be built or used (missing or wiped keys). */
class CryptorException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
