/*
 * Checks whether a vault key can be accessed and reports the result through a Callback on the main
 * dispatcher. Each verify method launches its own coroutine in a scope backed by a SupervisorJob,
 * so one failing check does not cancel the others. The three methods differ only in which callback
 * they pick for a granted or denied check.
 */
package app.vault.keygate

import permissions.VaultsPermissionsHelper
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VaultKeyGate {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    interface Callback {
        fun onKeyVerified()
        // verifyKeyUnlocked calls this with no argument and so gets the default false; the other
        // two methods pass true.
        fun adjustUIToLockEditing(isLocked: Boolean = false)
    }

    /**
     * Проверяет доступ к ключу и блокирует редактирование при отсутствии доступа.
     */
    fun verifyKeyUnlocked(
        vaultKeyId: VaultKeyId,
        callback: Callback
    ) {
        scope.launch {
            val helper = VaultsPermissionsHelper()
            val hasAccess = helper.checkKeyAccess(vaultKeyId)
            // Granted access calls nothing here, so the callback hears only about denial.
            if (!hasAccess) {
                callback.adjustUIToLockEditing()
            }
        }
    }

    /**
     * Проверяет доступ к ключу: при наличии доступа вызывает onKeyVerified,
     * иначе блокирует редактирование.
     */
    fun verifyKeyLocked(
        vaultKeyId: VaultKeyId,
        callback: Callback
    ) {
        scope.launch {
            val helper = VaultsPermissionsHelper()
            val hasAccess = helper.checkKeyAccess(vaultKeyId)
            if (hasAccess) {
                callback.onKeyVerified()
            } else {
                callback.adjustUIToLockEditing(true)
            }
        }
    }

    /**
     * Блокирует редактирование, только если доступа нет и fallbackLock включён;
     * во всех остальных случаях вызывает onKeyVerified.
     */
    fun verifyKeyWithFallback(
        vaultKeyId: VaultKeyId,
        callback: Callback,
        fallbackLock: Boolean
    ) {
        scope.launch {
            val helper = VaultsPermissionsHelper()
            val hasAccess = helper.checkKeyAccess(vaultKeyId)
            // Example: hasAccess false with fallbackLock false still reaches onKeyVerified.
            if (!hasAccess && fallbackLock) {
                callback.adjustUIToLockEditing(true)
            } else {
                callback.onKeyVerified()
            }
        }
    }


}
