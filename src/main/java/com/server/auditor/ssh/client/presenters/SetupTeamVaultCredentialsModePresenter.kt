package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.SetupTeamVaultCredentialsModeView
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * The team-vault setup step that chooses whether the shared items take their credentials into the
 * team vault (SetupTeamVaultOnboardingScreen leads to it). It shows the personal credentials of the
 * local database with the signed-in user's email, and lets Next on once a mode is chosen.
 */
class SetupTeamVaultCredentialsModePresenter : MvpPresenter<SetupTeamVaultCredentialsModeView>() {

    /** The chosen mode, with the sharing mode stored on the shared entities. */
    enum class CredentialsModeSelection(val sharingMode: String) {
        SHARED("credentials_sharing"),
        NOT_SHARED("no_credentials_sharing"),
    }

    /** Whether the mode switch can be used. */
    enum class CredentialsModeToggle {
        ENABLED,
        DISABLED,
    }

    /** The chosen mode; null until the user chooses one. */
    var selectedMode: CredentialsModeSelection? = null
        private set

    private var credentials: List<IdentityDBModel> = emptyList()

    private val loggedUserEmail: String = TermiusStorage.getInstance().apiKey?.username.orEmpty()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTitle(R.string.setup_team_vault_credentials_mode_title)
        viewState.showModeToggle(CredentialsModeToggle.DISABLED)
        viewState.setNextEnabled(false)
        viewState.showLoading()
        presenterScope.launch {
            credentials = withContext(Dispatchers.IO) { loadPersonalCredentials() }
            viewState.setProgressVisible(false)
            viewState.showModeToggle(CredentialsModeToggle.ENABLED)
            showCredentials()
        }
    }

    fun onModeSelected(mode: CredentialsModeSelection) {
        selectedMode = mode
        viewState.showModeSelection(mode)
        viewState.setNextEnabled(true)
        showCredentials()
    }

    fun onBackPressed() {
        viewState.navigateBack()
    }

    private fun showCredentials() {
        viewState.showCredentials(credentials, selectedMode == CredentialsModeSelection.SHARED, loggedUserEmail)
    }

    /** The credentials (visible identities) of the personal vault that are not deleted. */
    private fun loadPersonalCredentials(): List<IdentityDBModel> =
        ServiceLocator2.getInstance().identityDBAdapter.itemListWhichNotDeleted
            .filter { it.isVisible && VaultKeyIds.isLocal(it.vaultKeyId) }
}
