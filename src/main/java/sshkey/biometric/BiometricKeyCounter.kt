/*
 * Counts the non-deleted SSH keys that have a biometric alias, reading them on the I/O dispatcher,
 * and passes the total to the callback.
 */
package sshkey.biometric

import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BiometricKeyCounter(private val sshKeyDBAdapter: SshKeyDBAdapter,
                          private val ioDispatcher: CoroutineDispatcher,
                          private val callback: CountCallback) {

    suspend fun countBiometricKeys() {
        // The callback runs back on the caller's context once the database read is done.
        callback.onResult(
                withContext(ioDispatcher) { sshKeyDBAdapter.itemListWhichNotDeleted.count { it.biometricAlias != null } })
    }

    interface CountCallback {
        fun onResult(count: Int)
    }
}
