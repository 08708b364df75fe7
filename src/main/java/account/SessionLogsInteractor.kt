package account

import androidx.lifecycle.MutableLiveData
import com.server.auditor.ssh.client.app.AppStorage
import kotlinx.coroutines.CoroutineDispatcher
import locator.InsensitiveKeyValueRepository
import sessionsync.SessionSyncInteractor
import usecases.HostIconUseCase
import usecases.PrepareConnectionsOptionsUseCase

/** The account state and helpers that session-log uploads work with (storage, network dispatcher). */
class SessionLogsInteractor(
    val networkDispatcher: CoroutineDispatcher,
    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository,
    private val isSyncingLiveData: MutableLiveData<Boolean>,
    val termiusStorage: AppStorage,
    private val accountCache: AccountCache,
    private val sessionSyncInteractor: SessionSyncInteractor,
    private val hostIconUseCaseFactory: HostIconUseCase.Factory,
    private val prepareConnectionsOptionsUseCaseFactory: PrepareConnectionsOptionsUseCase.Factory,
)
