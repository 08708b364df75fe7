/*
 * Reads and updates SSH key records through the repository. It checks whether a key still needs a
 * passphrase and stores one when it does. syncHostsByKeys hands the repository's whole item list,
 * with the vault flag, to the KeysListener.
 */
package app.elnolin

import app.assist.SshKeyDBRepository
import model.SshKeyRef
import com.valmenex.termius.libtermius.Keygen
import com.server.auditor.ssh.client.database.models.SshKeyDBModel

class SshKeyProcessor(
    private val sshKeyDBRepository: SshKeyDBRepository,
    private val callback: KeysListener
) {

    interface KeysListener {
        fun onHostsLoaded(hosts: List<Any>, isVaultAuth: Boolean)
    }

    /**
     * True only when the record exists as an SshKeyDBModel, Keygen reports its private key as
     * encrypted, and no passphrase is stored. A null or empty passphrase counts as missing.
     */
    suspend fun isPassphraseRequired(keyRef: SshKeyRef): Boolean {
        val keyModel = sshKeyDBRepository.getItemByLocalId(keyRef.id) as? SshKeyDBModel
        return keyModel != null
                && Keygen.checkPrivateKeyEncrypted(keyModel.privateKey)
                && keyModel.passphrase.isNullOrEmpty()
    }

    suspend fun loadSshKey(keyId: Long) = sshKeyDBRepository.getItemByLocalId(keyId)

    suspend fun syncHostsByKeys(isVaultAuth: Boolean) {
        val hosts = sshKeyDBRepository.getItemList()
        callback.onHostsLoaded(hosts as List<Any>, isVaultAuth)
    }

    /**
     * Nothing is written when the id matches no record or the record is not an SshKeyDBModel.
     */
    suspend fun savePassphrase(keyId: Long, passphrase: String) {
        (sshKeyDBRepository.getItemByLocalId(keyId) as? SshKeyDBModel)?.let { sshKeyDatabaseModel ->
            sshKeyDatabaseModel.passphrase = passphrase
            sshKeyDBRepository.updateItem(sshKeyDatabaseModel)
        }
    }
}
