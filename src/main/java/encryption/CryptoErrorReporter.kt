package encryption

import app.logging.ErrorLogger
import com.server.auditor.ssh.client.synchronization.CryptoErrorCollector
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import cryptors.AnnotationCryptor

/** Logs the failures a collector gathered, naming whether they came from the personal or a team vault. */
class CryptoErrorReporter(private val collector: CryptoErrorCollector) {

    fun reportErrors(teamVaultKeys: Set<VaultKeyId>) {
        for ((source, error) in collector.getErrors()) {
            val vault = if ((source as? AnnotationCryptor)?.isPersonalVault == false) {
                "a team vault (of ${teamVaultKeys.mapNotNull { it.id }})"
            } else {
                "the personal vault"
            }
            ErrorLogger.logWarning("Crypto error in $vault: ${error.message}")
        }
    }
}
