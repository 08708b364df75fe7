/*
 * create ignores modelClass and builds a new SetupTeamVaultSuccessViewModel from the stored
 * colleague count and shared entities each time it is called.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l1_2
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultSuccessViewModel

/** Makes the success screen's view model from the screen's arguments. */
class SetupTeamVaultSuccessViewModelFactory(
    private val invitedColleaguesCount: Int,
    private val sharedEntities: List<SetupTeamVaultShareEntitiesSectionType>,
) : l1_2.c_2 {

    /**
     * The cast is unchecked: asking for any other class fails with a ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SetupTeamVaultSuccessViewModel(invitedColleaguesCount, sharedEntities) as T
}
