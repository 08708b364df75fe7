/*
 * Holds one AnnotationCryptor per team vault key and passes collector attachment and closing on to
 * each of them. The map is returned exactly as it was given.
 */
package cryptors

import com.server.auditor.ssh.client.synchronization.CryptoErrorCollector
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** The cryptors of the team vaults, by vault key. */
class TeamCryptors(private val annotationCryptors: Map<VaultKeyId, AnnotationCryptor>) {

    fun getAnnotationCryptors(): Map<VaultKeyId, AnnotationCryptor> = annotationCryptors

    fun attachErrorCollector(collector: CryptoErrorCollector) {
        annotationCryptors.values.forEach { it.attachErrorCollector(collector) }
    }

    fun close() {
        annotationCryptors.values.forEach { it.close() }
    }
}
