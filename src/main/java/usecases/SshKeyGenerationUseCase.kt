/*
 * Builds one SSH key model, stamps it and saves it through the keychain adapter, all inside one
 * call to generate. generate takes the biometric or the software path by isBiometric. It then sets
 * the vault key id, sync status and creation time before the insert, so each inserted key carries
 * them. The biometric path ignores keyType, keySize and passphrase.
 */
package usecases

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.io.ByteArrayOutputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import keys.KeyType
import locator.ServiceLocator2
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter

/**
 * Generates one SSH key and stores it in the keychain. A biometric key is made in the Android
 * Keystore (only its public key and alias are stored); any other key is written as an OpenSSH
 * private key, encrypted with the passphrase when one is given. Returns null when generation fails.
 */
class SshKeyGenerationUseCase(
    private val label: String?,
    private val passphrase: String?,
    private val keySize: Int,
    private val keyType: KeyType?,
    private val keyFlags: Int,
    private val isBiometric: Boolean
) {
    /**
     * Any exception from key generation, encoding or the insert ends in null. When generation
     * fails nothing is inserted, because the insert comes last.
     */
    fun generate(vaultKeyId: VaultKeyId?): SshKeyDBModel? = try {
        val model = if (isBiometric) generateBiometric() else generateSoftware()
        // A null vault key id falls back to the default vault.
        model.vaultKeyId = vaultKeyId ?: VaultKeyId.getDefault()
        model.status = SyncableModel.STATUS_UPDATED
        // The time is written in the device's time zone with US digits and no zone suffix.
        model.datetime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        ServiceLocator2.getInstance().getSshKeyDBAdapter().insertItem(model)
        model
    } catch (e: Exception) {
        null
    }

    private fun generateSoftware(): SshKeyDBModel {
        // A null key type means RSA. A key size of zero or below keeps the provider's default
        // size. Ed25519 has a fixed size, so keySize is not read there.
        val pair = when (keyType ?: KeyType.RSA) {
            KeyType.RSA -> KeyPairGenerator.getInstance("RSA").apply { if (keySize > 0) initialize(keySize) }.generateKeyPair()
            KeyType.ECDSA -> KeyPairGenerator.getInstance("EC").apply { if (keySize > 0) initialize(keySize) }.generateKeyPair()
            KeyType.ED25519 -> KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        }
        // The public key is stored in OpenSSH one-line form. A null label or passphrase is stored
        // as an empty string.
        return SshKeyDBModel(label.orEmpty(), passphrase.orEmpty(), writePrivateKey(pair), PublicKeyEntry.toString(pair.public))
    }

    private fun writePrivateKey(pair: KeyPair): String {
        // Only a non-empty passphrase encrypts the key, with AES at 256 bits. A null or empty
        // passphrase writes the key unencrypted.
        val encryption = passphrase?.takeIf { it.isNotEmpty() }?.let {
            OpenSSHKeyEncryptionContext().apply {
                cipherName = "AES"
                cipherType = "256"
                password = it
            }
        }
        val out = ByteArrayOutputStream()
        OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, label.orEmpty(), encryption, out)
        return out.toString(Charsets.UTF_8.name())
    }

    private fun generateBiometric(): SshKeyDBModel {
        val alias = "biometric_" + UUID.randomUUID()
        // A keyFlags of zero means signing only. The private key needs user authentication and
        // stays in the Keystore, so the model stores an empty private key and passphrase, and the
        // random alias finds the key later.
        val spec = KeyGenParameterSpec.Builder(alias, keyFlags.takeIf { it != 0 } ?: KeyProperties.PURPOSE_SIGN)
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setUserAuthenticationRequired(true)
            .build()
        val pair = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
            .apply { initialize(spec) }
            .generateKeyPair()
        return SshKeyDBModel(label.orEmpty(), "", "", PublicKeyEntry.toString(pair.public)).apply {
            biometricAlias = alias
        }
    }
}
