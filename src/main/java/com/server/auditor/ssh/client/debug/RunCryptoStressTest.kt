/*
 * Stress-tests crypto session setup and teardown: every round rereads keys from storage, builds a
 * fresh session, runs one encrypt and decrypt round trip, and disposes of it. Compared with the
 * single-init variant, each round pays the full construction cost.
 */
package com.server.auditor.ssh.client.debug

import android.util.Base64

import com.server.auditor.ssh.client.app.TermiusStorage

import crypto.CipherKeys
import crypto.CryptoSession
import crypto.KeyMaterial

import cryptooptions.CryptoOptions

import timber.log.Timber

internal suspend fun runCryptoStressTest() {
    Timber.d("debugCrypto: start")
    // The range is inclusive, giving 10001 rounds, from test0 up to test10000.
    for (round in 0..10000) {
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
        // The IV and salt are read both raw and as Base64 text decoded with NO_WRAP.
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
        val sample = "test$round"
        val encryptedText = cryptoProvider.encrypt(sample)
        cryptoProvider.decrypt(encryptedText)
        // Disposing of the session inside the loop keeps only one session alive at a time.
        cryptoProvider.dispose()
    }
}
