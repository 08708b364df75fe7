/*
 * Turns a private key string and optional passphrase into an SshKey on the given dispatcher, then
 * passes the key to the listener. PuTTY keys are converted using their detected encryption state.
 * Any other key goes through resetPrivateKeyPassword. The listener runs after withContext returns,
 * on the caller's context.
 */
package keygen

import com.valmenex.termius.libtermius.Keygen
import com.valmenex.termius.libtermius.SshKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PrivateKeyLoader(
    private val dispatcher: CoroutineDispatcher,
    private val callback: LoadListener,
) {
    interface LoadListener {
        fun onKeyImported(key: SshKey)
    }

    suspend fun importPrivateKey(privateKey: String?, passphrase: String?) {
        withContext(dispatcher) {
            when {
                Keygen.checkPrivateKeyIsPuttyKey(privateKey) -> {
                    // The encryption flag is read from the key itself and passed along with the
                    // passphrase.
                    val encryed = Keygen.checkPuttyKeyIsEncrypted(privateKey)
                    Keygen.generateSshKeyFromPuttyKey(privateKey, passphrase, encryed)
                }
                else -> {
                    Keygen.resetPrivateKeyPassword(privateKey, passphrase, null)
                }
            }
        }.also { key -> callback.onKeyImported(key) }
    }
}
