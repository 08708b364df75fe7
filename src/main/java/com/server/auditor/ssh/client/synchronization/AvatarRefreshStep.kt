/*
 * Fetches the avatar for one user through GetOrDownloadUserAvatarUseCase, passing the
 * application-wide context instead of one given by a caller.
 */
package com.server.auditor.ssh.client.synchronization

import android.net.Uri
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.interactors.GetOrDownloadUserAvatarUseCase

internal class AvatarRefreshStep(
    private val getOrDownloadUserAvatarUseCase: GetOrDownloadUserAvatarUseCase,
    private val userId: Long
) {

    /**
     * The use case's nullable Uri is passed back unchanged.
     */
    suspend fun run(): Uri? {
        return getOrDownloadUserAvatarUseCase.getOrDownloadAvatar(
            TermiusApplication.getTermiusAppContext(),
            userId
        )
    }
}
