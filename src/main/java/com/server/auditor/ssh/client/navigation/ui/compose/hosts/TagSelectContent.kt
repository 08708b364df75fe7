/*
 * Registers the tag-select destination in the hosts navigation graph and draws the tag picker
 * inside it. For each entry, registerTagSelectRoute derives a c0_2 value from the navigation suite
 * type, decodes the typed route, and hands both to TagSelectContent with the NavHostController.
 * TagSelectContent builds the screen. The route's chosen tag ids preselect tags, and back pops
 * only when a previous entry exists. Saving writes the ids into the previous entry's saved state,
 * where that screen can read them.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import f1.c0_2

/**
 * A function object used in place of a composable lambda. The QR buttons show only when title
 * equals c0_2.b.c().
 */
private class TagSelectContent(
    private val title: c0_2,
    private val route: HostsNavGraphRoute.TagSelectRoute,
    private val navController: NavController
) : (c0_2, Composer, Int) -> Unit {

    override fun invoke(
        value: c0_2,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER")
        changed: Int
    ) {
        // The screen is built as a composable lambda and then called directly with the given
        // composer and 1 as its changed argument.
        val screen: @androidx.compose.runtime.Composable () -> Unit = {
        TagSelectScreen(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(),
            viewQrButtons = title == c0_2.b.c(),
            chosenTagIds = route.chosenTagIds,
            onBack = { navController.popBackStackIfPossible() },
            onSaveSelectedTags = { savedTagIds ->
                navController.saveState(
                    selectedTags = savedTagIds
                )
            }
        )
        }
        (screen as (Composer, Int) -> Unit).invoke(composer, 1)
    }


    private fun NavController.popBackStackIfPossible() {
        // Without a previous entry there is nothing to return to, so no pop happens and the picker
        // stays on screen.
        if (previousBackStackEntry == null) {
            return
        }

        popBackStack()
    }


    // Hands the chosen tags back to the previous screen.
    private fun NavController.saveState(selectedTags: List<Long>) {
        // With no previous entry the chain yields null and the chosen ids are not stored anywhere.
        previousBackStackEntry?.savedStateHandle?.set(
            key = "selected_tags",
            value = selectedTags
        )
    }


}

/** Registers the tag picker of the host editor; the chosen tag ids go back under "selected_tags". */
fun NavGraphBuilder.registerTagSelectRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
) {
    composable<HostsNavGraphRoute.TagSelectRoute>(
        enterTransition = { ScrollAnimationSpecs.enterTransition() },
        exitTransition = { ScrollAnimationSpecs.exitTransition() },
        popEnterTransition = { ScrollAnimationSpecs.enterTransition() },
        popExitTransition = { ScrollAnimationSpecs.exitTransition() },
    ) { entry ->
        val type = c0_2.of(navigationSuiteType)
        // The same type value is passed both as the constructor title and as the invoke value,
        // with 0 as changed.
        TagSelectContent(type, entry.toRoute<HostsNavGraphRoute.TagSelectRoute>(), navController)
            .invoke(type, currentComposer, 0)
    }
}
