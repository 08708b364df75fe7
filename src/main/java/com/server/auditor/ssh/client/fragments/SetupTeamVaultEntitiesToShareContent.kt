/*
 * Holds the Compose functions of the items-to-share step.
 * SetupTeamVaultEntitiesToShareScreenContent reads the view model through the screen, redraws the
 * body with each new UI state, and turns each navigation event into a call on the screen.
 * SetupTeamVaultSectionHeader draws one section's header row from values its caller passes in,
 * with sectionIconAndTitle picking the icon and title for the section type.
 */
package com.server.auditor.ssh.client.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultEntitiesToShareScreenViewModel.NavigationEvent

/**
 * The screen body of SetupTeamVaultEntitiesToShareScreen: follows the view model's state and
 * hands its navigation events to the fragment.
 */
@Composable
fun SetupTeamVaultEntitiesToShareScreenContent(screen: SetupTeamVaultEntitiesToShareScreen) {
    val viewModel = SetupTeamVaultEntitiesToShareScreen.`access$getViewModel`(screen)
    val state by viewModel.uiState.collectAsState()
    // Because it is keyed on the view model, the collection starts once when this enters
    // composition, restarts only for a different view model, and stops when it leaves.
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect { event ->
            when (event) {
                is NavigationEvent.Success -> SetupTeamVaultEntitiesToShareScreen.`access$navigateToSuccess`(
                    screen, event.invitedColleaguesCount, event.sharedEntities,
                )
                NavigationEvent.InternalError -> SetupTeamVaultEntitiesToShareScreen.`access$navigateToInternalError`(screen)
                // Back does not pop directly; checkBackStack on the screen decides what happens.
                NavigationEvent.Back -> SetupTeamVaultEntitiesToShareScreen.`access$checkBackStack`(screen)
            }
        }
    }
    // The body is drawn on every recomposition from the latest state, separately from the
    // navigation collection above.
    SetupTeamVaultEntitiesToShareScreen.`access$renderScreenContent`(screen, state, r_2.of(currentComposer), 0)
}

/**
 * The header row of a section: its icon, title and item count, and a checkbox that chooses all of
 * its items or none. A click elsewhere on the row opens or closes the section.
 */
@Composable
fun SetupTeamVaultSectionHeader(
    section: SetupTeamVaultShareEntitiesSectionType,
    isFirst: Boolean,
    checkState: ToggleableState,
    expanded: Boolean,
    enabled: Boolean,
    onHeaderClick: () -> Unit,
    onSelectionStateClick: () -> Unit,
) {
    // The screen's item spacing serves as both the corner radius and the gap above each header
    // except the first.
    val radius = Dp(SetupTeamVaultEntitiesToShareScreen.getItemSpacing())
    // An open section keeps only its top corners rounded so the header joins the items below it; a
    // closed one is rounded on all corners.
    val shape = if (expanded) RoundedCornerShape(topStart = radius, topEnd = radius) else RoundedCornerShape(radius)
    val (icon, title) = sectionIconAndTitle(section)
    Row(
        modifier = Modifier
            .padding(top = if (isFirst) 0.dp else radius)
            .padding(horizontal = dimensionResource(R.dimen.default_screen_edge_margin))
            .fillMaxWidth()
            .background(colorResource(R.color.colorSetupTeamVaultExpandableContentBackground), shape)
            .clickable(enabled = enabled, onClick = onHeaderClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(10.dp))
        // The count is the number of items in the section, not how many are chosen: a section of 5
        // items with 2 chosen still shows (5).
        Text("${stringResource(title)} (${section.items.size})", modifier = Modifier.weight(1f))
        // The checkbox handles its own taps through onSelectionStateClick, so those taps do not
        // also open or close the section.
        TriStateCheckbox(state = checkState, onClick = onSelectionStateClick, enabled = enabled)
    }
}

/**
 * Any section type not listed gets the host icon and the known-hosts title.
 */
private fun sectionIconAndTitle(section: SetupTeamVaultShareEntitiesSectionType): Pair<Int, Int> = when (section) {
    is SetupTeamVaultShareEntitiesSectionType.Groups -> R.drawable.ic_group to R.string.expandable_section_groups
    is SetupTeamVaultShareEntitiesSectionType.Hosts -> R.drawable.ic_gradient_host to R.string.expandable_section_hosts
    is SetupTeamVaultShareEntitiesSectionType.Snippets -> R.drawable.ic_snippets to R.string.expandable_section_snippets
    is SetupTeamVaultShareEntitiesSectionType.SnippetPackages ->
        R.drawable.ic_snippet_package to R.string.expandable_section_snippet_packages
    is SetupTeamVaultShareEntitiesSectionType.PortForwardings ->
        R.drawable.menu_portforward to R.string.expandable_section_port_forwardings
    is SetupTeamVaultShareEntitiesSectionType.Identities -> R.drawable.ic_identity to R.string.expandable_section_identities
    is SetupTeamVaultShareEntitiesSectionType.SshKeys -> R.drawable.ic_key to R.string.expandable_section_ssh_keys
    else -> R.drawable.ic_gradient_host to R.string.expandable_section_known_hosts
}
