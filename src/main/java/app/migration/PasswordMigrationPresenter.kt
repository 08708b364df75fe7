/*
 * Drives an account's move to new cryptography in two flows that report progress and errors to a
 * MigrationView. The old-password flow fetches an SRP salt, configures an SRP session, derives a
 * verifier, exchanges a SHA-256 of the password for a security token and posts the migration
 * request. After that it prunes a cached notification, marks the sync tables and waits for the
 * sync service. The new-password flow regenerates salts, stashes the current salts and keys in
 * fields, rebuilds the key set and sends a device password recovery request; on success it
 * re-enters the old-password flow, and each failure result after the stash calls
 * rollbackCredentials. Throttling replies start a shared countdown whose ticks call back into this
 * presenter.
 */
package app.migration

import android.util.Base64
import app.assist.SyncServiceWatchRepository
import app.callback.SuccessCallback
import app.crypto.Base64Utils
import app.crypto.EncryptionHelper
import app.errors.UnknownSyncServiceResultException
import app.logging.ErrorLogger
import app.sync2.ApiKeyStore
import app.sync2.ChangeUpdatedAtRepo
import app.sync2.CountdownTimer
import app.sync2.DatabaseAdapters
import app.sync2.MigrateToNewCryptoRepository
import app.sync2.ChangePasswordModelProvider
import app.sync2.SrpClient
import app.sync2.SrpSaltRepository
import app.sync2.TeamInfoRepo
import app.util.exhaustive
import com.server.auditor.ssh.client.app.repo.InAppNotificationsApiRepository
import com.server.auditor.ssh.client.app.repo.InAppNotificationsCacheRepository
import com.server.auditor.ssh.client.repositories.auth.CryptoRegenerateApiRepository
import com.server.auditor.ssh.client.repositories.auth.DevicePasswordRecoveryApiRepo
import com.server.auditor.ssh.client.repositories.auth.SecurityTokenApiRepo
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.api.models.password.DevicePasswordRecoveryRequest
import com.server.auditor.ssh.client.synchronization.api.models.srp.SrpMigrationOldPasswordRequest
import com.server.auditor.ssh.client.synchronization.retrofit.EncryptedPersonalKeySetRequest
import javax.crypto.SecretKey
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Миграция учётной записи на новую криптографию.
 *
 * Вход со старым паролем проходит через SRP и запрос токена безопасности,
 * смена пароля — через регенерацию криптографии и восстановление пароля устройства.
 * После успешной миграции ожидается результат сервиса синхронизации.
 * */
class PasswordMigrationPresenter(
    private val view: MigrationView,
    private val srpSessionRepo: SrpClient,
    private val srpSaltApiRepo: SrpSaltRepository,
    private val currentApiKeyRepo: ApiKeyStore,
    private val changePasswordModelProvider: ChangePasswordModelProvider,
    private val changeUpdatedAtRepo: ChangeUpdatedAtRepo,
    private val securityTokenApiRepo: SecurityTokenApiRepo,
    private val cryptoRegenerateApiRepository: CryptoRegenerateApiRepository,
    private val devicePasswordRecoveryApiRepo: DevicePasswordRecoveryApiRepo,
    private val migrateToNewCryptoWithPasswordRepo: MigrateToNewCryptoRepository,
    private val invalidateSyncDBRepo: DatabaseAdapters,
    private val syncServiceWatchRepository: SyncServiceWatchRepository,
    private val timerRepo: CountdownTimer,
    private val inAppNotificationsCacheRepository: InAppNotificationsCacheRepository,
    private val encryptionHelper: EncryptionHelper,
    private val exceptionLogger: ErrorLogger,
    private val teamInfoRepo: TeamInfoRepo
) : CountdownTimer.TickCallback {

    /**
     * Salt taken from the ApiKey before changePasswordAndRegenerateKeys overwrote it; null when
     * nothing is stashed. rollbackCredentials restores it only when all four stash fields are
     * non-null, then nulls them, so a second rollback does nothing.
     */
    private var savedSalt: String? = null
    /**
     * HMAC salt counterpart of savedSalt, stashed and cleared together with it.
     */
    private var savedHmacSalt: String? = null
    /**
     * Encryption key read from the key set store before updateKeySet runs; rollbackCredentials
     * writes it back.
     */
    private var savedEncryptionKey: SecretKey? = null
    /**
     * HMAC key read from the key set store before updateKeySet runs; rollbackCredentials writes it
     * back.
     */
    private var savedHmacKey: SecretKey? = null
    /**
     * Id of the in-app notification dropped from the cache after a successful old-password
     * migration; set through setNotificationId. If it is never set it stays 0, and cached entries
     * whose id is 0 are the ones removed.
     */
    private var notificationId: Int = 0

    /**
     * Receives every outcome. Many error paths call both an enter-password and a new-password
     * method with the same kind of error, so the view gets the result in the form of either step.
     */
    interface MigrationView {
        fun onMigratingEnterPassword()
        fun onMigrationEnterPasswordInvalid(message: String)
        /**
         * remainingSeconds counts down from the throttle reply through onTick; null comes from
         * onFinished when the countdown ends.
         */
        fun onMigrationEnterPasswordThrottlingError(remainingSeconds: Int?)
        fun onMigrationEnterPasswordUnexpectedError()
        fun onMigrationEnterPasswordNetworkError()
        fun onMigratingNewPassword()
        fun onMigrationNewPasswordDetailedError(message: String)
        fun onMigrationNewPasswordUnexpectedError()
        fun onMigrationNewPasswordNetworkError()
        fun onMigrationNewPasswordThrottlingError(remainingSeconds: Int?)
        fun onMigrationNewPasswordFailedCodeInvalid()
        fun onMigrationNewPasswordFailedCodeExpired()
        fun onMigratedSuccessfully()
        fun onAlreadyMigrated()
    }

    // region entry point

    /** Проверка старого пароля SRP-сессией. */
    suspend fun migrateOldPassword(password: ByteArray, cryptoScope: CoroutineScope) {
        // Stops a countdown left from an earlier throttled attempt before a new try begins.
        timerRepo.cancel()
        view.onMigratingEnterPassword()

        // Any result other than Salt, including IO and API failures, goes to handleSrpSaltResult,
        // and the flow goes no further.
        val saltResult = srpSaltApiRepo.fetchSalt()
        if (saltResult is SrpSaltRepository.SrpSaltResult.Salt) {
            verifyOldPasswordAndMigrate(saltResult, password, cryptoScope)
        } else {
            handleSrpSaltResult(saltResult)
        }
    }

    /**
     * Смена пароля: запрашивает регенерацию криптографии
     * и при успехе обновляет ключи.
     * */
    suspend fun migrateNewPassword(
        newPassword: String,
        oldPasswordHash: ByteArray,
        cryptoScope: CoroutineScope
    ) {
        // As in migrateOldPassword, a running throttle countdown is stopped first.
        timerRepo.cancel()
        view.onMigratingNewPassword()

        // Only Regenerated carries the new salt and hmacSalt needed to rebuild keys; unlike the
        // old-password path, failures here are shown but not logged.
        val regenResult = cryptoRegenerateApiRepository.regenerate()
        if (regenResult is CryptoRegenerateApiRepository.Result.Regenerated) {
            // The newPassword string is passed on as newPasswordHash and goes unchanged into the
            // DevicePasswordRecoveryRequest.
            changePasswordAndRegenerateKeys(
                regenResult, newPassword, oldPasswordHash, cryptoScope
            )
        } else {
            // DetailedFailure shows the server detail, NetworkFailure shows the network error, and
            // any other non-Regenerated result shows the generic error.
            when (regenResult) {
                is CryptoRegenerateApiRepository.Result.DetailedFailure ->
                    view.onMigrationNewPasswordDetailedError(
                        regenResult.detail
                    )
                CryptoRegenerateApiRepository.Result.NetworkFailure ->
                    view.onMigrationNewPasswordNetworkError()
                else ->
                    view.onMigrationNewPasswordUnexpectedError()
            }
        }
    }

    // endregion

    // region старый пароль → новый

    /**
     * Подтверждение старого пароля перед миграцией через SRP-сессию.
     *
     * @param oldPassword     пароль в виде ByteArray
     * @param cryptoScope     область корутин для таймера throttling
     * */
    private suspend fun verifyOldPasswordAndMigrate(
        srpSalt: SrpSaltRepository.SrpSaltResult.Salt,
        oldPassword: ByteArray,
        cryptoScope: CoroutineScope
    ) {
        try {
        // Inside with, the bare name salt resolves to srpSalt.salt, which is the salt handed to
        // regenerateCrypto below.
        with(srpSalt) {
            // configure returns whether the session accepted the identifier, password and salt; on
            // false, the session's last error code and message are what get logged.
            val matched = srpSessionRepo.configure(
                srpSalt.identifier,
                oldPassword,
                srpSalt.salt
            )
            if (matched) {
                regenerateCrypto(oldPassword, salt, cryptoScope)
            } else {
                // A rejected SRP setup is reported as an unexpected error on both steps, never as
                // an invalid password; the code and text go to the log inside a
                // MigrationCodeException.
                reportMigrationError(
                    srpSessionRepo.lastErrorCode,
                    srpSessionRepo.lastErrorMessage2
                )
            }
        }
        } finally {
        // dispose runs only after either branch returns or throws. On the match path that includes the whole
        // migration, so the session is still configured when regenerateCrypto calls
        // generateVerifier.
        srpSessionRepo.dispose()
        }
    }

    /** Обработка ответа от SRPSaltApi. */
    private fun handleSrpSaltResult(
        result: SrpSaltRepository.SrpSaltResult
    ) {
        // Called only for non-Salt results. IoError maps to network errors, while ApiError,
        // ThrowableError and any other result map to unexpected errors; each case logs a different
        // exception type.
        when (result) {
            is SrpSaltRepository.SrpSaltResult.ApiError -> {
                view.onMigrationEnterPasswordUnexpectedError()
                view.onMigrationNewPasswordUnexpectedError()
                exceptionLogger.log(
                    MigrationMessageException(result.details)
                )
            }
            is SrpSaltRepository.SrpSaltResult.ThrowableError -> {
                view.onMigrationEnterPasswordUnexpectedError()
                view.onMigrationNewPasswordUnexpectedError()
                // Only the Throwable's localized message survives in MigrationCauseException; the
                // Throwable itself is not set as the exception's cause.
                exceptionLogger.log(
                    MigrationCauseException(result.t)
                )
            }
            is SrpSaltRepository.SrpSaltResult.IoError -> {
                view.onMigrationEnterPasswordNetworkError()
                view.onMigrationNewPasswordNetworkError()
                exceptionLogger.log(MigrationNetworkFailureException())
            }
            else -> {
                view.onMigrationEnterPasswordUnexpectedError()
                view.onMigrationNewPasswordUnexpectedError()
                exceptionLogger.log(MigrationUnknownException())
            }
        }
    }

    // endregion

    // region Обновление ключей

    /**
     * Сохраняет текущие соли и ключи для отката, подставляет соли
     * из ответа регенерации и обновляет набор ключей.
     * При успехе продолжает миграцию.
     * */
    private suspend fun changePasswordAndRegenerateKeys(
        newCryptoData: CryptoRegenerateApiRepository.Result.Regenerated,
        newPasswordHash: String,
        oldPasswordHash: ByteArray,
        cryptoScope: CoroutineScope
    ) {
        // Without a stored ApiKey the flow stops before anything is stashed or changed, so no
        // rollback is needed.
        val apiKey = currentApiKeyRepo.apiKey ?: run {
            view.onMigrationNewPasswordUnexpectedError()
            return
        }

        // сохраняем текущие соли и ключи шифрования,
        // чтобы при неудаче можно было откатиться
        savedSalt = apiKey.salt
        savedHmacSalt = apiKey.hmacSalt
        // Both keys are read through keySetStore before updateKeySet replaces them. A null from
        // either one makes the later rollback skip entirely, since it needs all four values.
        savedEncryptionKey = encryptionHelper.keySetStore().encryptionKey()
        savedHmacKey = encryptionHelper.keySetStore().hmacKey()

        // подставляем соли из ответа регенерации в ApiKey
        apiKey.salt = newCryptoData.salt
        // The ApiKey object is changed in place here and is saved to currentApiKeyRepo with these
        // new salts at the start of runPasswordMigration.
        apiKey.hmacSalt = newCryptoData.hmacSalt

        // Turns the callback pair of updateKeySet into one suspended result. If neither callback
        // fires, the coroutine stays suspended until its scope is cancelled. The Failed message is
        // neither shown nor logged.
        val migrationResult = suspendCancellableCoroutine<MigrationResult> { continuation ->
            encryptionHelper.updateKeySet(
                apiKey,
                oldPasswordHash,
                object : SuccessCallback {
                    override fun onSuccess() {
                        continuation.resume(MigrationResult.Succeeded)
                    }
                },
                object : EncryptionHelper.ErrorCallback {
                    override fun onError(message: String) {
                        continuation.resume(MigrationResult.Failed(message))
                    }
                }
            )
        }

        // Failed rolls back the stash, so when the stash is complete the stored ApiKey salts and
        // both keys return to their pre-regeneration values.
        when (migrationResult) {
            is MigrationResult.Succeeded -> {
                // успех — продолжаем миграцию
                runPasswordMigration(
                    oldPasswordHash,
                    newPasswordHash,
                    newCryptoData,
                    apiKey,
                    cryptoScope
                )
            }
            is MigrationResult.Failed -> {
                // неудача — показываем общую ошибку
                rollbackCredentials()
                view.onMigrationNewPasswordUnexpectedError()
            }
        }
    }

    /**
     * Used when SRP configure fails. It always notifies both steps and logs the code and text as
     * "code: <code>; message: <message>".
     */
    private fun reportMigrationError(code: Int, message: String) {
        view.onMigrationEnterPasswordUnexpectedError()
        view.onMigrationNewPasswordUnexpectedError()
        exceptionLogger.log(MigrationCodeException(code, message))
    }

    /**
     * Result of the suspended updateKeySet call in changePasswordAndRegenerateKeys: Succeeded
     * carries no data, and Failed carries the error text.
     */
    sealed class MigrationResult {
        object Succeeded : MigrationResult()
        data class Failed(val message: String) : MigrationResult()
    }

    // endregion

    // region Токен безопасности

    /**
     * Получает SRP verifier и токен безопасности,
     * затем запускает миграцию со старым паролем.
     * */
    private suspend fun regenerateCrypto(
        oldPassword: ByteArray,
        salt: ByteArray,
        cryptoScope: CoroutineScope
    ) {
        // generateVerifier depends on configure having accepted this session; regenerateCrypto is
        // reached only from the matched branch.
        val verifier = srpSessionRepo.generateVerifier()
        // The token request carries a SHA-256 derived from the password bytes through Base64Utils,
        // not the raw password.
        val hashedPassword = Base64Utils.decodeHexAndGetSHA256(oldPassword)
        val tokenResult = securityTokenApiRepo.requestSecurityToken(hashedPassword)

        // Each SecurityTokenApiRepo result has its own branch. Only Success continues, Throttled
        // starts the countdown, and InvalidPassword is the only case that shows server text as an
        // invalid-password message.
        when (tokenResult) {
            is SecurityTokenApiRepo.Result.Success ->
                verifySrpPassword(
                    tokenResult.token, verifier, salt, cryptoScope
                )
            is SecurityTokenApiRepo.Result.MessageError ->
                handleSyncFailure(tokenResult)
            is SecurityTokenApiRepo.Result.Throttled ->
                handleThrottling(tokenResult.seconds, cryptoScope)
            is SecurityTokenApiRepo.Result.ExceptionError ->
                handleLocalizedError(tokenResult)
            is SecurityTokenApiRepo.Result.NetworkError ->
                handleNetworkError()
            is SecurityTokenApiRepo.Result.GenericError ->
                handleGenericError()
            is SecurityTokenApiRepo.Result.UnexpectedFailure ->
                handleUnexpectedFailure()
            is SecurityTokenApiRepo.Result.UnexpectedError ->
                handleUnexpectedError()
            is SecurityTokenApiRepo.Result.InvalidPassword ->
                handleInvalidPassword(tokenResult)
        }.exhaustive
    }

    /**
     * Миграция со старым паролем: отправляет токен, verifier
     * и соль в Base64; при успехе запускает завершающий шаг.
     * */
    private suspend fun verifySrpPassword(
        securityToken: String,
        verifier: String,
        salt: ByteArray,
        cryptoScope: CoroutineScope
    ) {
        // The salt bytes that configured the SRP session are sent as Base64 text next to the token
        // and verifier, so the request carries the same salt the verifier was derived from.
        val encodedSalt = Base64.encodeToString(salt, Base64.DEFAULT)
        val request = SrpMigrationOldPasswordRequest(securityToken, verifier, encodedSalt)
        val migrationResult = migrateToNewCryptoWithPasswordRepo.migrate(request)
        // Every non-Success result is handled here and the flow ends; only Success reaches the
        // cache, sync-table and sync-service steps.
        if (migrationResult !is MigrateToNewCryptoRepository.Result.Success) {
            handleMigrationResult(migrationResult, cryptoScope)
            return
        }
        runMigrationPipeline()
    }

    /** Обработка неуспешного ответа миграции со старым паролем. */
    private fun handleMigrationResult(
        result: MigrateToNewCryptoRepository.Result,
        cryptoScope: CoroutineScope
    ) {
        // Branch order matters. An ErrorResponse whose response holds a securityToken is caught
        // first, and an ErrorResponse without one falls through to the final generic branch.
        when {
            result is MigrateToNewCryptoRepository.Result.ErrorResponse &&
                    result.response.securityToken != null -> {
                view.onMigrationEnterPasswordUnexpectedError()
                view.onMigrationNewPasswordUnexpectedError()
                exceptionLogger.log(SecurityTokenMigrationException())
            }
            result is MigrateToNewCryptoRepository.Result.AlreadyMigrated -> {
                view.onAlreadyMigrated()
                exceptionLogger.log(AlreadyMigratedException())
            }
            result is MigrateToNewCryptoRepository.Result.NetworkError -> {
                view.onMigrationEnterPasswordNetworkError()
                view.onMigrationNewPasswordNetworkError()
                exceptionLogger.log(MigrationNetworkException())
            }
            result is MigrateToNewCryptoRepository.Result.Throttled -> {
                timerRepo.cancel()
                // Builds an absolute end time in epoch seconds. At currentTimeMillis 1_000_000 ms
                // and seconds 30, until is 1_000 + 30 = 1_030.
                val until = System.currentTimeMillis() / 1000L + result.seconds
                // The presenter is the tick callback, so onTick and onFinished forward the
                // remaining time to both throttle callbacks.
                timerRepo.start(cryptoScope, until, this)
                view.onMigrationEnterPasswordThrottlingError(result.seconds)
                view.onMigrationNewPasswordThrottlingError(result.seconds)
                exceptionLogger.log(MigrationThrottledException())
            }
            else -> {
                view.onMigrationEnterPasswordUnexpectedError()
                view.onMigrationNewPasswordUnexpectedError()
                exceptionLogger.log(MigrationFailureException())
            }
        }
    }

    // endregion

    // region Восстановление пароля устройства

    /**
     * Отправляет запрос восстановления пароля устройства.
     * При успехе сохраняет новый ApiKey и терминальные объекты
     * и повторяет вход с паролем; при ошибке откатывает соли и ключи.
     *
     * @param oldPasswordHash  пароль в виде ByteArray
     * @param newPasswordHash  строка для запроса восстановления
     * @param regenResult       серверный ответ на регенерацию
     * @param apiKey            текущий API ключ
     * @param cryptoScope       область корутин
     * */
    private suspend fun runPasswordMigration(
        oldPasswordHash: ByteArray,
        newPasswordHash: String,
        regenResult: CryptoRegenerateApiRepository.Result.Regenerated,
        apiKey: ApiKey,
        cryptoScope: CoroutineScope
    ) {
        // Persists the ApiKey carrying the regenerated salts before any request is sent; each
        // failure below calls rollbackCredentials, which puts the stashed salts back and saves
        // again.
        currentApiKeyRepo.saveApiKey(apiKey)

        // Each of the four preparation steps below is wrapped so that an IllegalStateException
        // rolls back and shows the generic error instead of escaping the coroutine.
        val hashedOldPassword = try {
            Base64Utils.decodeHexAndGetSHA256(oldPasswordHash)
        } catch (e: IllegalStateException) {
            rollbackCredentials()
            view.onMigrationNewPasswordUnexpectedError()
            return
        }

        val newKeySet = try {
            // keySetStore is read after updateKeySet succeeded, so keySetId and salt describe the
            // rebuilt key set; a null salt is encoded as an empty byte array.
            val keySet = encryptionHelper.keySetStore()
            EncryptedPersonalKeySetRequest(
                keySet.keySetId(),
                EncryptionHelper.encode(keySet.salt() ?: byteArrayOf())
            )
        } catch (e: IllegalStateException) {
            rollbackCredentials()
            view.onMigrationNewPasswordUnexpectedError()
            return
        }

        val changePasswordModels = try {
            requestChangePassword()
        } catch (e: IllegalStateException) {
            rollbackCredentials()
            view.onMigrationNewPasswordUnexpectedError()
            return
        }

        val request = try {
            DevicePasswordRecoveryRequest(
                newPasswordHash,
                hashedOldPassword,
                newKeySet,
                changePasswordModels,
                regenResult.salt,
                regenResult.hmacSalt
            )
        } catch (e: IllegalStateException) {
            rollbackCredentials()
            view.onMigrationNewPasswordUnexpectedError()
            return
        }

        // Only Success keeps the new credentials; every other result rolls back before notifying
        // the view.
        val changePasswordResult = devicePasswordRecoveryApiRepo.recoverDevicePassword(request)

        when (changePasswordResult) {
            is DevicePasswordRecoveryApiRepo.Result.Success -> {
                // обновление локальных данных из ответа восстановления
                changePasswordResult.data.username = apiKey.username
                // The username from the current ApiKey is copied into the response data first, so
                // the saved ApiKey keeps the account's username alongside the token and salts the
                // server returned.
                currentApiKeyRepo.saveApiKey(
                    ApiKey(
                        changePasswordResult.data.username,
                        changePasswordResult.data.token,
                        changePasswordResult.data.salt,
                        changePasswordResult.data.hmacSalt
                    )
                )
                // сохраняем терминальные объекты из ответа
                uploadTerminalObjects(
                    changePasswordResult.data.terminalObjects
                )
                // Re-enters the old-password flow with the old password bytes, so a successful
                // recovery continues through SRP salt, security token and migration. The stash
                // fields are not cleared on this path.
                migrateOldPassword(oldPasswordHash, cryptoScope)
            }
            is DevicePasswordRecoveryApiRepo.Result.UnexpectedFailure -> {
                rollbackCredentials()
                view.onMigrationNewPasswordUnexpectedError()
            }
            is DevicePasswordRecoveryApiRepo.Result.Throttled -> {
                // Unlike the security token path, this throttle case is not logged; the countdown
                // is restarted the same way, with an epoch-seconds end time.
                rollbackCredentials()
                timerRepo.cancel()
                val until = System.currentTimeMillis() / 1000L +
                        changePasswordResult.seconds
                timerRepo.start(cryptoScope, until, this)
                view.onMigrationEnterPasswordThrottlingError(
                    changePasswordResult.seconds
                )
                view.onMigrationNewPasswordThrottlingError(
                    changePasswordResult.seconds
                )
            }
            is DevicePasswordRecoveryApiRepo.Result.DetailedFailure -> {
                rollbackCredentials()
                view.onMigrationNewPasswordDetailedError(
                    changePasswordResult.message
                )
            }
            DevicePasswordRecoveryApiRepo.Result.UnknownError -> {
                rollbackCredentials()
                view.onMigrationNewPasswordUnexpectedError()
            }
            DevicePasswordRecoveryApiRepo.Result.NetworkError -> {
                rollbackCredentials()
                view.onMigrationNewPasswordNetworkError()
            }
            is DevicePasswordRecoveryApiRepo.Result.DetailedError -> {
                rollbackCredentials()
                view.onMigrationNewPasswordDetailedError(
                    changePasswordResult.message
                )
            }
            is DevicePasswordRecoveryApiRepo.Result.CodeInvalid -> {
                rollbackCredentials()
                view.onMigrationNewPasswordFailedCodeInvalid()
            }
            is DevicePasswordRecoveryApiRepo.Result.CodeExpired -> {
                rollbackCredentials()
                view.onMigrationNewPasswordFailedCodeExpired()
            }
        }.exhaustive
    }

    // endregion

    // region Завершение миграции

    /**
     * Последний шаг миграции:
     * 1) убрать из кеша текущее уведомление
     * 2) пометить синхронизационную БД
     * 3) дождаться результата сервиса синхронизации
     * */
    private suspend fun runMigrationPipeline() {
        // The notification cache is pruned first. Then every sync table is marked as failed to
        // update, using the onboarding flag, and only after that does the flow wait for the sync
        // service.
        filterDeletedNotifications()
        val hasSeenOnboarding = teamInfoRepo.hasSeenOnboarding()
        invalidateSyncDBRepo.markAllTablesAsUpdateFailed(hasSeenOnboarding)
        resetProgress()
        runSyncServiceMigration()
    }

    /**
     * Удаляет из локального кеша уведомление
     * с идентификатором notificationId и сохраняет кеш.
     * */
    private fun filterDeletedNotifications() {
        // When the cache result is not Loaded, nothing is written. Otherwise the cache is saved
        // again with the same meta and every object except those whose id equals notificationId;
        // with ids 3, 5, 3 and notificationId 3, only 5 remains.
        val cachedResult = inAppNotificationsCacheRepository.load()
        if (cachedResult is InAppNotificationsCacheRepository.CacheResult.Loaded) {
            val meta = cachedResult.response.meta
            val cachedIds = cachedResult.response.objects
            val allCodes = ArrayList<InAppNotificationsApiRepository.InAppMessageData>()
            for (datum in cachedIds) {
                if (datum.id != notificationId) {
                    allCodes.add(datum)
                }
            }
            val responseWithId = InAppNotificationsApiRepository.InAppMessageResponse(meta, allCodes)
            inAppNotificationsCacheRepository.save(responseWithId)
        }
    }

    /**
     * Takes effect only if called before the old-password flow succeeds, since
     * filterDeletedNotifications reads the value at that point.
     */
    fun setNotificationId(id: Int) {
        notificationId = id
    }

    private fun rollbackCredentials() {
        // откат сохранённых солей и ключей шифрования
        val savedApiKey = currentApiKeyRepo.apiKey ?: return
        val salt = savedSalt
        val hmacSalt = savedHmacSalt
        val encKey = savedEncryptionKey
        val macKey = savedHmacKey

        // Partial stashes are ignored: all four values must be present, or nothing is restored and
        // nothing is cleared.
        if (salt != null && hmacSalt != null && encKey != null && macKey != null) {
            savedApiKey.salt = salt
            savedApiKey.hmacSalt = hmacSalt
            currentApiKeyRepo.saveApiKey(savedApiKey)
            encryptionHelper.keySetStore().setEncryptionKey(encKey)
            encryptionHelper.keySetStore().setHmacKey(macKey)

            // Clearing the stash makes any later rollback a no-op until
            // changePasswordAndRegenerateKeys stashes again.
            savedSalt = null
            savedHmacSalt = null
            savedEncryptionKey = null
            savedHmacKey = null
        }
    }

    /**
     * Ожидает результата сервиса синхронизации
     * и сообщает его представлению.
     * */
    private suspend fun runSyncServiceMigration() {
        // Suspends until the sync service watch returns; only SyncServiceCompleted reports
        // success.
        when (val s = syncServiceWatchRepository.awaitWatchResult()) {
            is SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceCompleted ->
                view.onMigratedSuccessfully()
            SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceUnknownError,
            SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceNotWatching,
            is SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceWatchError -> {
                // The three non-network failure results share one path. One
                // UnknownSyncServiceResultException is logged through the ErrorLogger type, and
                // both steps show the generic error.
                ErrorLogger.log(UnknownSyncServiceResultException())
                view.onMigrationEnterPasswordUnexpectedError()
                view.onMigrationNewPasswordUnexpectedError()
            }
            // A network failure is shown on both steps without logging.
            SyncServiceWatchRepository.SyncServiceWatchResult.SyncServiceNetworkError -> {
                view.onMigrationEnterPasswordNetworkError()
                view.onMigrationNewPasswordNetworkError()
            }
        }
    }

    /**
     * Сохранение терминальных объектов из ответа
     * на восстановление пароля.
     * */
    private suspend fun uploadTerminalObjects(
        bulkResponse: BulkModelFullData?
    ) {
        // A null bulk payload skips the save. Otherwise the terminal objects from the recovery
        // response go to changeUpdatedAtRepo before the old-password flow restarts.
        if (bulkResponse != null)
            changeUpdatedAtRepo.saveTerminalObjects(bulkResponse)
    }

    /** Получение списка для запроса восстановления пароля. */
    private suspend fun requestChangePassword(): List<Any?> =
        changePasswordModelProvider.execute()

    // endregion

    // region Ошибки токена безопасности

    /** Обработка throttling: запускает общий CountdownTimer. */
    private fun handleThrottling(seconds: Int, cryptoScope: CoroutineScope) {
        // Cancelling first keeps a single countdown: a second throttle reply replaces the earlier
        // one rather than running two timers into the same callbacks.
        timerRepo.cancel()
        timerRepo.start(
            cryptoScope,
            System.currentTimeMillis() / 1000L + seconds,
            this
        )
        view.onMigrationEnterPasswordThrottlingError(seconds)
        view.onMigrationNewPasswordThrottlingError(seconds)
        exceptionLogger.log(ThrottlingException())
    }

    private fun handleSyncFailure(
        error: SecurityTokenApiRepo.Result.MessageError
    ) {
        // MessageError is shown as the generic error; its server message is kept only in the
        // logged InvalidPasswordException.
        view.onMigrationEnterPasswordUnexpectedError()
        view.onMigrationNewPasswordUnexpectedError()
        exceptionLogger.log(InvalidPasswordException(error.message))
    }

    private fun handleLocalizedError(
        error: SecurityTokenApiRepo.Result.ExceptionError
    ) {
        view.onMigrationEnterPasswordUnexpectedError()
        view.onMigrationNewPasswordUnexpectedError()
        // A null localizedMessage is logged as empty text.
        exceptionLogger.log(
            InvalidPasswordException(error.exception.localizedMessage ?: "")
        )
    }

    private fun handleUnexpectedError() {
        view.onMigrationEnterPasswordUnexpectedError()
        view.onMigrationNewPasswordUnexpectedError()
        exceptionLogger.log(MigrationUnexpectedException())
    }

    private fun handleInvalidPassword(
        error: SecurityTokenApiRepo.Result.InvalidPassword
    ) {
        // The enter-password step gets the server detail while the new-password step gets the
        // generic error; the same detail is logged.
        view.onMigrationEnterPasswordInvalid(error.detail)
        view.onMigrationNewPasswordUnexpectedError()
        exceptionLogger.log(InvalidPasswordDetailException(error.detail))
    }

    private fun handleNetworkError() {
        view.onMigrationEnterPasswordNetworkError()
        view.onMigrationNewPasswordNetworkError()
        exceptionLogger.log(NetworkErrorException())
    }

    /**
     * Both steps are notified here, like the other token error handlers.
     */
    private fun handleUnexpectedFailure() {
        view.onMigrationEnterPasswordUnexpectedError()
        view.onMigrationNewPasswordUnexpectedError()
        exceptionLogger.log(UnexpectedFailureException())
    }

    private fun handleGenericError() {
        view.onMigrationEnterPasswordUnexpectedError()
        view.onMigrationNewPasswordUnexpectedError()
        exceptionLogger.log(GenericFailureException())
    }

    // endregion

    // region reset

    private fun resetProgress() {
    }

    // endregion

    // region CountdownTimer

    override fun onTick(seconds: Int) {
        // Forwards each countdown tick to both throttle callbacks.
        view.onMigrationEnterPasswordThrottlingError(seconds)
        view.onMigrationNewPasswordThrottlingError(seconds)
    }

    override fun onFinished() {
        // null marks the end of throttling for both steps.
        view.onMigrationEnterPasswordThrottlingError(null)
        view.onMigrationNewPasswordThrottlingError(null)
    }

    // endregion

    // region Exceptions

    abstract class MigrationException(message: String = "")
        : RuntimeException(message)

    /**
     * MigrationException's message defaults to empty; this subclass folds code and text into one
     * message.
     */
    class MigrationCodeException(code: Int, message: String) :
        MigrationException("code: $code; message: $message")

    class MigrationMessageException(message: String) :
        MigrationException(message)

    class MigrationNetworkFailureException :
        MigrationException()

    /**
     * Built from a possibly null Throwable; the message is its localized message, or empty when
     * either is null.
     */
    class MigrationCauseException(cause: Throwable?) :
        MigrationException(cause?.localizedMessage ?: "")

    class MigrationUnknownException : MigrationException()

    open class MigrationFailureException : MigrationException()

    open class AlreadyMigratedException : MigrationException()

    open class SecurityTokenMigrationException : MigrationException()

    open class MigrationNetworkException : MigrationException()

    open class MigrationThrottledException : MigrationException()

    /**
     * Used by the security token error handlers. It adds nothing to MigrationException, but it
     * lets those logged errors be told apart by type.
     */
    abstract class MessageMigrationException(message: String = "") :
        MigrationException(message)

    class MigrationUnexpectedException : MessageMigrationException()
    class InvalidPasswordException(message: String) :
        MessageMigrationException(message)

    class InvalidPasswordDetailException(message: String) :
        MessageMigrationException(message)

    class NetworkErrorException : MessageMigrationException()
    class ThrottlingException : MessageMigrationException()
    class UnexpectedFailureException : MessageMigrationException()
    class GenericFailureException : MessageMigrationException()

    // endregion

    companion object
}
