/*
 * Builds a user-type view model and a team-member sync chain for the main activity, then syncs
 * team members when the observed user type first arrives or changes to a different class. Nothing
 * is observed until start is called. The observer is bound to the activity, and each sync runs in
 * a coroutine launched against that same activity. All dependencies are read from AppStorage and
 * the service locators when the controller is constructed.
 */
package app.team.ui

import androidx.lifecycle.Observer
import com.server.auditor.ssh.client.interactors.KeyValueInteractor as CreateRawSessionLogRecordUseCase
import app.assist.UserLabelFormatter
import app.avatar.AvatarDownloader
import app.sync.UserTypeViewModel
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.interactors.GetOrDownloadUserAvatarUseCase
import com.server.auditor.ssh.client.interactors.SessionStoreUseCase
import com.server.auditor.ssh.client.interactors.SyncInteractor
import com.server.auditor.ssh.client.interactors.TeamMembersInteractor
import com.server.auditor.ssh.client.interactors.TeamRepository
import com.server.auditor.ssh.client.models.UserType
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.ui.user.domain.UserAvatarDownloadAttemptTimestampRepository
import locator.ServiceLocator
import locator.ServiceLocator2
import lifecycle.launchOnLifecycle as launchWithLifecycle
import java.util.concurrent.atomic.AtomicReference
import prefs.PreferencesStore

class UserTypeController(private val activity: MainActivity) {
    /**
     * This one repository instance is shared by the preferences store, the raw session log use
     * case, the team repository and the label formatter.
     */
    private val keyValueRepository = AppStorage.getInstance().getInsensitiveKeyValueRepository()
    private val preferencesStore = PreferencesStore(keyValueRepository)
    private val viewModel: UserTypeViewModel = UserTypeViewModel(
        appStorage = AppStorage.getInstance(),
        sessionStore = ServiceLocator.INSTANCE.getPreferencesStore(),
        preferencesStore = preferencesStore,
        createRawSessionLogRecordUseCase = CreateRawSessionLogRecordUseCase(
            keyValueRepository,
            ServiceLocator.INSTANCE.getJson()
        ),
        sessionStoreUseCase = SessionStoreUseCase(ServiceLocator.INSTANCE.getPreferencesStore())
    )
    private val teamRepository = TeamRepository(AppStorage.getInstance(), keyValueRepository)
    /**
     * The interactor gets its avatars through a use case that combines the simple cache, a
     * downloader on the IO executor and a record of download-attempt timestamps.
     */
    private val teamMembersInteractor =
        TeamMembersInteractor(
            appStorage = AppStorage.getInstance(),
            notificationsRemote = ServiceLocator.INSTANCE.getNotificationsRemote(),
            notificationClient = ServiceLocator.INSTANCE.getNotificationClient(),
            teamMembersCache = ServiceLocator.INSTANCE.getTeamMembersCache(),
            coroutineDispatcherProvider = ServiceLocator.getSimpleCache(),
            getOrDownloadUserAvatar = GetOrDownloadUserAvatarUseCase(
                ServiceLocator.getSimpleCache(),
                AvatarDownloader(
                    ServiceLocator.INSTANCE.getSyncApiFactoryRelaxed(),
                    ServiceLocator.INSTANCE.getIoExecutor()
                ),
                UserAvatarDownloadAttemptTimestampRepository(
                    ServiceLocator.INSTANCE.getJson(),
                    AppStorage.getInstance().getInsensitiveKeyValueRepository()
                )
            ),
            userLabelFormatter = UserLabelFormatter(keyValueRepository),
            teamRepository,
            countProvider = ServiceLocator.INSTANCE.getCountProvider()
        )

    /**
     * The sync interactor reuses the same team members interactor and team members cache built
     * above.
     */
    private val syncInteractor =
        SyncInteractor(
            appStorage = AppStorage.getInstance(),
            syncServiceHelper = ServiceLocator2.getInstance().getSyncServiceHelper(),
            teamMembersCache = ServiceLocator.INSTANCE.getTeamMembersCache(),
            teamMembersInteractor = teamMembersInteractor
        )

    private fun observeUserType() {
        // This reference is captured only by the observer registered in this call, so each
        // registration starts with no previous type and syncs on its first emission.
        val prevUserTypeRef: AtomicReference<UserType?> = AtomicReference()
        viewModel.observeUserType().observe(activity, Observer {
            updateUserType(prevUserTypeRef, it)
        })
    }

    // Syncs only on the first user type or when its class changes.
    private fun updateUserType(
        prevUserTypeRef: AtomicReference<UserType?>,
        newUserType: UserType
    ) {
        val prev = prevUserTypeRef.get()
        if (prev != null) {
            // Classes are compared rather than values, so a new value of the same class returns
            // early without a sync, while a switch to another class records it and syncs.
            if (prev::class.java != newUserType::class.java) {
                prevUserTypeRef.set(newUserType)
                syncTeamMembers()
            } else {
                return
            }
        } else {
            // On the first emission there is nothing to compare against, so the type is recorded
            // and a sync always runs.
            prevUserTypeRef.set(newUserType)
            syncTeamMembers()
        }
    }

    private fun syncTeamMembers() {
        // The sync coroutine is launched against the activity's lifecycle, not the view model's.
        launchWithLifecycle(activity) {
            syncInteractor.sync()
        }
    }

    fun start() {
        // Calling start twice registers two observers, each keeping its own previous type and
        // syncing on its own.
        observeUserType()
    }
}
