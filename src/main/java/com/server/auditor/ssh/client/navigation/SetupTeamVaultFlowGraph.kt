/*
 * Builds the flow's navigation graph in code on the given controller;
 * NavigationPopUpWhenLargeActivity sets it together with the onboarding screen's arguments. The
 * graph defines four actions: from onboarding to the credentials-mode or invite screen, and from
 * entities-to-share to the success or internal-error screen.
 */
package com.server.auditor.ssh.client.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.SetupTeamInviteColleaguesScreen
import com.server.auditor.ssh.client.fragments.SetupTeamVaultCredentialsModeScreen
import com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen
import com.server.auditor.ssh.client.fragments.SetupTeamVaultInternalErrorScreen
import com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreen
import com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen

/** The steps of the team-vault setup flow and the actions between them (their arguments travel in bundles). */
object SetupTeamVaultFlowGraph {
    fun create(navController: NavController): NavGraph =
        navController.createGraph(R.id.setup_team_vault_flow, R.id.setupTeamVaultOnboardingScreen) {
            fragment<SetupTeamVaultOnboardingScreen>(R.id.setupTeamVaultOnboardingScreen) {
                action(R.id.action_setupTeamVaultOnboardingScreen_to_setupTeamCredentialsModeScreen) {
                    destinationId = R.id.setupTeamCredentialsModeScreen
                }
                action(R.id.action_setupTeamVaultOnboardingScreen_to_setupTeamInviteColleaguesScreen) {
                    destinationId = R.id.setupTeamInviteColleaguesScreen
                }
            }
            // The invite, credentials-mode, success and internal-error screens declare no actions
            // here, so any move out of them can't use an action id from this graph.
            fragment<SetupTeamInviteColleaguesScreen>(R.id.setupTeamInviteColleaguesScreen)
            fragment<SetupTeamVaultCredentialsModeScreen>(R.id.setupTeamCredentialsModeScreen)
            // No action in this graph leads here; it is reached by navigating to its destination
            // id.
            fragment<SetupTeamVaultEntitiesToShareScreen>(R.id.setupTeamVaultEntitiesToShareScreen) {
                action(R.id.action_setupTeamVaultEntitiesToShareScreen_to_setupTeamVaultSuccessScreen) {
                    destinationId = R.id.setupTeamVaultSuccessScreen
                }
                action(R.id.action_setupTeamVaultEntitiesToShareScreen_to_setupTeamVaultInternalErrorScreen) {
                    destinationId = R.id.setupTeamVaultInternalErrorScreen
                }
            }
            fragment<SetupTeamVaultSuccessScreen>(R.id.setupTeamVaultSuccessScreen)
            fragment<SetupTeamVaultInternalErrorScreen>(R.id.setupTeamVaultInternalErrorScreen)
        }
}
