package com.valmenex.termius.libtermius

import java.security.SecureRandom

/** Keys for encrypting session log files: one fresh random 256-bit secret-stream key per log. */
object SessionLogKeyGenerator {
    private const val KEY_BYTES = 32
    private val random = SecureRandom()

    @JvmStatic
    fun generateSecretStreamKey(): ByteArray = ByteArray(KEY_BYTES).also { random.nextBytes(it) }
}
