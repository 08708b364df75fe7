/*
 * Builds the team flow's graph with two fragment destinations, where one action leads from the
 * promotion screen to the team screen. The caller chooses the start destination, so the flow can
 * open at either screen.
 */
package com.server.auditor.ssh.client.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import app.melvenor.MelveNorScreen
import app.melvenor.MelveNorSetupTeamVaultPromotionScreen
import com.server.auditor.ssh.client.R

/** The team flow's default steps: the team-vault promotion, then the team presence screen. */
object MelveNorFlowGraph {
    fun create(navController: NavController, startDestination: Int): NavGraph =
        navController.createGraph(R.id.melve_nor_flow, startDestination) {
            fragment<MelveNorSetupTeamVaultPromotionScreen>(R.id.melveNorSetupTeamVaultPromotionScreen) {
                action(R.id.action_melveNorSetupTeamVaultPromotionScreen_to_melveNorScreen) {
                    destinationId = R.id.melveNorScreen
                }
            }
            // The team screen declares no outgoing action in this graph.
            fragment<MelveNorScreen>(R.id.melveNorScreen)
        }
}
