/*
 * On each run, builds a SessionLogBookmarksSync from shared singletons and service-locator
 * objects, wiring the key fetch, the vault key resolver and the cryptors to the session-log DAO,
 * its cleaner and the bookmarks API, then runs the sync once.
 */
package com.server.auditor.ssh.client.synchronization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.assist.FetchKeySetApiRepository
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.sessionlogs.PostSessionLogsBookmarksApiRepository
import app.sessionlogs.SessionLogBookmarksSync
import app.sessionlogs.SessionLogsDbCleaner
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.CryptorFactory
import com.server.auditor.ssh.client.interactors.CryptorProvider
import com.server.auditor.ssh.client.interactors.VaultKeyResolver
import encryption.AnnotationCryptorByVaultKeyIdUseCase
import encryption.FetchRemoteEncryptionKeysUseCase
import locator.ServiceLocator

/** Background work that sends the local session-log bookmarks and deletions and stores the server's. */
class SessionLogsBookmarksSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Runs as a suspending call on WorkManager's coroutine worker; an exception thrown by sync()
     * ends the work as failed.
     */
    override suspend fun doWork(): Result {
        val termiusStorage = TermiusStorage.getInstance()
        val syncApiFactory = ServiceLocator.INSTANCE.syncApiFactory
        val ioExecutor = ServiceLocator.INSTANCE.ioExecutor
        // One DAO repository instance is shared by the sync and its database cleaner.
        val sessionLogsDaoRepository = SessionLogsDaoRepository.getInstance()
        SessionLogBookmarksSync(
            FetchRemoteEncryptionKeysUseCase(FetchKeySetApiRepository(syncApiFactory, ioExecutor), termiusStorage),
            VaultKeyResolver(termiusStorage),
            CryptorFactory(),
            CryptorProvider(termiusStorage),
            AnnotationCryptorByVaultKeyIdUseCase(),
            sessionLogsDaoRepository,
            LorreRexRepository.getInstance(),
            SessionLogsDbCleaner(sessionLogsDaoRepository),
            PostSessionLogsBookmarksApiRepository(syncApiFactory, ioExecutor),
        ).sync()
        // Success is returned without looking at what sync() did, so WorkManager does not retry a
        // completed run.
        return Result.success()
    }
}
