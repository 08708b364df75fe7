/*
 * Lets the user type emails and send invitations through TeamInvitePresenter, keeping the screen's
 * Compose state in fields that the presenter's view callbacks overwrite. Typing updates the field
 * and informs the presenter, which enables the send button and drives its progress state. Each
 * invitation the presenter reports is appended to the on-screen list and clears the field. The
 * bottom button's label and action depend on whether the arguments contain the funnel-id key: with
 * it, finishStep navigates to the credentials-mode step carrying the presenter's invited count;
 * without it, the activity finishes with RESULT_OK. View callbacks this layout has no place for do
 * nothing.
 */
package com.server.auditor.ssh.client.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.TeamInviteView
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import com.server.auditor.ssh.client.models.teams.TeamMemberInvitation
import com.server.auditor.ssh.client.presenters.TeamInvitePresenter
import com.server.auditor.ssh.client.widget.ProgressButton
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

/**
 * Invite colleagues by email. As the team-vault setup's step (SetupTeamVaultOnboardingScreen's
 * arguments) Next goes on to the credentials mode with the number invited; as the team flow's
 * invite-members screen Done closes the flow.
 */
class SetupTeamInviteColleaguesScreen : MvpAppCompatFragment(), TeamInviteView {

    private val presenter by moxyPresenter { TeamInvitePresenter() }

    private var email by mutableStateOf("")
    private var canSend by mutableStateOf(false)
    /**
     * While this is Indeterminate, the send button is replaced by a spinner, so it cannot be
     * pressed again until the presenter changes the state.
     */
    private var buttonState by mutableStateOf(ProgressButton.ButtonState.Default)
    /**
     * Reassigned with a new list on each invitation so Compose notices the change; an address sent
     * twice appears twice.
     */
    private var invited by mutableStateOf(emptyList<String>())

    /**
     * Only the key's presence counts, not its value; requireArguments throws if the fragment has
     * no arguments at all.
     */
    private val isSetupStep: Boolean get() = requireArguments().containsKey(ARG_FUNNEL_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.invite_members), style = MaterialTheme.typography.titleLarge)
                    OutlinedTextField(
                        value = email,
                        onValueChange = { email = it; presenter.onEmailChanged(it) },
                        label = { Text(stringResource(R.string.email_label)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    if (buttonState == ProgressButton.ButtonState.Indeterminate) {
                        CircularProgressIndicator()
                    } else {
                        Button(onClick = presenter::onSendClicked, enabled = canSend, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.send_invitation))
                        }
                    }
                    // weight(1f) gives the list the leftover height and makes it scroll, which
                    // keeps the bottom button on screen.
                    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { invited.forEach { Text(it) } }
                    Button(onClick = ::finishStep, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(if (isSetupStep) R.string.next else R.string.done))
                    }
                }
            }
        }

    private fun finishStep() {
        if (!isSetupStep) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
            return
        }
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val entities = args.getParcelableArray("typedEntityToShareIdentifiers").orEmpty()
            .filterIsInstance<TypedEntityIdentifier>().toTypedArray()
        // The Directions object is used only to build the argument bundle for
        // setupTeamCredentialsModeScreen; a null funnel id becomes an empty string.
        findNavController().navigate(
            R.id.setupTeamCredentialsModeScreen,
            SetupTeamVaultOnboardingScreenDirections.actionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen(
                presenter.invitedCount, entities, args.getString(ARG_FUNNEL_ID).orEmpty(),
            ).arguments,
        )
    }

    override fun showInvitation(invite: TeamMemberInvitation) {
        invited = invited + invite.email
        // Setting the field here does not go through onValueChange, so the presenter is not told
        // that the field was emptied.
        email = ""
    }

    override fun setSendButtonEnabled(isEnabled: Boolean) {
        canSend = isEnabled
    }

    override fun setInviteButtonState(state: ProgressButton.ButtonState) {
        buttonState = state
    }

    // The invited addresses show as a list; this screen has no count line, paging, selection or removal.
    override fun showCount(count: Int) = Unit
    override fun setRemoveEnabled(isEnabled: Boolean) = Unit
    override fun setLoading(isVisible: Boolean) = Unit
    override fun showInvitationList(invites: List<*>, totalInvites: Int) = Unit
    override fun setVisible(visible: Boolean) = Unit
    override fun showInviteProgress() = Unit
    override fun hideInviteProgress() = Unit
    override fun showEmptyInvites() = Unit
    override fun hideEmptyInvites() = Unit
    override fun setSelectAllEnabled(isEnabled: Boolean) = Unit
    override fun showInvitationsPage(pageIndex: Int, invites: List<*>, emailFilter: String) = Unit

    private companion object {
        /**
         * The credentials-mode step reads its funnel id from this same key.
         */
        const val ARG_FUNNEL_ID = "analyticsFunnelId"
    }
}
