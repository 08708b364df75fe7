package vk

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.user.domain.UserAvatarDownloadAttemptTimestampRepository
import team.TeamPendingActionInteractor

/** What a finished sign-in updates besides the API key: the storage, team actions, avatar retries. */
class LoginDependencies(
    val termiusStorage: TermiusStorage,
    val teamPendingActionInteractor: TeamPendingActionInteractor,
    val userAvatarDownloadAttemptTimestampRepository: UserAvatarDownloadAttemptTimestampRepository,
)
