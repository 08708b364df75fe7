/*
 * Fills in a missing avatar for one session log item through the view model's avatar use case.
 * Items whose user is not account data, or already has an avatar URI, come back as the same
 * instance.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.logs.SessionLogItem
import app.logs.UserAccountState

class LoadUserAvatar(
    private val item: SessionLogItem,
    private val viewModel: SessionLogsViewModel
) {

    // The avatar is fetched only for accounts that have none yet
    suspend operator fun invoke(): SessionLogItem =
        when (val user = item.user) {
            is UserAccountState.AccountData -> {
                if (user.avatarUri == null) {
                    val newAvatarUri = viewModel.getOrDownloadUserAvatarUseCase(viewModel.application, user.userId)
                    // Both copies use positional arguments, so their order must match the
                    // parameter order of SessionLogItem and AccountData.
                    item.copy(item.lastConnectionId, user.copy(user.userId, newAvatarUri, user.avatarPlaceholderResId, user.userEmail, user.userFullName, user.userInitials), item.hostIcon, item.hostname, item.hostTags, item.sessionCreationDate, item.sessionTimeRange, item.userDeviceName, item.userIpAddress, item.bookmarkState)
                } else item
            }
            else -> item
        }
}
