package app.sync2

import com.server.auditor.ssh.client.app.AppStorage

/** What the stored account state says about the user's onboarding. */
class TeamInfoRepo(private val termiusStorage: AppStorage) {

    fun hasSeenOnboarding(): Boolean = termiusStorage.hasSeenOnboarding()
}
