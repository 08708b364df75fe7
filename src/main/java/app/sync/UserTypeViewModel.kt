/*
 * Turns each emission of AppStorage's pro-mode LiveData into a UserType by asking a
 * UserTypeInteractor. The interactor is built on first use from app singletons and the injected
 * stores.
 */
package app.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.KeyValueInteractor
import com.server.auditor.ssh.client.interactors.SessionStoreUseCase
import com.server.auditor.ssh.client.interactors.TeamMembersCache
import com.server.auditor.ssh.client.models.UserType
import prefs.PreferencesStore
import usertype.UserTypeInteractor

/** The user's kind of account, worked out again each time the stored plan changes. */
class UserTypeViewModel(
    private val appStorage: AppStorage,
    private val sessionStore: PreferencesStore,
    private val preferencesStore: PreferencesStore,
    private val createRawSessionLogRecordUseCase: KeyValueInteractor,
    private val sessionStoreUseCase: SessionStoreUseCase,
) {
    /**
     * lazy delays building the interactor until the first mapped emission and then reuses that
     * same instance. sessionStore serves both as its store and as the backing store of
     * TeamMembersCache.
     */
    private val userTypeInteractor by lazy {
        UserTypeInteractor(
            TermiusStorage.getInstance(),
            sessionStore,
            VaultsRepository.getInstance(),
            createRawSessionLogRecordUseCase,
            TeamMembersCache(sessionStore),
        )
    }

    /**
     * The emitted pro-mode value itself is ignored. Each emission only triggers a fresh
     * getUserType call, which LiveData.map runs on the main thread.
     */
    fun observeUserType(): LiveData<UserType> =
        appStorage.isProModeActiveLiveData.map { userTypeInteractor.getUserType() }
}
