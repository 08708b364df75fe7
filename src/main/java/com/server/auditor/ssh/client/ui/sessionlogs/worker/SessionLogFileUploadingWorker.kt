/*
 * Uploads one recorded session log file, chosen by a local id in the work input, through a
 * multi-step server exchange, then brings local storage in line with the server's answer. doWork
 * checks the stored row and the file and builds an optional cryptor pair. It then calls
 * initiateSessionLogUpload, uploadChunks and completeUploading in that fixed order: the remote id
 * from the first call keys the other two, and the chunk receipts from the second are what the
 * third submits. Each failing network step throws UploadingException, tagged with its
 * UploadingStep and a canLog flag, and doWork turns it into either a report plus Result.failure()
 * or a silent Result.failure(). The only shared state is the set of lazily built collaborators and
 * the start time used in elapsed-time reports.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.worker

import account.AccountCache
import account.SessionLogsInteractor
import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.logs.SessionLogFileUploadChunkMetadata
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.CryptorFactory
import com.server.auditor.ssh.client.interactors.CryptorProvider
import com.server.auditor.ssh.client.interactors.VaultKeyResolver
import com.server.auditor.ssh.client.synchronization.CryptoErrorCollector
import com.server.auditor.ssh.client.ui.sessionlogs.data.CompleteSessionLogFileUploadDataRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.InitiateSessionLogFileUploadRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.PresignSessionLogFileChunkDataRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.PresignedSessionLogFileChunkDataResponse
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogItemApiModel
import com.server.auditor.ssh.client.ui.util.MissingCryptorException
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import locator.ServiceLocator
import core.SyncState
import crypto.CryptorPair
import cryptors.CryptoKeyProvider
import cryptors.RemoteAnnotationCryptor
import crypto.EntityCrypto
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsAndLorreRexDaoRepository as SessionLogStorage
import app.lorrerex.SessionLogsDaoRepository
import sessionsync.SessionSyncInteractor
import app.storage.HostConnection as LastConnectionsDbModel
import app.storage.SessionLogBookmark
import app.storage.SessionLogDbModel
import sync.SyncManager
import uploading.PresignChunkApi
import app.sessionlogs.SessionLogChunkUploader
import app.sessionlogs.SessionLogChunker
import app.sessionlogs.SessionLogFiles
import app.sessionlogs.SessionLogReader
import uploading.SessionLogUploadApi
import app.sessionlogs.SessionLogUploadReporter
import app.sessionlogs.SessionLogUploader
import app.sessionlogs.SessionLogsPurger
import app.sessionlogs.Sha256Hasher
import app.sessionlogs.UploadingStep
import usecases.HostIconUseCase
import usecases.PrepareConnectionsOptionsUseCase

/**
 * A CoroutineWorker that uploads session log files to the server.
 *
 * This worker handles the complex flow of uploading potentially large log files in chunks:
 * 1. Split the file into chunks
 * 2. Request presigned URLs for each chunk
 * 3. Upload each chunk to its presigned URL
 * 4. Complete the upload process with the server
 *
 * The worker manages error handling, progress tracking, and updating the local database
 * with the server's response. It also handles cleanup of deleted log files.
 *
 * Uploads are performed concurrently with a maximum of MAX_PARALLEL_UPLOADS chunks
 * at a time.
 *
 * @property applicationContext The application context used to access system services
 * @property workerParams Parameters for configuring the worker behavior
 */
class SessionLogFileUploadingWorker(
    applicationContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(applicationContext, workerParams) {

    /**
     * MAX_PARALLEL_UPLOADS sets the number of permits in the semaphore that uploadChunks creates
     * for each run.
     */
    companion object {
        // Maximum number of chunks that can be uploaded concurrently
        private const val MAX_PARALLEL_UPLOADS = 3
    }

    // Lazy initialization of dependencies
    private val sessionLogFileManager by lazy { SessionLogFiles() }
    /**
     * Unlike its neighbours, this is fetched eagerly when the worker is constructed; the
     * interactor, vaultKeyResolver and cryptorProvider below all read it.
     */
    private val termiusStorage = TermiusStorage.getInstance()
    /**
     * In this worker the interactor is only handed to cryptoKeyProvider, so it is first built when
     * createCryptorPair asks for a key pair.
     */
    private val sessionLogsInteractor by lazy {
        SessionLogsInteractor(
            ServiceLocator.INSTANCE.ioExecutor,
            termiusStorage.insensitiveKeyValueRepository,
            termiusStorage.isSyncingLiveData,
            termiusStorage,
            AccountCache(),
            SessionSyncInteractor(ServiceLocator.INSTANCE.syncApiFactory),
            HostIconUseCase.Factory(),
            PrepareConnectionsOptionsUseCase.Factory()
        )
    }
    /**
     * Read only in completeUploading, where the last-connection row is fetched by local id and
     * then deleted after a successful completion.
     */
    private val sessionLogRepository by lazy { LorreRexRepository.getInstance() }
    /**
     * obtainById returns a last connection paired with its session log. doWork reads the upload
     * status, remote id, file name and vault key id from the first, and the checksum, disconnect
     * time and bookmark from the second.
     */
    private val sessionLogStorage by lazy { SessionLogStorage.getInstance() }
    /**
     * Saves bookmarks and session log rows and deletes last-connection rows; the same instance is
     * also passed to the purger below.
     */
    private val sessionLogDao by lazy { SessionLogsDaoRepository.getInstance() }
    /**
     * Used only for the initiate call; the variant of its result selects the branch of
     * initiateSessionLogUpload that runs.
     */
    private val sessionLogUploadApi by lazy {
        SessionLogUploadApi(
            ServiceLocator.INSTANCE.syncApiFactory,
            ServiceLocator.INSTANCE.ioExecutor
        )
    }
    /**
     * Called once per chunk, each time with a one-element request list, to obtain that chunk's
     * presigned URL.
     */
    private val presignChunkApi by lazy {
        PresignChunkApi(
            ServiceLocator.INSTANCE.syncApiFactory,
            ServiceLocator.INSTANCE.ioExecutor
        )
    }
    /**
     * Sends chunk bytes to a presigned URL; the checksum and entity tag it returns become the
     * chunk's receipt.
     */
    private val chunkUploadApi by lazy {
        SessionLogChunkUploader(
            ServiceLocator.INSTANCE.syncApiFactory,
            ServiceLocator.INSTANCE.ioExecutor
        )
    }
    /**
     * Despite its name, used only for the completion call that submits all chunk receipts
     * together.
     */
    private val sessionLogSyncInteractor by lazy {
        SessionLogUploader(
            ServiceLocator.INSTANCE.syncApiFactory,
            ServiceLocator.INSTANCE.ioExecutor
        )
    }
    /**
     * Produces the per-chunk metadata (index and size) that drives the parallel upload loop; an
     * empty list aborts the upload.
     */
    private val chunkMetadataProvider by lazy { SessionLogChunker() }
    /**
     * Reads one chunk's bytes given its metadata; each call happens inside that chunk's own
     * coroutine.
     */
    private val fileChunkReader by lazy { SessionLogReader() }
    /**
     * Only its sha256 method is called. The resulting string is sent in the presign request and
     * later compared with the upload response.
     */
    private val base64Encoder by lazy { Sha256Hasher() }
    /**
     * Runs only after a successful completion, with the logs the server lists as deleted.
     */
    private val deletedSessionLogsCleaner by lazy {
        SessionLogsPurger(
            SessionLogStorage.getInstance(),
            sessionLogFileManager,
            sessionLogDao
        )
    }

    /**
     * Chooses the cipher that applies to a vault key id; both encryption and decryption call it
     * first.
     */
    private val remoteAnnotationCryptor by lazy { RemoteAnnotationCryptor() }
    /**
     * Supplies the key pair. If no key pair is available, the whole run goes ahead without
     * encryption.
     */
    private val cryptoKeyProvider by lazy {
        CryptoKeyProvider(
            ServiceLocator.INSTANCE.syncApiFactory,
            sessionLogsInteractor,
        )
    }
    /**
     * Turns the key-pair key into the input that cryptorFactory uses in createCryptorPair.
     */
    private val vaultKeyResolver by lazy { VaultKeyResolver(termiusStorage) }
    private val cryptorFactory by lazy { CryptorFactory() }
    private val cryptorProvider by lazy { CryptorProvider(termiusStorage) }

    /**
     * Used only to request a sync after authorization-type failures, and only when
     * shouldRequestSync is true.
     */
    private val syncManager by lazy { SyncManager.getInstance() }
    /**
     * Captured when the worker object is built, so elapsedTime measures from construction rather
     * than from the start of doWork.
     */
    private val startTimeMillis = System.currentTimeMillis()

    /**
     * Checks run first and return before anything is sent or deleted; the network part then runs
     * under Dispatchers.IO. The result is success if the log is already uploaded or if
     * completeUploading succeeds. Every other path ends in Result.failure(), never Result.retry().
     */
    override suspend fun doWork(): Result {
        // 1) Read last connection local id
        val lastConnectionLocalId = readLastConnectionLocalId(inputData) ?: return Result.failure()

        // 2) Fetch session log and last connection data
        val sessionLogAndLastConnection = withContext(Dispatchers.IO) {
            // A missing row yields null and fails the run without any report, unlike the field
            // checks below.
            sessionLogStorage.obtainById(
                lastConnectionLocalId
            )
        } ?: return Result.failure()
        val sessionLogStatus = sessionLogAndLastConnection.lastConnection.uploadStatus
        // 3) Check if the log is already uploaded
        if (sessionLogStatus == SessionLogFileStatus.UPLOADED) {
            // A repeated run for a log already marked UPLOADED ends here as a success, with no
            // network call.
            return Result.success()
        }

        // 4) Gather essential data
        val lastConnectionRemoteId = sessionLogAndLastConnection.lastConnection.remoteId

        // The remote id is checked with isValidLocalId, so only -1 is rejected, and that failure
        // is not reported.
        if (!isValidLocalId(lastConnectionRemoteId)) return Result.failure()

        // A null or blank name is reported and fails the run. A valid name is used both to find
        // the file and, on a conflict, to delete it.
        val sourceSessionLogFileName = sessionLogAndLastConnection.lastConnection.logFileName
            .takeIf { isFileNameValid(it) } ?: return Result.failure()

        val sessionLogChecksum = sessionLogAndLastConnection.sessionLog.checksum
        if (!isChecksumValid(sessionLogChecksum)) return Result.failure()

        val disconnectedAt = sessionLogAndLastConnection.sessionLog.disconnectedAt
        if (!isDisconnectedAtValid(disconnectedAt)) return Result.failure()

        // A missing file fails the run, but isFileExisting reports it only from the second attempt
        // on.
        val sourceSessionLogLogFile =
            sessionLogFileManager.getLogFile(applicationContext, sourceSessionLogFileName)
                .takeIf { isFileExisting(it) } ?: return Result.failure()

        // 5) Run the upload on Dispatchers.IO
        return withContext(Dispatchers.IO) {
            // CancellationException is caught before the other two branches so a cancelled run is
            // never reported. UploadingException is caught before Exception so its step, extra
            // data and canLog flag are kept.
            try {
                // A bookmark with status 2 is not sent
                val bookmarkComment = sessionLogAndLastConnection.sessionLog.bookmark
                    ?.takeIf { it.status != 2 }
                    ?.comment
                // The same collector is attached to both halves of the cryptor pair in
                // createCryptorPair; nothing else in this worker reads it.
                val cryptoErrorCollector = CryptoErrorCollector()
                // use closes the pair when the block ends, whether it returns or throws. When
                // createCryptorPair returns null, the block still runs with a null pair: the
                // initiate request is sent without the bookmark comment, and no local session log
                // row is written at the end.
                return@withContext createCryptorPair(cryptoErrorCollector).use { cryptorPair ->

                    // 6) Initiate & upload chunks
                    val uploadedSessionLogId = initiateSessionLogUpload(
                        cryptorPair,
                        sessionLogAndLastConnection.lastConnection.vaultKeyId,
                        lastConnectionRemoteId,
                        lastConnectionLocalId,
                        sourceSessionLogFileName,
                        sourceSessionLogLogFile,
                        sessionLogChecksum,
                        disconnectedAt,
                        bookmarkComment
                    )

                    // Starts only after initiate has returned a remote id; the list of receipts it
                    // returns is passed straight to completeUploading.
                    val completedChunks = uploadChunks(
                        uploadedSessionLogId,
                        sourceSessionLogLogFile
                    )

                    // 7) Complete uploading
                    completeUploading(
                        cryptorPair,
                        lastConnectionLocalId,
                        uploadedSessionLogId,
                        completedChunks
                    )
                }
            } catch (_: CancellationException) {
                // Generally do nothing => we're canceled
                return@withContext Result.failure()
            } catch (e: UploadingException) {
                // No report is sent when canLog is false (cancellation, network error, or a
                // conflict or authorization failure on the first attempt) or when the message is
                // exactly "Job was cancelled". The else branch returns failure directly; the
                // report branch falls through to the final Result.failure().
                if (e.canLog && e.message != "Job was cancelled") {
                    SessionLogUploadReporter.reportUploadFailure(
                        e.uploadingStep,
                        e.message,
                        mapOf(
                            "uploading_attempt_count" to runAttemptCount,
                            "worker_elapsed_time" to elapsedTime(),
                            "last_connection_remote_id" to lastConnectionRemoteId,
                            "session_log_file_size" to sourceSessionLogLogFile.length()
                        ) + e.extraData
                    )
                } else {
                    // If we don't want to log => return failure
                    return@withContext Result.failure()
                }
            } catch (e: Exception) {
                // Any other exception is reported under the Preparation step wherever it was
                // thrown, with the attempt count, elapsed time, remote id and file size attached.
                SessionLogUploadReporter.reportUploadFailure(
                    UploadingStep.Preparation.INSTANCE,
                    String.format(
                        "Uploading process unexpectedly failed because of: `%s`",
                        e.message.orEmpty()
                    ),
                    mapOf(
                        "uploading_attempt_count" to runAttemptCount,
                        "worker_elapsed_time" to elapsedTime(),
                        "last_connection_remote_id" to lastConnectionRemoteId,
                        "session_log_file_size" to sourceSessionLogLogFile.length()
                    )
                )
            }

            // If we got here -> general failure
            Result.failure()
        }
    }

    /**
     * Sends the initiate request and returns the server's session log id. On success it also
     * decrypts the returned item; if the item carries a bookmark comment, the comment is saved
     * locally with status 0. If decryption fails or there is no comment, the save is skipped but
     * the id is still returned. Every non-success result throws UploadingException.
     */
    private suspend fun initiateSessionLogUpload(
        cryptorPair: CryptorPair?,
        vaultKeyId: VaultKeyId?,
        lastConnectionRemoteId: Long,
        lastConnectionLocalId: Long,
        sourceSessionLogFileName: String,
        sourceSessionLogLogFile: File,
        sessionLogChecksum: String,
        disconnectedAt: String,
        bookmarkComment: String?
    ): Long {
        // The declared size is the file length read at this moment; the chunker reads the same
        // file later in uploadChunks.
        val initiateLogUploadRequest = InitiateSessionLogFileUploadRequest(
            lastConnectionRemoteId,
            sourceSessionLogLogFile.length(),
            sessionLogChecksum,
            disconnectedAt,
            bookmarkComment
        )
        val encryptedInitiateSessionLogUploadRequest = encryptInitiateRequest(
            initiateLogUploadRequest,
            vaultKeyId,
            cryptorPair
        ) {
            // The fallback keeps every field except the bookmark comment, so an unencrypted
            // request never carries the comment.
            createEmptyInitiateRequest(initiateLogUploadRequest)
        }

        return when (val initiateSessionLogUploadResult =
            sessionLogUploadApi.initiate(encryptedInitiateSessionLogUploadRequest)) {
            is SessionLogUploadApi.Result.Success -> {
                val sessionLogModel =
                    decryptSessionLogItem(
                        initiateSessionLogUploadResult.item,
                        vaultKeyId,
                        cryptorPair
                    ) ?: return initiateSessionLogUploadResult.item.id

                val comment = sessionLogModel.bookmarkComment ?: return initiateSessionLogUploadResult.item.id

                // A database error while saving the bookmark is only logged; the id is still
                // returned and the upload continues.
                try {
                    sessionLogDao.saveBookmark(
                        lastConnectionLocalId,
                        SessionLogBookmark(
                            comment,
                            0
                        )
                    )
                } catch (e: SQLiteException) {
                    ErrorLogger.log("Cannot update session log bookmark, because of: ${e.message}")
                }

                initiateSessionLogUploadResult.item.id
            }

            // On a conflict the local file and the last-connection row are deleted, then the step
            // fails. The report is sent only if cleanup was incomplete and this is not the first
            // attempt. For example, with runAttemptCount 0 it is never sent; with runAttemptCount
            // 2 and a failed file delete it is sent, including is_log_file_exists.
            SessionLogUploadApi.Result.Conflict -> {
                val isLogFileDeleted =
                    sessionLogFileManager.deleteLogFile(applicationContext, sourceSessionLogFileName)
                // deleteLastConnection returns a row count, and any positive count counts as
                // deleted.
                val isLastConnectionDeleted = sessionLogDao.deleteLastConnection(lastConnectionLocalId) > 0
                val isConflictResolved = isLogFileDeleted && isLastConnectionDeleted

                throw UploadingException(
                    "Cannot initiate uploading session",
                    UploadingStep.InitiateUploading.INSTANCE,
                    extraData = mapOf(
                        "perform_action" to buildMap<String, Any> {
                            put(
                                "conflict_resolution_status",
                                if (isConflictResolved) "Conflict resolved successfully" else "Cannot resolve conflict"
                            )
                            put("is_last_connection_deleted", isLastConnectionDeleted)
                            put("is_log_file_deleted", isLogFileDeleted)
                            // File existence is recorded only when the delete failed, which tells
                            // a file that was already gone apart from one that could not be
                            // removed.
                            if (!isLogFileDeleted) {
                                put("is_log_file_exists", sourceSessionLogLogFile.exists())
                            }
                        }
                    ),
                    canLog = !isConflictResolved && runAttemptCount >= 1
                )
            }

            is SessionLogUploadApi.Result.Unauthorized,
            is SessionLogUploadApi.Result.Forbidden -> {
                // For Unauthorized and Forbidden, a sync is requested only when sync is enabled.
                // The report names that action under perform_action and is sent only from the
                // second attempt on.
                if (shouldRequestSync()) {
                    syncManager.requestSync()
                }

                throw UploadingException(
                    "Cannot initiate uploading session",
                    UploadingStep.InitiateUploading.INSTANCE,
                    extraData = buildMap<String, Any> {
                        if (shouldRequestSync()) {
                            put("perform_action", "Requesting sync to update account state")
                        }
                    },
                    canLog = runAttemptCount >= 1
                )
            }

            is SessionLogUploadApi.Result.Failed -> {
                // The server's error message becomes the exception message; canLog keeps its
                // default of true, so this failure is reported on every attempt.
                throw UploadingException(
                    initiateSessionLogUploadResult.errorMessage,
                    UploadingStep.InitiateUploading.INSTANCE
                )
            }

            // Cancellation from the API is not reported; doWork returns failure silently.
            SessionLogUploadApi.Result.Cancelled -> {
                throw UploadingException(
                    "Uploading job was cancelled by system or user",
                    UploadingStep.InitiateUploading.INSTANCE,
                    canLog = false
                )
            }

            // Network errors are not reported on any attempt.
            SessionLogUploadApi.Result.NetworkError -> {
                throw UploadingException(
                    "Network error occurred",
                    UploadingStep.InitiateUploading.INSTANCE,
                    canLog = false
                )
            }
        }
    }


    /**
     * Copies the request with only the bookmark comment cleared; every other field is kept.
     */
    private fun createEmptyInitiateRequest(initiateLogUploadRequest: InitiateSessionLogFileUploadRequest): InitiateSessionLogFileUploadRequest {
        return initiateLogUploadRequest.copy(
            bookmarkComment = null
        )
    }

    /**
     * Evaluated on each call, so callers that check it twice read the setting twice.
     */
    private fun shouldRequestSync() = SyncState.isSyncEnabled()

    /**
     * Uploads the bytes together with the presigned checksum, then requires the checksum echoed in
     * the response to equal it exactly. On a match, it returns a receipt built from the entity
     * tag, that checksum and the chunk index given in the presign response. The other results
     * throw UploadingException under the ChunkUploading step.
     */
    private suspend fun uploadChunk(
        chunkData: ByteArray,
        presignedChunkResponse: PresignedSessionLogFileChunkDataResponse
    ): CompleteSessionLogFileUploadDataRequest {
        return when (val uploadChunkResult = chunkUploadApi.uploadSessionLogChunk(
            presignedChunkResponse.presignedUrl,
            chunkData,
            presignedChunkResponse.presignedChecksum
        )) {
            is SessionLogChunkUploader.UploadResult.Success -> {
                // A mismatch is reported with both values and, through uploadSingleChunk, fails
                // the whole chunk phase.
                if (presignedChunkResponse.presignedChecksum != uploadChunkResult.responseChecksum) {
                    val message = String.format(
                        "Response checksum doesn't match with the request checksum: request checksum: `%s`, response checksum: `%s`",
                        presignedChunkResponse.presignedChecksum,
                        uploadChunkResult.responseChecksum
                    )
                    throw UploadingException(
                        message,
                        UploadingStep.ChunkUploading.INSTANCE
                    )
                }

                CompleteSessionLogFileUploadDataRequest(
                    uploadChunkResult.entityTag,
                    uploadChunkResult.responseChecksum,
                    presignedChunkResponse.chunkIndex
                )
            }

            is SessionLogChunkUploader.UploadResult.Failed -> {
                // The uploader's error message is passed on unchanged, and this failure is
                // reported on every attempt.
                throw UploadingException(
                    uploadChunkResult.errorMessage,
                    UploadingStep.ChunkUploading.INSTANCE
                )
            }

            // Cancellation and network errors during a chunk upload are not reported.
            SessionLogChunkUploader.UploadResult.Cancelled -> {
                throw UploadingException(
                    "Uploading job was cancelled by system or user",
                    UploadingStep.ChunkUploading.INSTANCE,
                    canLog = false
                )
            }

            SessionLogChunkUploader.UploadResult.NetworkError -> {
                throw UploadingException(
                    "Network error occurred",
                    UploadingStep.ChunkUploading.INSTANCE,
                    canLog = false
                )
            }
        }
    }

    /**
     * Returns null in three cases: no cryptor pair; resolveCipher throws MissingCryptorException,
     * which is logged; or decryptEntityOrNull yields null. Callers treat null as a reason to skip
     * a local write, not as a failure.
     */
    private fun decryptSessionLogItem(
        sessionLog: SessionLogItemApiModel,
        vaultKeyId: VaultKeyId?,
        cryptorPair: CryptorPair?
    ): SessionLogItemApiModel? {
        // A run without a key pair returns here, so neither the bookmark save nor the session log
        // insert happens.
        if (cryptorPair == null) return null

        var cipher = cryptorPair.cipher
        val cryptor = cryptorPair.cryptor

        try {
            // Decryption stops if no cipher can be resolved, whereas encryptInitiateRequest
            // carries on with the pair's own cipher.
            cipher = remoteAnnotationCryptor.resolveCipher(vaultKeyId, cipher, cryptor)
        } catch (e: MissingCryptorException) {
            ErrorLogger.log("Cannot decrypt session log bookmark, because of: ${e.message}")
            return null
        }

        return EntityCrypto.decryptEntityOrNull(
            cipher,
            sessionLog
        )
    }

    /**
     * Encrypts the initiate request. Without a pair, or when encryptEntityOrNull returns null, it
     * returns the fallback result instead. A MissingCryptorException is only logged, and the
     * cipher taken from the pair is used as is.
     */
    private fun encryptInitiateRequest(
        request: InitiateSessionLogFileUploadRequest,
        vaultKeyId: VaultKeyId?,
        cryptorPair: CryptorPair?,
        fallback: () -> InitiateSessionLogFileUploadRequest,
    ): InitiateSessionLogFileUploadRequest {
        if (cryptorPair == null) return fallback()

        var cipher = cryptorPair.cipher

        try {
            cipher = remoteAnnotationCryptor.resolveCipher(
                vaultKeyId,
                cipher,
                cryptorPair.cryptor
            )
        } catch (e: MissingCryptorException) {
            ErrorLogger.log("Cannot encrypt session log bookmark, because of: ${e.message}.Using remoteAnnotationCryptor as fallback.")
        }

        return EntityCrypto.encryptEntityOrNull(
            cipher,
            request
        ) ?: fallback()
    }

    /**
     * Returns null if no key pair is available or if building either half throws
     * IllegalStateException, which is reported. Both halves get the same error collector, and both
     * receive true for their flag argument.
     */
    private suspend fun createCryptorPair(cryptoErrorCollector: CryptoErrorCollector): CryptorPair? {
        val cryptoKeyPair = cryptoKeyProvider.getKeyPair().keyPair ?: return null
        val cipher = try {
            cryptorFactory.create(vaultKeyResolver.resolve(true, cryptoKeyPair.key), true)
                .apply {
                    attachErrorCollector(cryptoErrorCollector)
                }
        } catch (exc: IllegalStateException) {
            ErrorLogger.report(exc)
            return null
        }
        val cryptor = try {
            cryptorProvider.provide(true, cryptoKeyPair.cryptorKey).apply {
                attachErrorCollector(cryptoErrorCollector)
            }
        } catch (exc: IllegalStateException) {
            ErrorLogger.report(exc)
            return null
        }

        return CryptorPair(cipher, cryptor)
    }


    /**
     * Reads the last connection local id from the input data.
     */
    private fun readLastConnectionLocalId(inputData: Data): Long? {
        // Long.MIN_VALUE serves as the absent marker because getLong needs a default. A missing
        // key therefore maps to null and is reported, while any stored value, including -1 or 0,
        // passes this check.
        val localId = inputData.getLong(
            "last_connection_local_id",
            Long.MIN_VALUE
        ).takeIf { it != Long.MIN_VALUE }

        if (localId == null) {
            SessionLogUploadReporter.reportUploadFailure(
                UploadingStep.Preparation.INSTANCE,
                "Last connection local id is not passed",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime()
                )
            )
        }

        return localId
    }

    /**
     * Only -1 is rejected; 0, negative values other than -1, and any real id pass. Nothing is
     * reported here.
     */
    private fun isValidLocalId(localId: Long): Boolean {
        return localId != -1L
    }

    /**
     * Blank includes whitespace-only strings; this failure is reported on every attempt.
     */
    private fun isDisconnectedAtValid(disconnectedAt: String): Boolean {
        if (disconnectedAt.isBlank()) {
            SessionLogUploadReporter.reportUploadFailure(
                UploadingStep.Preparation.INSTANCE,
                "Session log disconnected at is empty",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime()
                )
            )
            return false
        }
        return true
    }

    /**
     * Blank includes whitespace-only strings; this failure is reported on every attempt.
     */
    private fun isChecksumValid(checksum: String): Boolean {
        if (checksum.isBlank()) {
            SessionLogUploadReporter.reportUploadFailure(
                UploadingStep.Preparation.INSTANCE,
                "Session log file checksum is empty",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime()
                )
            )
            return false
        }
        return true
    }

    /**
     * A null file fails the check, but the report is suppressed when runAttemptCount is 0, so a
     * missing file is reported only on repeated runs.
     */
    private fun isFileExisting(file: File?): Boolean {
        if (file == null) {
            if (runAttemptCount >= 1) {
                SessionLogUploadReporter.reportUploadFailure(
                    UploadingStep.Preparation.INSTANCE,
                    "Session log file doesn't exist",
                    mapOf(
                        "uploading_attempt_count" to runAttemptCount,
                        "worker_elapsed_time" to elapsedTime()
                    )
                )
            }
            return false
        }
        return true
    }

    /**
     * Rejects both null and blank names and reports the failure on every attempt.
     */
    private fun isFileNameValid(fileName: String?): Boolean {
        if (fileName.isNullOrBlank()) {
            SessionLogUploadReporter.reportUploadFailure(
                UploadingStep.Preparation.INSTANCE,
                "Session log filename is empty",
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime()
                )
            )
            return false
        }
        return true
    }

    /**
     * Runs on Dispatchers.Default. The map loop takes a permit before starting each chunk, so at
     * most MAX_PARALLEL_UPLOADS chunks are in flight. For example, with 5 chunks, chunks 0 to 2
     * start and the loop waits at chunk 3 until one of them releases its permit. awaitAll returns
     * receipts in chunk order; if any chunk throws, its siblings are cancelled and the exception
     * leaves withContext.
     */
    private suspend fun uploadChunks(
        uploadedSessionLogId: Long,
        sourceSessionLogLogFile: File
    ): List<CompleteSessionLogFileUploadDataRequest> {
        return withContext(Dispatchers.Default) {
            // Create a semaphore to limit parallel uploads
            val semaphore = Semaphore(MAX_PARALLEL_UPLOADS)

            // Split file into chunks
            val chunksMetadata =
                chunkMetadataProvider.splitIntoChunks(sourceSessionLogLogFile)

            // An empty chunk list is treated as a failure, reported with the remote id on every
            // attempt.
            if (chunksMetadata.isEmpty()) {
                throw UploadingException(
                    message = "Cannot prepare chunks metadata",
                    uploadingStep = UploadingStep.ChunkUploading.INSTANCE,
                    extraData = mapOf(
                        "session_log_remote_id" to uploadedSessionLogId
                    )
                )
            }

            // Upload chunks in parallel with controlled concurrency; a permit is taken
            // before each chunk is started and returned when that chunk finishes
            val uploadedChunkInfo = chunksMetadata.map { chunkMetadata ->
                semaphore.acquire()
                // Checked after the permit is taken, so once the scope is cancelled, for example
                // by a failed sibling, no further chunk starts.
                ensureActive()
                async {
                    try {
                        uploadSingleChunk(
                            uploadedSessionLogId,
                            sourceSessionLogLogFile,
                            chunkMetadata,
                            chunksMetadata
                        )
                    } finally {
                        // The permit is released on success, on failure and on cancellation, so
                        // the waiting map loop can continue.
                        semaphore.release()
                    }
                }
            }.awaitAll()

            // Reports the remote id together with the chunk count, for comparison with the
            // chunker's output.
            if (uploadedChunkInfo.isEmpty()) {
                throw UploadingException(
                    message = "No chunks were successfully uploaded",
                    uploadingStep = UploadingStep.ChunkUploading.INSTANCE,
                    extraData = mapOf(
                        "session_log_remote_id" to uploadedSessionLogId,
                        "chunks_count" to chunksMetadata.size
                    )
                )
            }

            uploadedChunkInfo
        }
    }

    /**
     * Reads the chunk, hashes it, asks for a presigned URL, then uploads. An UploadingException is
     * copied with chunk details added, keeping its step and canLog. Any other
     * IllegalStateException is wrapped as a ChunkUploading failure that can be logged. All other
     * exceptions pass through unchanged to doWork's generic branch, which reports them under
     * Preparation.
     */
    private suspend fun uploadSingleChunk(
        uploadedSessionLogId: Long,
        sourceSessionLogLogFile: File,
        chunkMetadata: SessionLogFileUploadChunkMetadata,
        chunksMetadata: List<SessionLogFileUploadChunkMetadata>
    ): CompleteSessionLogFileUploadDataRequest {
        try {
            val chunkData =
                fileChunkReader.readChunk(sourceSessionLogLogFile, chunkMetadata)

            val chunkChecksum = base64Encoder.sha256(chunkData)
            // The server counts chunks from 1, so local chunkIndex 0 is sent as part 1 and
            // chunkIndex 4 as part 5.
            val presignChunkRequest =
                PresignSessionLogFileChunkDataRequest(
                    chunkData.size,
                    chunkChecksum,
                    chunkMetadata.chunkIndex + 1 // Increment by 1 because of server enumeration
                )

            // Get presigned URL for the chunk
            val presignedChunkResponse =
                requestPresignChunk(uploadedSessionLogId, presignChunkRequest)

            // Upload the chunk
            return uploadChunk(chunkData, presignedChunkResponse)

        } catch (e: Exception) {
            if (e is UploadingException) {
                // copy keeps the message, step and canLog and merges chunk context over the
                // existing extra data. The chunk index is reported in the same 1-based form.
                throw e.copy(
                    extraData = e.extraData + mapOf(
                        "session_log_remote_id" to uploadedSessionLogId,
                        "chunks_count" to chunksMetadata.size,
                        "chunk_index" to chunkMetadata.chunkIndex + 1,
                        "chunk_size" to chunkMetadata.chunkSizeInBytes
                    )
                )
            } else if (e is IllegalStateException) {
                // CancellationException is a subclass of IllegalStateException, so a cancellation
                // that reaches this point is also wrapped here, keeping its message and with
                // canLog true.
                throw UploadingException(
                    message = e.message ?: "",
                    uploadingStep = UploadingStep.ChunkUploading.INSTANCE,
                    extraData = mapOf(
                        "session_log_remote_id" to uploadedSessionLogId,
                        "chunks_count" to chunksMetadata.size,
                        "chunk_index" to chunkMetadata.chunkIndex + 1,
                        "chunk_size" to chunkMetadata.chunkSizeInBytes
                    )
                )
            } else {
                throw e
            }
        }
    }

    /**
     * Submits all receipts. On success it deletes the local last-connection row and log file,
     * inserts a session log row built from the server's data, and purges logs the server lists as
     * deleted. Success is the only value it ever returns; every other outcome throws
     * UploadingException under the CompleteUploading step.
     */
    private suspend fun completeUploading(
        cryptorPair: CryptorPair?,
        lastConnectionLocalId: Long,
        uploadedSessionLogId: Long,
        uploadedChunks: List<CompleteSessionLogFileUploadDataRequest>
    ): Result {
        return when (val result =
            sessionLogSyncInteractor.completeSessionLogUpload(uploadedSessionLogId, uploadedChunks)) {
            is SessionLogUploader.UploadResult.Success -> {
                val uploadedSessionLog = result.response.uploadedSessionLog
                // If the row is missing, both deletes are skipped and insertSessionLogRecord
                // returns early, yet the run still succeeds and the purge still runs.
                val lastConnectionData = sessionLogRepository.getByLocalId(lastConnectionLocalId)
                val uploadedLastConnectionData =
                    lastConnectionData?.copy(sessionLogFileStatus = SessionLogFileStatus.UPLOADED)

                if (uploadedLastConnectionData != null) {
                    // The row passed to deleteOne is the copy marked UPLOADED, not the row as it
                    // was read.
                    sessionLogRepository.deleteOne(uploadedLastConnectionData)

                    val logFileName = uploadedLastConnectionData.logFileName
                    if (logFileName != null) {
                        sessionLogFileManager.deleteLogFile(
                            applicationContext,
                            logFileName
                        )
                    }
                }

                // Uses the row read before the deletes, so the new session log keeps the last
                // connection's local id and vault key id.
                insertSessionLogRecord(
                    lastConnectionData,
                    uploadedSessionLog,
                    cryptorPair
                )

                // The purge runs even when the insert above was skipped or its database error was
                // only reported.
                deletedSessionLogsCleaner.purge(applicationContext, result.response.deletedSessionLogs)

                Result.success()
            }

            // NotFound is handled like BadRequest and NotPermitted: sync may be requested, and the
            // run fails.
            SessionLogUploader.UploadResult.BadRequest,
            SessionLogUploader.UploadResult.NotPermitted,
            SessionLogUploader.UploadResult.NotFound -> {
                // These three results are handled the same way: an optional sync request, then a
                // failure carrying the remote id, reported only from the second attempt on.
                if (shouldRequestSync()) {
                    syncManager.requestSync()
                }

                throw UploadingException(
                    "Cannot gracefully complete session Log file uploading",
                    UploadingStep.CompleteUploading.INSTANCE,
                    extraData = buildMap<String, Any> {
                        if (shouldRequestSync()) {
                            put("perform_action", "Requesting sync to update account state")
                        }
                        put("session_log_remote_id", uploadedSessionLogId)
                    },
                    canLog = runAttemptCount >= 1
                )
            }

            is SessionLogUploader.UploadResult.Failed -> {
                // A plain server failure keeps the server's message and is reported on every
                // attempt.
                throw UploadingException(
                    result.errorMessage,
                    UploadingStep.CompleteUploading.INSTANCE,
                    extraData = mapOf(
                        "session_log_remote_id" to uploadedSessionLogId
                    )
                )
            }

            // Cancellation and network errors at completion end the run without a report.
            SessionLogUploader.UploadResult.Cancelled -> {
                throw UploadingException(
                    "Uploading job was cancelled by system or user",
                    UploadingStep.CompleteUploading.INSTANCE,
                    canLog = false
                )
            }

            SessionLogUploader.UploadResult.NetworkError -> {
                throw UploadingException(
                    "Network error occurred",
                    UploadingStep.CompleteUploading.INSTANCE,
                    canLog = false
                )
            }
        }
    }

    /**
     * Writes the session log row for the last connection's local id, using fields from the
     * decrypted server item. It returns without writing if either input is null or decryption
     * fails, which includes every run without a cryptor pair. A bookmark comment is stored with
     * status 0, as in the initiate step.
     */
    private suspend fun insertSessionLogRecord(
        lastConnectionData: LastConnectionsDbModel?,
        uploadedSessionLog: SessionLogItemApiModel?,
        cryptorPair: CryptorPair?
    ) {
        lastConnectionData ?: return

        uploadedSessionLog ?: return

        val decryptedSessionLog =
            decryptSessionLogItem(
                uploadedSessionLog,
                lastConnectionData.vaultKeyId,
                cryptorPair
            ) ?: return

        // The local id comes from the last-connection row; every other field comes from the
        // decrypted server item.
        val sessionLog = SessionLogDbModel(
            lastConnectionData.localId,
            decryptedSessionLog.id,
            decryptedSessionLog.size,
            decryptedSessionLog.checksum,
            decryptedSessionLog.disconnectedAt,
            decryptedSessionLog.updatedAt,
            decryptedSessionLog.uploadStatus,
            decryptedSessionLog.ipAddress,
            decryptedSessionLog.location,
            decryptedSessionLog.bookmarkComment?.let { SessionLogBookmark(it, 0) }
        )

        // A database error is reported but not rethrown, so completion still returns success and
        // the purge still runs.
        try {
            sessionLogDao.saveOne(sessionLog)
        } catch (e: SQLiteException) {
            val message = String.format(
                "Cannot insert Session Log because of: `%s`", e.message.orEmpty()
            )
            SessionLogUploadReporter.reportUploadFailure(
                UploadingStep.CompleteUploading.INSTANCE,
                message,
                mapOf(
                    "uploading_attempt_count" to runAttemptCount,
                    "worker_elapsed_time" to elapsedTime(),
                    "last_connection_remote_id" to lastConnectionData.remoteId,
                    "session_log_remote_id" to sessionLog.remoteId
                )
            )
        }
    }

    /**
     * Requests a presigned URL for exactly one chunk and returns the first response element. An
     * empty response throws. Unauthorized, Forbidden and Expired are handled the same way: an
     * optional sync request, then a failure reported only from the second attempt on.
     */
    private suspend fun requestPresignChunk(
        sessionLogRemoteId: Long,
        request: PresignSessionLogFileChunkDataRequest
    ): PresignedSessionLogFileChunkDataResponse {
        return when (val presignSessionApiResult =
            presignChunkApi.presign(sessionLogRemoteId, listOf(request))) {
            is PresignChunkApi.Result.Success -> {
                // Any response elements after the first are ignored.
                presignSessionApiResult.response.firstOrNull() ?: throw UploadingException(
                    "Requested presign chunk info is empty",
                    UploadingStep.ChunkUploading.INSTANCE
                )

            }

            is PresignChunkApi.Result.Failed -> {
                // The API's error message is embedded in the exception message, and this failure
                // is reported on every attempt.
                throw UploadingException(
                    "Cannot request presign chunk info: `${presignSessionApiResult.errorMessage}`",
                    UploadingStep.ChunkUploading.INSTANCE
                )
            }

            PresignChunkApi.Result.Unauthorized,
            PresignChunkApi.Result.Forbidden,
            PresignChunkApi.Result.Expired -> {
                if (shouldRequestSync()) {
                    syncManager.requestSync()
                }

                throw UploadingException(
                    "Cannot request presign chunk info",
                    UploadingStep.ChunkUploading.INSTANCE,
                    extraData = buildMap<String, Any> {
                        if (shouldRequestSync()) {
                            put("perform_action", "Requesting sync to update account state")
                        }
                    },
                    canLog = runAttemptCount >= 1
                )
            }

            // Cancellation and network errors during presigning are not reported.
            PresignChunkApi.Result.Cancelled -> {
                throw UploadingException(
                    "Uploading job was cancelled by system or user",
                    UploadingStep.ChunkUploading.INSTANCE,
                    canLog = false
                )
            }

            PresignChunkApi.Result.NetworkError -> {
                throw UploadingException(
                    "Network error occurred",
                    UploadingStep.ChunkUploading.INSTANCE,
                    canLog = false
                )
            }
        }
    }

    /**
     * Measured from the worker's construction; for example, a start of 1000 and a current time of
     * 4500 give "3500ms".
     */
    private fun elapsedTime(): String {
        return "${System.currentTimeMillis() - startTimeMillis}ms"
    }

    /**
     * Custom exception for errors that occur during the uploading process.
     * Includes the step where the error occurred and additional debugging data.
     */
    private data class UploadingException(
        override val message: String,
        val uploadingStep: UploadingStep,
        val extraData: Map<String, Any?> = emptyMap(),
        val canLog: Boolean = true
    ) : IllegalStateException(message)
}
