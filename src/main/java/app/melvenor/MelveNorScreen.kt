/*
 * Shows a fragment whose whole view is a Compose tree. It lists the team members cached on the
 * device in a scrolling column, with a button that opens the team flow at its invite step. The
 * list starts empty and fills in once the load finishes; nothing here reloads it afterwards.
 */
package app.melvenor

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.team.CachedTeamUser
import app.team.GetCachedTeamUsersUseCase
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import locator.ServiceLocator

/** The team presence screen: the team members cached on this device, and "Invite members". */
class MelveNorScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // produceState starts from an empty list and runs this block once, with no keys,
                // in a coroutine tied to the composition. Until the block finishes, the column
                // shows no members.
                val members by produceState(emptyList<CachedTeamUser>()) {
                    value = GetCachedTeamUsersUseCase(ServiceLocator.INSTANCE.teamMembersCache).getCachedUsers()
                }
                Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.team_online_preference_title), style = MaterialTheme.typography.titleLarge)
                    // weight(1f) gives the list whatever height the title and button leave, so a
                    // long list scrolls inside it and the button stays on screen.
                    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                        // A member with an empty full name is shown by username instead; for
                        // example, fullName "" and username "dev1" shows "dev1".
                        members.forEach { Text(it.fullName.ifEmpty { it.username }) }
                    }
                    Button(onClick = ::inviteMembers, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.invite_members))
                    }
                }
            }
        }

    private fun inviteMembers() {
        // Starts a new activity at the team flow's invite-members destination; requireActivity
        // throws if the fragment is no longer attached when the button is tapped.
        NavigationPopUpWhenLargeActivity.start(
            requireActivity(),
            NavigationPopUpWhenLargeActivity.NavigationDestination.MelveNorFlow(
                NavigationPopUpWhenLargeActivity.MelveNorFlowStartDestination.InviteMembers(true),
            ),
        )
    }
}
