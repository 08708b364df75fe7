/*
 * Builds the SessionLogItem shown for one session log entry. buildSessionLogItem takes the last
 * connection and the session log from the paired record and resolves device info first. It then
 * fills the item's fields in constructor order from collaborators and private helpers.
 * buildUserInfo and resolveEditState suspend for cached team users and a vault permission check.
 */
package app.sessionlogs

import android.content.Context
import profile.AvatarsCache as AvatarsCacheRepository
import app.assist.UserLabelFormatter
import app.events.DateParser
import app.logs.SessionLogItem
import app.logs.SessionLogItemBookmarkState
import app.logs.UserAccountState
import app.storage.HostConnection
import app.storage.SessionLogAndLastConnection
import app.storage.SessionLogDbModel
import app.team.GetCachedTeamUsersUseCase
import app.util.DateTimeUtils
import app.util.TeamVaultStartDestination
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.AccountTitleBuilder
import com.server.auditor.ssh.client.interactors.SecurityLevelCalculator
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.text.SimpleDateFormat
import java.util.Locale

class SessionLogItemMapper(
    private val termiusStorage: TermiusStorage,
    private val avatarsCacheRepository: AvatarsCacheRepository,
    private val getUserAvatarInitialsUseCase: AccountTitleBuilder,
    private val getUserAvatarColorUseCase: SecurityLevelCalculator,
    private val getHostIconForSessionLogUseCase: HostIconResolver,
    private val getSessionLogDurationTimeUseCase: SessionLogDurationTimeUseCase,
    private val getHostTagsForSessionLogUseCase: ConnectionTagsFormatter,
    private val getDeviceInfoForSessionLogUseCase: DeviceInfoProvider,
    private val getCachedTeamUsersUseCase: GetCachedTeamUsersUseCase,
    private val userFullNameRepository: UserLabelFormatter,
    private val canEditSessionLogBookmarkUseCase: LastConnectionVaultChecker,
) {
    companion object {}

    /**
     * Editability comes from the vault permission check for the connection's user and vault, and
     * it is carried by whichever state is returned. A log counts as bookmarked, with its bookmark
     * comment, only when a bookmark exists and hasBookmarkStatus() is true; a bookmark without
     * that status is reported as NotBookmarked.
     */
    private suspend fun resolveEditState(
        userId: Long?,
        vaultId: VaultKeyId?,
        sessionLog: SessionLogDbModel,
    ): SessionLogItemBookmarkState {
        val isEditable = canEditSessionLogBookmarkUseCase.checkVaultPermission(userId, vaultId)
        val bookmark = sessionLog.bookmark
        return when {
            bookmark == null                -> SessionLogItemBookmarkState.NotBookmarked(isEditable)
            sessionLog.hasBookmarkStatus()  -> SessionLogItemBookmarkState.Bookmarked(
                isEditable,
                bookmark.comment,
            )
            else                            -> SessionLogItemBookmarkState.NotBookmarked(isEditable)
        }
    }

    /**
     * Parses startTime, or createdAt when startTime is null. The result is a short English month
     * name, a two-digit day and a four-digit year, or an em dash when parsing returns null.
     */
    private fun formatDate(connection: HostConnection): String {
        val date = DateTimeUtils.parseDate(connection.startTime ?: connection.createdAt)
            ?: return "—"
        return SimpleDateFormat(
            "MMM dd, yyyy",
            Locale.ENGLISH
        ).format(date)
    }

    /**
     * A null last name is passed as empty, and the first name goes through unchanged.
     */
    private fun formatDisplayName(connection: HostConnection): String =
        TeamVaultStartDestination.formatName(
            first = connection.firstName,
            last  = connection.lastName ?: ""
        )

    /**
     * Null and zero both mean no account. Otherwise, a user found as the current user or in the
     * cached team list yields AccountData. Its avatar color is computed from id and username, and
     * its initials from username and display name.
     */
    private suspend fun buildUserInfo(context: Context, userId: Long?): UserAccountState {
    if (userId == null || userId == 0L) return UserAccountState.NoAccountData.INSTANCE

    val userName: String
    val userDisplayName: String
    // An id equal to getUserId() takes its names from the stored API key and the full-name
    // repository. Any other id must be in the cached team users, else NoAccountData.
    if (userId != termiusStorage.getUserId()?.toLong()) {
        val cached = getCachedTeamUsersUseCase.getCachedUsers()
            .firstOrNull { it.userId == userId }
            ?: return UserAccountState.NoAccountData.INSTANCE
        userName        = cached.username
        userDisplayName = cached.fullName
    } else {
        // A missing API key leaves the username empty instead of failing.
        userName        = termiusStorage.getApiKey()?.username.orEmpty()
        userDisplayName = userFullNameRepository.getUserFullName()
    }
    return UserAccountState.AccountData(
        userId,
        avatarsCacheRepository.getAvatarUri(context, userId),
        getUserAvatarColorUseCase.calculate(userId, userName),
        userName,
        userDisplayName,
        getUserAvatarInitialsUseCase.buildTitle(userName, userDisplayName),
    )
}

    suspend fun buildSessionLogItem(
        context: Context,
        sessionLogInfo: SessionLogAndLastConnection,
    ): SessionLogItem {
        val lastConnection = sessionLogInfo.lastConnection
        val sessionLog     = sessionLogInfo.sessionLog
        // Only the device's name is used below, and it becomes empty when null.
        val deviceInfo     = getDeviceInfoForSessionLogUseCase.getDeviceInfo(lastConnection.deviceId)

        // For the duration, start time is parsed in the space-separated format only when present,
        // and end time comes from disconnectedAt in ISO format. The formatter receives whatever
        // those parses return.
        return SessionLogItem(
            lastConnection.lastConnectionId,
            buildUserInfo(
                context = context,
                userId  = lastConnection.userId,
            ),
            getHostIconForSessionLogUseCase.getHostIcon(lastConnection),
            formatDisplayName(lastConnection),
            getHostTagsForSessionLogUseCase.buildTagsText(
                context,
                lastConnection,
            ),
            formatDate(lastConnection),
            getSessionLogDurationTimeUseCase.format(
                startTime = lastConnection.startTime?.let { DateParser.INSTANCE.parseSpaceDateTime(it) },
                endTime   = DateParser.INSTANCE.parseIsoDateTime(sessionLog.disconnectedAt),
            ),
            deviceInfo.name.orEmpty(),
            sessionLog.ipAddress.orEmpty(),
            resolveEditState(lastConnection.userId, lastConnection.vaultKeyId, sessionLog),
        )
    }
}
