package com.server.auditor.ssh.client.interactors

import app.assist.UserLabelFormatter
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.repositories.team.TeamMembersOnlineCacheRepository
import notifications.NotificationClient
import notifications.NotificationsRemote
import profile.AvatarsCache

/** The team's members: the cached list, their avatars and labels, and whether the user has a team. */
class TeamMembersInteractor(
    private val appStorage: AppStorage,
    private val notificationsRemote: NotificationsRemote,
    private val notificationClient: NotificationClient,
    private val teamMembersCache: TeamMembersOnlineCacheRepository,
    private val coroutineDispatcherProvider: AvatarsCache,
    private val getOrDownloadUserAvatar: GetOrDownloadUserAvatarUseCase,
    private val userLabelFormatter: UserLabelFormatter,
    private val teamRepository: TeamRepository,
    private val countProvider: Function0<*>,
) {
    /** Team members are synced only for a signed-in user who belongs to a team. */
    fun shouldSyncMembers(): Boolean = appStorage.isLoggedIn() && teamRepository.hasTeam()
}
