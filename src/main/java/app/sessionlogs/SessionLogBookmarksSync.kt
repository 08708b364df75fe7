/*
 * Pushes locally edited session log bookmarks and deleted session log ids to the server, then
 * applies what the server returns to the local store. sync reads the pending work, fetches
 * encryption keys and builds one CryptorSession, which encryption, upload and decryption then
 * share. Each bookmark comment is encrypted with the cryptor that matches its connection's vault
 * key before posting. Server bookmarks are decrypted the same way and saved, and the ids the
 * server reports as deleted are removed locally. A single CryptoErrorCollector is attached to
 * every cryptor, so the errors it gathers are reported once at the end.
 */
package app.sessionlogs

import vault.PersonalVaultKeyData
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.SessionLogBookmark
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.interactors.CryptorFactory
import com.server.auditor.ssh.client.interactors.CryptorProvider
import com.server.auditor.ssh.client.interactors.VaultKeyResolver
import com.server.auditor.ssh.client.synchronization.CryptoErrorCollector
import com.server.auditor.ssh.client.synchronization.FailedToEncryptException
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogBookmarkApiModel
import com.server.auditor.ssh.client.ui.util.MissingCryptorException
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import crypto.EntityCrypto
import encryption.AnnotationCryptorByVaultKeyIdUseCase
import encryption.CryptoErrorReporter
import encryption.FetchRemoteEncryptionKeysUseCase
import cryptors.CryptorException
import cryptors.CryptorSession
import app.logging.ErrorLogger

class SessionLogBookmarksSync(
    private val fetchRemoteEncryptionKeysUseCase: FetchRemoteEncryptionKeysUseCase,
    private val createRemoteCryptorUseCase: VaultKeyResolver,
    private val createRemoteAnnotationCryptorUseCase: CryptorFactory,
    private val createTeamAnnotationCryptorsUseCase: CryptorProvider,
    private val getAnnotationCryptorByVaultKeyIdUseCase: AnnotationCryptorByVaultKeyIdUseCase,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val lorreRexDaoRepository: LorreRexRepository,
    private val syncDeletedSessionLogsBookmarksUseCase: SessionLogsDbCleaner,
    private val postSessionLogsBookmarksApiRepository: PostSessionLogsBookmarksApiRepository
) {

    suspend fun sync() {
        val bookmarksToSync = sessionLogsDaoRepository.getLocalBookmarks()
        val deletedSessionLogsIds = sessionLogsDaoRepository.getDeletedSessionLogIds()

        // Returning here skips the remote key fetch when there is neither a bookmark nor a
        // deletion to send.
        if (bookmarksToSync.isEmpty() && deletedSessionLogsIds.isEmpty()) {
            return
        }

        val encryptionKeys = fetchRemoteEncryptionKeysUseCase.execute()
        // Every non-Success key result yields null from handleKeysResult, so the sync ends after
        // that method has logged the cause.
        val keysResult = handleKeysResult(encryptionKeys) ?: return

        val cryptoErrorCollector = CryptoErrorCollector()

        // A null session ends the sync before the try block, so nothing is reported from the
        // collector in that case.
        val cryptorSession = createCryptors(
            keysResult.personalVaultKeyData,
            keysResult.vaultKeys,
            cryptoErrorCollector
        ) ?: return

        try {
            // The session is opened around the whole upload, which covers both encryption and
            // decryption of the response.
            cryptorSession.use {
                uploadBookmarks(
                    bookmarksToSync,
                    deletedSessionLogsIds,
                    cryptorSession
                )
            }
        } catch (e: Exception) {
            // This catches any exception that tryEncryptBookmarks and decryptBookmarks do not
            // handle themselves, including failures from the post and the database calls, and only
            // logs it.
            ErrorLogger.logWarning("Sync session logs bookmarks failed, because of: ${e.message}")
        } finally {
            // Collected crypto errors are reported whether or not the upload succeeded
            CryptoErrorReporter(cryptoErrorCollector).reportErrors(
                cryptorSession.teamCryptors.getAnnotationCryptors().keys
            )
        }
    }

    private suspend fun uploadBookmarks(
        bookmarksToSync: List<SessionLogDbModel>,
        deletedSessionLogsIds: List<Long>,
        cryptorSession: CryptorSession
    ) {
        // If encryption fails, the method returns before posting, so the deleted ids are not sent
        // either and the whole batch is dropped for this run.
        val encryptedBookmarks = tryEncryptBookmarks(bookmarksToSync, cryptorSession) ?: return
        when (val result = postSessionLogsBookmarksApiRepository.postBookmarks(encryptedBookmarks, deletedSessionLogsIds)) {
            is PostSessionLogsBookmarksApiRepository.Result.Success ->
                syncBookmarks(result, cryptorSession)
            // On Failed or Rejected no local data is changed.
            PostSessionLogsBookmarksApiRepository.Result.Failed,
            PostSessionLogsBookmarksApiRepository.Result.Rejected -> Unit
        }
    }

    private suspend fun syncBookmarks(
        result: PostSessionLogsBookmarksApiRepository.Result.Success,
        cryptorSession: CryptorSession
    ) {
        val decryptedBookmarks = decryptBookmarks(result.bookmarks, cryptorSession)
        sessionLogsDaoRepository.saveBookmarks(decryptedBookmarks)
        // The ids removed here are the ones the server returned, not the local list that was sent.
        syncDeletedSessionLogsBookmarksUseCase.deleteSessionLogsByIds(result.deletedIds)
    }

    /**
     * Only these four exception types become null. Any other exception propagates to the catch in
     * sync.
     */
    private suspend fun tryEncryptBookmarks(
        bookmarksToSync: List<SessionLogDbModel>,
        cryptorSession: CryptorSession,
    ) = try {
        encryptBookmarks(bookmarksToSync, cryptorSession)
    } catch (e: IllegalAccessException) {
        ErrorLogger.logError(e)
        null
    } catch (e: CryptorException) {
        ErrorLogger.logError(e)
        null
    } catch (e: FailedToEncryptException) {
        ErrorLogger.logError(e)
        null
    } catch (e: IllegalArgumentException) {
        ErrorLogger.logError(e)
        null
    }

    private fun createCryptors(
        dto: PersonalVaultKeyData,
        vaultKeys: List<VaultKeyId>,
        cryptoErrorCollector: CryptoErrorCollector
    ): CryptorSession? {
        // Both cryptors get the same collector, so the report in sync covers errors from either
        // one.
        val remoteAnnotationCryptor = try {
            createRemoteAnnotationCryptorUseCase.create(
                createRemoteCryptorUseCase.resolve(isPersonalVault = true, dto),
                isPersonalVault = true
            ).also { it.attachErrorCollector(cryptoErrorCollector) }
        } catch (e: IllegalStateException) {
            ErrorLogger.logError(e)
            return null
        }

        val teamAnnotationCryptors = try {
            createTeamAnnotationCryptorsUseCase.provide(isPersonalVault = true, vaultKeys)
                .also { it.attachErrorCollector(cryptoErrorCollector) }
        } catch (e: IllegalStateException) {
            ErrorLogger.logError(e)
            return null
        }

        return CryptorSession(remoteAnnotationCryptor, teamAnnotationCryptors)
    }

    /**
     * The rebuilt model keeps every field of localBookmark and replaces only its bookmark. A null
     * server comment clears the bookmark, while a non-null one updates the existing bookmark, or
     * creates one, with 0 as the second value.
     */
    private fun copyWithComment(
        request: SessionLogBookmarkApiModel,
        localBookmark: SessionLogDbModel
    ): SessionLogDbModel {
        val comment = request.bookmarkComment
        val bookmark = if (comment != null) {
            localBookmark.bookmark
                ?.copy(comment, 0)
                ?: SessionLogBookmark(comment, 0)
        } else {
            null
        }
        // copy is called with positional arguments, so this call depends on SessionLogDbModel's
        // parameter order. Reordering those parameters would silently assign values to the wrong
        // fields.
        return localBookmark.run { copy(lastConnectionId, remoteId, size, checksum, disconnectedAt, updatedAt, uploadStatus, ipAddress, location, bookmark) }
    }

    private suspend fun decryptBookmarks(
        bookmarks: List<SessionLogBookmarkApiModel>,
        cryptorSession: CryptorSession
    ): MutableList<SessionLogDbModel> {
        val result = mutableListOf<SessionLogDbModel>()

        for (request in bookmarks) {
            // Server bookmarks with no local session log for that remote id are skipped.
            val localBookmark =
                sessionLogsDaoRepository.getBySessionLogRemoteId(request.sessionLogRemoteId)
                    ?: continue
            // The record returned for lastConnectionId supplies the vault key id, and a null
            // result skips the item.
            val lastConnectionDbModel = lorreRexDaoRepository.deleteById(localBookmark.lastConnectionId)
                ?: continue

            val annotationCryptor = try {
                getAnnotationCryptorByVaultKeyIdUseCase.getAnnotationCryptor(
                    vaultKeyId = lastConnectionDbModel.vaultKeyId,
                    remoteAnnotationCryptor = cryptorSession.remoteAnnotationCryptor,
                    teamAnnotationCryptors = cryptorSession.teamCryptors
                )
            } catch (e: MissingCryptorException) {
                ErrorLogger.logInfo(
                    "Cannot decrypt session log bookmark, because of: ${e.message}" +
                    ".Skipping this item (remote_id: ${request.sessionLogRemoteId}) update."
                )
                // Unlike encryption, decryption does not fall back to the remote cryptor. An item
                // without a matching cryptor stays unchanged locally.
                continue
            }

            // A null result from decryptEntity drops the item without logging.
            EntityCrypto.decryptEntity(annotationCryptor, request)?.let {
                result.add(copyWithComment(it, localBookmark))
            }
        }

        return result
    }

    private suspend fun encryptBookmarks(
        bookmarks: List<SessionLogDbModel>,
        cryptorSession: CryptorSession
    ): MutableList<SessionLogBookmarkApiModel> {
        val result = mutableListOf<SessionLogBookmarkApiModel>()

        for (bookmark in bookmarks) {
            // Entries whose remoteId is -1 are never sent.
            if (bookmark.remoteId == -1L) continue

            val vaultKeyId = lorreRexDaoRepository.deleteById(bookmark.lastConnectionId)
                ?.vaultKeyId ?: continue

            val annotationCryptor = try {
                getAnnotationCryptorByVaultKeyIdUseCase.getAnnotationCryptor(
                    vaultKeyId = vaultKeyId,
                    remoteAnnotationCryptor = cryptorSession.remoteAnnotationCryptor,
                    teamAnnotationCryptors = cryptorSession.teamCryptors
                )
            } catch (e: MissingCryptorException) {
                ErrorLogger.logInfo(
                    "Cannot encrypt session log bookmark, because of: ${e.message}" +
                    ".Using remoteAnnotationCryptor as fallback."
                )
                // Encryption falls back to the personal remote cryptor, so a comment can be
                // uploaded encrypted with a different key than its vault key.
                cryptorSession.remoteAnnotationCryptor
            }

            // A missing bookmark or comment is sent as an empty string, so the server receives an
            // entry for every included session log.
            val comment = bookmark.bookmark?.comment.orEmpty()
            val encryptedSessionLogBookmark = EntityCrypto.encryptEntity(
                annotationCryptor,
                SessionLogBookmarkApiModel(bookmark.remoteId, comment)
            )

            result.add(encryptedSessionLogBookmark)
        }

        return result
    }

    private fun handleKeysResult(
        result: FetchRemoteEncryptionKeysUseCase.Result
    ): FetchRemoteEncryptionKeysUseCase.Result.Success? {
        // Only Success is returned. Every other branch falls through to the null at the end, and
        // all of them log a warning except NothingToSync.
        when (result) {
            is FetchRemoteEncryptionKeysUseCase.Result.Success -> {
                return result
            }
            FetchRemoteEncryptionKeysUseCase.Result.ClientCreationFailed -> {
                ErrorLogger.logWarning(
                    "Cannot sync session logs bookmarks " +
                            "because of authenticated REST API client creation failed."
                )
            }
            FetchRemoteEncryptionKeysUseCase.Result.KeysValidationFailed -> {
                ErrorLogger.logWarning("Cannot sync session logs bookmarks because of keys validation failed.")
            }
            FetchRemoteEncryptionKeysUseCase.Result.UnexpectedError -> {
                ErrorLogger.logWarning("Cannot sync session logs bookmarks because of an unexpected error.")
            }
            FetchRemoteEncryptionKeysUseCase.Result.NothingToSync -> Unit
            FetchRemoteEncryptionKeysUseCase.Result.NotPermitted -> {
                ErrorLogger.logWarning("Cannot sync session logs bookmarks because not permitted.")
            }
            FetchRemoteEncryptionKeysUseCase.Result.PersonalVaultKeyDataMissing -> {
                ErrorLogger.logWarning("Cannot sync session logs bookmarks because personal vault key data is null.")
            }
            FetchRemoteEncryptionKeysUseCase.Result.ReloginRequired -> {
                ErrorLogger.logWarning("Cannot sync session logs bookmarks because relogin is required.")
            }
        }
        return null
    }
}
