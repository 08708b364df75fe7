package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import f1.c0_2
import z.g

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
        TagSelectScreen(
            modifier = Modifier.f(),
            contentPadding = g(),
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


    /**
     * Pops only when there is a screen beneath, so back does nothing on the start destination.
     */
    private fun NavController.popBackStackIfPossible() {
        if (previousBackStackEntry == null) {
            return
        }

        popBackStack()
    }


    // Hands the chosen tags back to the previous screen.
    private fun NavController.saveState(selectedTags: List<Long>) {
        // With no previous entry the selection is dropped silently. The previous screen must read
        // the same "selected_tags" key.
        previousBackStackEntry?.savedStateHandle?.set(
            key = "selected_tags",
            value = selectedTags
        )
    }


}
