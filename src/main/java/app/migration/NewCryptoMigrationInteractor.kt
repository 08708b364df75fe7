/*
 * Runs the checks behind an encryption migration and reports each outcome through
 * MigrationCallback. startMigration stops at once if the schema is already "v5". Otherwise it
 * fetches the key set and saves the encrypted personal key. It then waits for the sync service
 * result and, on success, checks the schema again. When that check passes, the team-owner flag
 * decides whether only stale devices are shown, or stale devices together with stale members.
 * Failures along this chain become onCheckingSetupError, onCheckingSetupNetworkError or
 * onCheckingSetupException, and some are logged with a specific failure class first.
 */
package app.migration

import app.assist.FetchKeySetApiRepository
import app.assist.SyncServiceWatchRepository
import app.avatar.TeamOwnerChecker
import app.exceptions.AlreadyMigratedFailure
import app.exceptions.DevicesAndMembersCheckFailure
import app.exceptions.StaleDevicesCheckFailure
import app.exceptions.SyncResultMismatch
import app.exceptions.SyncServiceFailure
import app.keys.PersonalKeySetStoreRepository
import app.logging.ErrorLogger
import app.sync2.StaleItemRepository
import app.util.exhaustive
import com.server.auditor.ssh.client.interactors.HistorySyncProcessInteractor
import com.server.auditor.ssh.client.repositories.auth.EncryptionSchemaVersionRepository
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleDeviceObject

class NewCryptoMigrationInteractor(
    private val callback: MigrationCallback,
    private val checkingSetupRepo: StaleItemRepository,
    private val isTeamOwnerRepo: TeamOwnerChecker,
    private val encryptionSchemaVersionRepository: EncryptionSchemaVersionRepository,
    private val syncServiceWatchRepository: SyncServiceWatchRepository,
    private val fetchKeySetApiRepository: FetchKeySetApiRepository,
    private val personalEncryptionKeySetStoreRepository: PersonalKeySetStoreRepository

) {

    interface MigrationCallback {
        fun onCheckingSetupError()
        fun onCheckingSetupNetworkError()
        fun onCheckingSetupException()
        /**
         * Members are typed as Any, so callers get the list items exactly as the repository
         * returns them.
         */
        fun onShowDevicesAndMembersToUpdate(devices: List<StaleDeviceObject>, members: List<Any>)
        fun onShowDevicesToUpdate(devices: List<StaleDeviceObject>)
        fun onAlreadyMigrated()
    }

    /**
     * This is checked twice: before fetching keys, and again in runMigrationCheck after sync. The
     * schema value read after sync therefore decides whether the stale-item checks run.
     */
    private fun isEncryptionSchemaV5(): Boolean =
        encryptionSchemaVersionRepository.schemaVersion == "v5"

    /**
     * Non-owners see only their devices. Owners go on to fetch members before anything is shown.
     * Result kinds not matched here fall into the empty else and produce no callback.
     */
    private suspend fun checkStaleDevices(isTeamOwner: Boolean) {
        when (val staleDevicesResult = checkingSetupRepo.fetchStaleDevices()) {
            is StaleItemRepository.Result.DevicesList -> {
                if (!isTeamOwner) {
                    callback.onShowDevicesToUpdate(
                        staleDevicesResult.staleDeviceItemWithMeta.objects
                    )
                } else {
                    handleDevicesToUpdate(staleDevicesResult.staleDeviceItemWithMeta.objects)
                }
            }

            is StaleItemRepository.Result.Error -> {
                ErrorLogger.log(staleDevicesResult.exception)
                callback.onCheckingSetupError()
            }

            is StaleItemRepository.Result.NetworkError ->
                callback.onCheckingSetupNetworkError()

            is StaleItemRepository.Result.Failed -> {
                ErrorLogger.log(StaleDevicesCheckFailure())
                callback.onCheckingSetupException()
            }

            else -> {}
        }
    }

    /**
     * Reached only for team owners, with the device list already fetched. That list is passed
     * through unchanged alongside the members, or dropped if the member fetch fails.
     */
    private suspend fun handleDevicesToUpdate(devices: List<StaleDeviceObject>) {
        when (val result = checkingSetupRepo.fetchStaleMembers()) {
            is StaleItemRepository.Result.MembersList -> {
                callback.onShowDevicesAndMembersToUpdate(
                    devices,
                    result.staleMemberItemWithMeta.objects
                )
            }

            is StaleItemRepository.Result.Error -> {
                ErrorLogger.log(result.exception)
                callback.onCheckingSetupError()
            }

            is StaleItemRepository.Result.NetworkError ->
                callback.onCheckingSetupNetworkError()

            is StaleItemRepository.Result.Failed -> {
                ErrorLogger.log(DevicesAndMembersCheckFailure())
                callback.onCheckingSetupException()
            }

            else -> {}
        }
    }

    /**
     * The schema check comes before the owner lookup, so an already migrated account never
     * triggers the owner or stale-item requests.
     */
    private suspend fun runMigrationCheck() {
        if (isEncryptionSchemaV5()) {
            callback.onAlreadyMigrated()
            return
        }
        val isTeamOwner = isTeamOwnerRepo.isTeamOwner()
        checkStaleDevices(isTeamOwner)
    }

    private suspend fun awaitSyncServiceWatch() {
        when (val result = syncServiceWatchRepository.watch()) {
            is SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceCompleted -> {
                val resultCode = result.resultCode

                // Only the Success result code continues the migration. Any other completed code
                // is logged as a mismatch and reported as a setup error.
                if (resultCode == HistorySyncProcessInteractor.HistorySyncProcessResultCode.Success) {
                    runMigrationCheck()
                } else {
                    ErrorLogger.log(SyncResultMismatch())
                    callback.onCheckingSetupError()
                }
            }

            is SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceWatchError -> {
                ErrorLogger.log(SyncServiceFailure())
                callback.onCheckingSetupError()
            }

            is SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceNetworkError -> {
                callback.onCheckingSetupNetworkError()
            }

            is SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceUnknownError,
            SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceNotWatching -> {
                // An unknown error and a service that is not watching are both handled as a sync
                // service failure, the same as a watch error.
                ErrorLogger.log(SyncServiceFailure())
                callback.onCheckingSetupError()
            }
        }
    }

    private suspend fun fetchAndStorePersonalKey() {
        when (val fetchResult = fetchKeySetApiRepository.fetchKeySet()) {
            is FetchKeySetApiRepository.FetchKeySetResult.KeySetFound -> {
                val personalKey = fetchResult.keySet.encryptedPersonalKey

                // The sync wait starts only after the key is saved. A save that returns false
                // stops the flow with a setup error and logs nothing.
                val savingSuccess = personalEncryptionKeySetStoreRepository.save(personalKey)

                if (savingSuccess) {
                    awaitSyncServiceWatch()
                } else {
                    callback.onCheckingSetupError()
                }
            }

            FetchKeySetApiRepository.FetchKeySetResult.KeySetNotFound -> {
                // Neither a missing key set nor a fetch error is logged; both end the flow with
                // the same setup error as a failed save.
                callback.onCheckingSetupError()
            }

            FetchKeySetApiRepository.FetchKeySetResult.FetchKeySetError -> {
                callback.onCheckingSetupError()
            }
        }.exhaustive
    }

    /**
     * Only this entry point logs AlreadyMigratedFailure. The later check in runMigrationCheck
     * reports onAlreadyMigrated without logging.
     */
    suspend fun startMigration() {
        if (isEncryptionSchemaV5()) {
            ErrorLogger.log(AlreadyMigratedFailure())
            callback.onAlreadyMigrated()
            return
        }
        fetchAndStorePersonalKey()
    }
}
