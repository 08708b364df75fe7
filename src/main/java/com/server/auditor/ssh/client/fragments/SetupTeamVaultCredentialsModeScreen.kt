/*
 * Shows the credentials-mode step as a Compose layout driven by
 * SetupTeamVaultCredentialsModePresenter. Each view callback sets one piece of Compose state, and
 * the layout recomposes from it. The mode rows, the progress indicator, the credential list, the
 * error line and Next all read that state, while clicks and back presses go only to the presenter.
 * Next reads the presenter's selected mode rather than the shown selection, and navigates forward
 * with the count and funnel id taken from this fragment's arguments. navigateBack pops one
 * destination.
 */
package com.server.auditor.ssh.client.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.SetupTeamVaultCredentialsModeView
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.presenters.SetupTeamVaultCredentialsModePresenter
import com.server.auditor.ssh.client.presenters.SetupTeamVaultCredentialsModePresenter.CredentialsModeSelection
import com.server.auditor.ssh.client.presenters.SetupTeamVaultCredentialsModePresenter.CredentialsModeToggle
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

/**
 * The team-vault setup step between the onboarding and the items to share: shows what
 * SetupTeamVaultCredentialsModePresenter asks for, and Next opens SetupTeamVaultEntitiesToShareScreen
 * with the chosen mode. Back presses go to the presenter while the step is shown.
 */
class SetupTeamVaultCredentialsModeScreen : MvpAppCompatFragment(), SetupTeamVaultCredentialsModeView {

    private val presenter by moxyPresenter { SetupTeamVaultCredentialsModePresenter() }

    /**
     * Set in onAttach and removed in onDetach, so it exists only while the fragment is attached.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * 0 stands for no title yet; the layout skips the title until showTitle sets a resource.
     */
    private var titleRes by mutableIntStateOf(0)
    private var selection by mutableStateOf<CredentialsModeSelection?>(null)
    /**
     * Starts DISABLED, so the mode rows ignore clicks until the presenter enables them.
     */
    private var modeToggle by mutableStateOf(CredentialsModeToggle.DISABLED)
    private var progressShown by mutableStateOf(false)
    private var canGoNext by mutableStateOf(false)
    private var credentials by mutableStateOf(emptyList<IdentityDBModel>())
    private var isSharingEnabled by mutableStateOf(false)
    private var loggedUserEmail by mutableStateOf("")
    /**
     * 0 means no error. showValidationError sets it and showCredentials resets it to 0.
     */
    private var errorRes by mutableIntStateOf(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because this fragment is the lifecycle owner, the callback only intercepts back while
        // the fragment is started; the presenter then decides what happens, for example by calling
        // navigateBack.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { presenter.onBackPressed() }
    }

    override fun onDetach() {
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ScreenContent() } }

    @Composable
    private fun ScreenContent() {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (titleRes != 0) Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
            CredentialsModeSelection.entries.forEach { mode ->
                Row(
                    modifier = Modifier.fillMaxWidth().selectable(
                        selected = selection == mode,
                        enabled = modeToggle == CredentialsModeToggle.ENABLED,
                        onClick = { presenter.onModeSelected(mode) },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so that the whole row, not the radio, takes the click.
                    RadioButton(selected = selection == mode, onClick = null, enabled = modeToggle == CredentialsModeToggle.ENABLED)
                    Text(stringResource(modeLabel(mode)))
                }
            }
            // The credentials scroll between the modes and Next, so Next stays on screen.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // While progress shows, the credential list is hidden even if one was loaded; an
                // error line below it still shows.
                if (progressShown) {
                    CircularProgressIndicator()
                } else if (credentials.isNotEmpty()) {
                    Text(
                        if (isSharingEnabled) {
                            stringResource(R.string.setup_team_vault_credentials_shared_description)
                        } else {
                            stringResource(R.string.setup_team_vault_credentials_personal_description, loggedUserEmail)
                        }
                    )
                    // A blank or null title falls back to the username, then to an empty string: a
                    // title of "  " with username "root" shows "root".
                    credentials.forEach { Text(it.title?.takeIf(String::isNotBlank) ?: it.username.orEmpty()) }
                }
                if (errorRes != 0) Text(stringResource(errorRes), color = MaterialTheme.colorScheme.error)
            }
            Button(
                onClick = { presenter.selectedMode?.let(::openEntitiesToShare) },
                enabled = canGoNext,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.next)) }
        }
    }

    private fun modeLabel(mode: CredentialsModeSelection): Int = when (mode) {
        CredentialsModeSelection.SHARED -> R.string.setup_team_vault_credentials_sharing
        CredentialsModeSelection.NOT_SHARED -> R.string.setup_team_vault_no_credentials_sharing
    }

    /** The next step takes the colleagues count and the funnel id this step was given, and the mode. */
    private fun openEntitiesToShare(mode: CredentialsModeSelection) {
        // getInt gives 0 if invitedColleaguesCount is absent, and a missing funnel id becomes an
        // empty string.
        val args = requireArguments()
        findNavController().navigate(
            R.id.setupTeamVaultEntitiesToShareScreen,
            SetupTeamVaultEntitiesToShareScreenArgs(
                args.getInt("invitedColleaguesCount"),
                mode == CredentialsModeSelection.SHARED,
                args.getString("analyticsFunnelId").orEmpty(),
            ).toBundle(),
        )
    }

    override fun showTitle(titleRes: Int) {
        this.titleRes = titleRes
    }

    override fun showModeSelection(mode: CredentialsModeSelection) {
        selection = mode
    }

    override fun showModeToggle(modeToggle: CredentialsModeToggle) {
        this.modeToggle = modeToggle
    }

    override fun showLoading() {
        // Has the same effect as setProgressVisible(true); only setProgressVisible(false) hides
        // the indicator again.
        progressShown = true
    }

    override fun setProgressVisible(visible: Boolean) {
        progressShown = visible
    }

    /** The list holds the IdentityDBModels the presenter read. */
    override fun showCredentials(credentials: List<*>, isSharingEnabled: Boolean, loggedUserEmail: String) {
        // Elements of any other type are dropped silently, and the new list replaces the old one.
        this.credentials = credentials.filterIsInstance<IdentityDBModel>()
        this.isSharingEnabled = isSharingEnabled
        this.loggedUserEmail = loggedUserEmail
        // Fresh credentials clear any earlier validation error.
        errorRes = 0
    }

    override fun showValidationError(messageRes: Int, isSharingEnabled: Boolean, loggedUserEmail: String) {
        // Leaves the credential list as it was, so the error shows below it.
        errorRes = messageRes
        this.isSharingEnabled = isSharingEnabled
        this.loggedUserEmail = loggedUserEmail
    }

    override fun setNextEnabled(enabled: Boolean) {
        canGoNext = enabled
    }

    // This step has no save button: Next carries the choice on.
    override fun setSaveEnabled(enabled: Boolean) = Unit

    override fun showMessageRes(messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun navigateBack() {
        // Pops one destination off the back stack.
        findNavController().popBackStack()
    }
}
