package usecases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l1_2
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultEntitiesToShareScreenViewModel

/**
 * Connection options of session-log items (the upload worker only hands its [Factory] on); made
 * with the team-vault setup arguments, it makes the view model of the entities-to-share step.
 */
class PrepareConnectionsOptionsUseCase(
    private val invitedColleaguesCount: Int,
    private val isSharedCredentials: Boolean,
    private val callerFeature: String,
) : l1_2.c_2 {
    class Factory

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SetupTeamVaultEntitiesToShareScreenViewModel(invitedColleaguesCount, isSharedCredentials, callerFeature) as T
}
