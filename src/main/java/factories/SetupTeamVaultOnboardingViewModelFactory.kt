/*
 * create ignores modelClass and builds a new SetupTeamVaultOnboardingViewModel from the stored
 * entity identifiers and funnel id each time it is called.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l1_2
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.presenters.SetupTeamVaultOnboardingViewModel

/** Makes the onboarding step's view model from the screen's arguments. */
class SetupTeamVaultOnboardingViewModelFactory(
    private val typedEntityToShareIdentifiers: List<TypedEntityIdentifier>,
    private val analyticsFunnelId: String,
) : l1_2.c_2 {

    /**
     * The cast is unchecked: asking for any other class fails with a ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SetupTeamVaultOnboardingViewModel(typedEntityToShareIdentifiers, analyticsFunnelId) as T
}
