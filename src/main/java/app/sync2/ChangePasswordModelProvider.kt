package app.sync2

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor

/** Gathers the stored entities that go with a password change request, each as a bulk put sends it. */
class ChangePasswordModelProvider(
    private val terminalSyncApiInteractor: TerminalSyncApiInteractor
) {
    suspend fun execute(): List<Any?> = terminalSyncApiInteractor.collectAllEntities()
}
