package com.server.auditor.ssh.client.presenters

import android.util.Patterns
import com.server.auditor.ssh.client.contracts.TeamInviteView
import com.server.auditor.ssh.client.models.teams.TeamMemberInvitation
import com.server.auditor.ssh.client.widget.ProgressButton
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import locator.ServiceLocator
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * Invites colleagues into the signed-in owner's team by email through the app's server, one
 * address at a time; the invitations sent are shown and counted for the next step. A refused address stays in the
 * field to be corrected.
 */
class TeamInvitePresenter : MvpPresenter<TeamInviteView>() {

    private val invitations = mutableListOf<TeamMemberInvitation>()
    private var email = ""

    /** How many colleagues were invited here. */
    val invitedCount: Int get() = invitations.size

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setSendButtonEnabled(false)
    }

    fun onEmailChanged(value: String) {
        email = value.trim()
        viewState.setSendButtonEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    fun onSendClicked() {
        val address = email
        viewState.setSendButtonEnabled(false)
        viewState.setInviteButtonState(ProgressButton.ButtonState.Indeterminate)
        presenterScope.launch {
            val invitation = withContext(Dispatchers.IO) { invite(address) }
            viewState.setInviteButtonState(ProgressButton.ButtonState.Default)
            if (invitation == null) {
                viewState.setSendButtonEnabled(true)
                return@launch
            }
            invitations += invitation
            email = ""
            viewState.showInvitation(invitation)
        }
    }

    /** The invitation the server made, or null when it refused the address or could not be reached. */
    private suspend fun invite(address: String): TeamMemberInvitation? {
        val client = ServiceLocator.INSTANCE.syncApiFactory.createAuthenticatedRestApiClient() ?: return null
        val response = try {
            client.inviteTeamMember(buildJsonObject { put("email", address) })
        } catch (e: IOException) {
            return null
        }
        val body = response.body()?.takeIf { response.isSuccessful } ?: return null
        return TeamMemberInvitation(body.getValue("id").jsonPrimitive.long, body.getValue("email").jsonPrimitive.content)
    }
}
