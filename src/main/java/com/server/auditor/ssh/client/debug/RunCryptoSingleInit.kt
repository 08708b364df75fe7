/*
 * Builds one crypto session from key material and cipher keys read from storage, logs whether it
 * is initialized, then reuses it for repeated encrypt and decrypt round trips before disposing of
 * it once.
 */
package com.server.auditor.ssh.client.debug

import android.util.Base64

import com.server.auditor.ssh.client.app.TermiusStorage

import crypto.CipherKeys
import crypto.CryptoSession
import crypto.KeyMaterial

import cryptooptions.CryptoOptions

import timber.log.Timber

internal suspend fun runCryptoSingleInit() {
    val salt = TermiusStorage.getInstance()
        .getSalt()
    val iv = TermiusStorage.getInstance()
        .getIv()
    val nonce = TermiusStorage.getInstance()
        .getNonce()
    val keyMaterial = KeyMaterial(salt, iv, nonce)

    val encryptionKey = TermiusStorage.getInstance()
        .getEncryptionKeySyncSafely()
    val hMacKey = TermiusStorage.getInstance()
        .getHMacKeySyncSafely()
    // The IV and salt are also read as Base64 text and decoded with NO_WRAP.
    val ivDecoded = Base64.decode(
        TermiusStorage.getInstance()
            .getIvBase64(),
        Base64.NO_WRAP
    )
    val saltDecoded = Base64.decode(
        TermiusStorage.getInstance()
            .getSaltBase64(),
        Base64.NO_WRAP
    )
    val cryptoOptions = CryptoOptions.Builder()
    val cipherKeys = CipherKeys(
        encryptionKey,
        hMacKey,
        ivDecoded,
        saltDecoded,
        cryptoOptions
    )

    val cryptoProvider = CryptoSession(true, keyMaterial, cipherKeys)
    Timber.d("debugCrypto: ensure initialized ${cryptoProvider.isInitialized()}")
    // The range 0..10000 is inclusive, so the loop runs 10001 round trips, each on a distinct
    // sample such as test0.
    for (round in 0..10000) {
        val sample = "test$round"
        val encryptedText = cryptoProvider.encrypt(sample)
        cryptoProvider.decrypt(encryptedText)
    }
    // Disposed of once, after all rounds.
    cryptoProvider.dispose()
}
