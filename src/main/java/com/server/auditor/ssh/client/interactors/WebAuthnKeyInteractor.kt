package com.server.auditor.ssh.client.interactors

import android.content.IntentSender
import android.util.Base64
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.EC2Algorithm
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Makes SSH keys that live on a FIDO2 authenticator (OpenSSH "sk" keys): asks the authenticator to
 * register a credential for SSH, then turns the registered credential into the key's OpenSSH public
 * and private key texts (the private key holds the credential's key handle, not a secret).
 */
class WebAuthnKeyInteractor(private val client: Fido2ApiClient) {

    /**
     * The authenticator's registration screen for a new ES256 SSH credential, for the relying
     * party "ssh:" (OpenSSH's application); null when the FIDO2 service can't offer one.
     */
    suspend fun createKeyIntent(keyUniqueId: String, keyName: String): IntentSender? {
        val challenge = ByteArray(CHALLENGE_SIZE).also(random::nextBytes)
        val options = PublicKeyCredentialCreationOptions.Builder()
            .setRp(PublicKeyCredentialRpEntity(SSH_APPLICATION, SSH_APPLICATION, null))
            .setUser(PublicKeyCredentialUserEntity(keyUniqueId.toByteArray(), keyName, null, keyName))
            .setChallenge(challenge)
            .setParameters(
                listOf(PublicKeyCredentialParameters(PublicKeyCredentialType.PUBLIC_KEY.toString(), EC2Algorithm.ES256.algoValue))
            )
            .build()
        return suspendCancellableCoroutine { continuation ->
            client.getRegisterPendingIntent(options)
                .addOnSuccessListener { continuation.resume(it?.intentSender) }
                .addOnFailureListener { continuation.resume(null) }
        }
    }

    companion object {
        private val random = SecureRandom()
        private const val SSH_APPLICATION = "ssh:"
        private const val SK_ECDSA = "sk-ecdsa-sha2-nistp256@openssh.com"
        private const val SK_ED25519 = "sk-ssh-ed25519@openssh.com"
        private const val CHALLENGE_SIZE = 32
        private const val RP_ID_HASH_SIZE = 32
        private const val SIGN_COUNT_SIZE = 4
        private const val AAGUID_SIZE = 16
        private const val ATTESTED_DATA_FLAG = 0x40
        private const val USER_PRESENCE_REQUIRED = 0x01
        private const val CIPHER_BLOCK_SIZE = 8
        private const val PEM_LINE_LENGTH = 70
        private const val COSE_KTY = 1L
        private const val COSE_X = -2L
        private const val COSE_Y = -3L
        private const val COSE_EC2 = 2
        private const val COSE_OKP = 1

        /**
         * The SSH key for a registered credential (WebAuthn JSON with an attestation response): an
         * ECDSA P-256 or Ed25519 sk key, labelled keyName. IllegalArgumentException when the
         * credential carries no usable public key.
         */
        fun createSshKey(credentialJson: String, keyName: String, passphrase: String): SshKeyDBModel {
            val json = JSONObject(credentialJson)
            val keyHandle = fromBase64Url(json.getString("rawId"))
            val attestation = Cbor(fromBase64Url(json.getJSONObject("response").getString("attestationObject"))).read()
            val authData = (attestation as? Map<*, *>)?.get("authData") as? ByteArray
                ?: throw IllegalArgumentException("No authenticator data")
            val coseKey = Cbor(attestedPublicKey(authData)).read() as? Map<*, *>
                ?: throw IllegalArgumentException("No credential public key")
            val publicParts = sshPublicParts(coseKey)
            val publicBlob = sshString(publicParts)
            val publicKey = "${publicParts.first()} ${Base64.encodeToString(publicBlob, Base64.NO_WRAP)} $keyName"
            val privateKey = openSshPrivateKey(publicParts, publicBlob, keyHandle, keyName)
            return SshKeyDBModel(keyName, passphrase, privateKey, publicKey)
        }

        /** The COSE public key in authenticator data with attested credential data (flag 0x40). */
        private fun attestedPublicKey(authData: ByteArray): ByteArray {
            val buffer = ByteBuffer.wrap(authData)
            buffer.position(RP_ID_HASH_SIZE)
            val flags = buffer.get().toInt()
            require(flags and ATTESTED_DATA_FLAG != 0) { "No attested credential data" }
            buffer.position(buffer.position() + SIGN_COUNT_SIZE + AAGUID_SIZE)
            val credentialIdLength = buffer.short.toInt() and 0xffff
            buffer.position(buffer.position() + credentialIdLength)
            return authData.copyOfRange(buffer.position(), authData.size)
        }

        /** The public key fields in OpenSSH order: key type, then the type's own fields and the application. */
        private fun sshPublicParts(coseKey: Map<*, *>): List<Any> {
            val keyType = (coseKey[COSE_KTY] as? Long)?.toInt()
            val x = coseKey[COSE_X] as? ByteArray ?: throw IllegalArgumentException("No public key")
            return when (keyType) {
                COSE_EC2 -> {
                    val y = coseKey[COSE_Y] as? ByteArray ?: throw IllegalArgumentException("No public key")
                    listOf(SK_ECDSA, "nistp256", byteArrayOf(0x04) + x + y, SSH_APPLICATION)
                }
                COSE_OKP -> listOf(SK_ED25519, x, SSH_APPLICATION)
                else -> throw IllegalArgumentException("Unsupported key type $keyType")
            }
        }

        /** An unencrypted "openssh-key-v1" private key holding the public fields, flags and key handle. */
        private fun openSshPrivateKey(publicParts: List<Any>, publicBlob: ByteArray, keyHandle: ByteArray, comment: String): String {
            val check = random.nextInt()
            val section = ByteArrayOutputStream()
            DataOutputStream(section).apply {
                writeInt(check)
                writeInt(check)
                write(sshString(publicParts))
                writeByte(USER_PRESENCE_REQUIRED)
                write(sshString(listOf(keyHandle, ByteArray(0), comment)))
                var padding = 1
                while (section.size() % CIPHER_BLOCK_SIZE != 0) writeByte(padding++)
            }
            val file = ByteArrayOutputStream()
            DataOutputStream(file).apply {
                write("openssh-key-v1".toByteArray())
                writeByte(0)
                write(sshString(listOf("none", "none", ByteArray(0))))
                writeInt(1)
                write(sshString(listOf(publicBlob, section.toByteArray())))
            }
            val body = Base64.encodeToString(file.toByteArray(), Base64.NO_WRAP).chunked(PEM_LINE_LENGTH).joinToString("\n")
            return "-----BEGIN OPENSSH PRIVATE KEY-----\n$body\n-----END OPENSSH PRIVATE KEY-----\n"
        }

        /** Each value as an SSH wire string (length, then the bytes of a text or byte array). */
        private fun sshString(values: List<Any>): ByteArray {
            val out = ByteArrayOutputStream()
            DataOutputStream(out).apply {
                for (value in values) {
                    val bytes = if (value is ByteArray) value else value.toString().toByteArray()
                    writeInt(bytes.size)
                    write(bytes)
                }
            }
            return out.toByteArray()
        }

        private fun fromBase64Url(text: String): ByteArray = Base64.decode(text, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        /** Reads one CBOR item: integers (Long), byte and text strings, arrays, maps and simple values. */
        private class Cbor(private val bytes: ByteArray) {
            private var position = 0

            fun read(): Any? {
                val initial = bytes[position++].toInt() and 0xff
                val major = initial shr 5
                val length = length(initial and 0x1f)
                return when (major) {
                    0 -> length
                    1 -> -1 - length
                    2 -> take(length.toInt())
                    3 -> String(take(length.toInt()))
                    4 -> List(length.toInt()) { read() }
                    5 -> (0 until length).associate { read() to read() }
                    7 -> when (initial and 0x1f) {
                        20 -> false
                        21 -> true
                        else -> null
                    }
                    else -> throw IllegalArgumentException("Unsupported CBOR item $major")
                }
            }

            private fun length(info: Int): Long = when {
                info < 24 -> info.toLong()
                info == 24 -> (bytes[position++].toLong() and 0xff)
                info == 25 -> ByteBuffer.wrap(take(2)).short.toLong() and 0xffff
                info == 26 -> ByteBuffer.wrap(take(4)).int.toLong() and 0xffffffffL
                info == 27 -> ByteBuffer.wrap(take(8)).long
                else -> throw IllegalArgumentException("Indefinite CBOR lengths are not supported")
            }

            private fun take(count: Int): ByteArray = bytes.copyOfRange(position, position + count).also { position += count }
        }
    }
}
